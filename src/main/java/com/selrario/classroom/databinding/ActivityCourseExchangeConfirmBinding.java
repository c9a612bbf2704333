/*
 * Gives typed access to the course exchange confirmation screen: a cover image, a sign indicator,
 * an agreement row, a teacher RecyclerView and several text views for name, prices, teacher and
 * time. The inflate overloads build the tree and hand it to bind. bind looks up each child by id
 * in a fixed order and throws, naming the first one it cannot find. Otherwise bind passes them all
 * to the private constructor. mroot is the root ConstraintLayout itself rather than a looked-up
 * child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

public final class ActivityCourseExchangeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RadiusImageView, so the view carrying iv_cover must be that class or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ImageView ivIsSign;

  @NonNull
  public final LinearLayoutCompat llAgreementClass;

  /**
   * The same object as rootView; bind takes it from the root cast without an id lookup.
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final RecyclerView recyclerViewTeacher;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIsSign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views as given, with no checks; bind guarantees they are non-null. Seven of the
   * parameters are TextViews, so the order must match the call in bind exactly, because a swap
   * would compile and wire the wrong text views.
   */
  private ActivityCourseExchangeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull ImageView ivIsSign,
      @NonNull LinearLayoutCompat llAgreementClass, @NonNull ConstraintLayout mroot,
      @NonNull RecyclerView recyclerViewTeacher, @NonNull TextView tvConfirm,
      @NonNull TextView tvIsSign, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSalePrice, @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivIsSign = ivIsSign;
    this.llAgreementClass = llAgreementClass;
    this.mroot = mroot;
    this.recyclerViewTeacher = recyclerViewTeacher;
    this.tvConfirm = tvConfirm;
    this.tvIsSign = tvIsSign;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. When
    // attachToParent is true, the addView below needs a non-null parent, or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_exchange_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseExchangeConfirmBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // A view with this id that is not a RadiusImageView makes this assignment throw a
      // ClassCastException instead of taking the missing-view path.
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_is_sign;
      ImageView ivIsSign = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSign == null) {
        break missingId;
      }

      id = R.id.ll_agreement_class;
      LinearLayoutCompat llAgreementClass = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementClass == null) {
        break missingId;
      }

      // Sets no id, so this step can never be the one reported. A root that is not a
      // ConstraintLayout throws a ClassCastException here, after the first three lookups.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      id = R.id.recycler_view_teacher;
      RecyclerView recyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacher == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_is_sign;
      TextView tvIsSign = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found a view. The root is cast again for
      // rootView, giving the same object as mroot.
      return new ActivityCourseExchangeConfirmBinding((ConstraintLayout) rootView, ivCover,
          ivIsSign, llAgreementClass, mroot, recyclerViewTeacher, tvConfirm, tvIsSign, tvName,
          tvOriginalPrice, tvSalePrice, tvTeacherName, tvTime);
    }
    // Turns the id of the first missing view into its full resource name for the message. The
    // error path returns nothing and always throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
