/*
 * Binds activity_enter_school_two: a LinearLayoutCompat root, an ImageView, a LinearLayoutCompat
 * container and four TextViews. It also holds mroot, which is the root itself rather than a child.
 * Both inflate overloads inflate the layout detached, attach it by hand if asked, then call bind.
 * bind looks up each child in field order and throws with the resource name of the first one
 * absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityEnterSchoolTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llMajor;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, not by an id lookup,
   * so it is never reported missing, and getRoot() and mroot are the same view.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvSearchMajor;

  @NonNull
  public final TextView tvSearchSchool;

  /**
   * Private; only bind calls it, after every id lookup has returned non-null.
   */
  private ActivityEnterSchoolTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llMajor,
      @NonNull LinearLayoutCompat mroot, @NonNull TextView tvConfirm, @NonNull TextView tvJump,
      @NonNull TextView tvSearchMajor, @NonNull TextView tvSearchSchool) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMajor = llMajor;
    this.mroot = mroot;
    this.tvConfirm = tvConfirm;
    this.tvJump = tvJump;
    this.tvSearchMajor = tvSearchMajor;
    this.tvSearchSchool = tvSearchSchool;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterSchoolTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterSchoolTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view even when a parent is
    // given. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_enter_school_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterSchoolTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_major;
      LinearLayoutCompat llMajor = ViewBindings.findChildViewById(rootView, id);
      if (llMajor == null) {
        break missingId;
      }

      // The cast runs between the lookups. If iv_back or ll_major is absent, the missing-view
      // error comes first. Otherwise a root of another type throws ClassCastException here, before
      // tvConfirm and the later views are checked.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_search_major;
      TextView tvSearchMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMajor == null) {
        break missingId;
      }

      id = R.id.tv_search_school;
      TextView tvSearchSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSchool == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the same view is passed as
      // both rootView and mroot.
      return new ActivityEnterSchoolTwoBinding((LinearLayoutCompat) rootView, ivBack, llMajor, mroot,
          tvConfirm, tvJump, tvSearchMajor, tvSearchSchool);
    }
    // For example, if every view but tv_search_school exists, id still holds R.id.tv_search_school
    // when the block is left, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
