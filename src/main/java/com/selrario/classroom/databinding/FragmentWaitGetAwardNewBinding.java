/*
 * Turns the wait-for-award fragment layout into a set of typed view references. Both inflate
 * overloads build the tree from the layout resource and pass it to bind. bind looks up each
 * required child by id and returns a binding that holds all of them, or throws an error naming the
 * first id it could not find. Callers show getRoot as the content view and reach the children
 * through the final fields, which stay fixed once construction succeeds.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class FragmentWaitGetAwardNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * This is the same object as the root, not a separate child, because bind casts the root itself
   * into this field.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaitGetAwardNum;

  private FragmentWaitGetAwardNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTime, @NonNull LinearLayoutCompat mroot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTime, @NonNull TextView tvWaitGetAwardNum) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTime = tvTime;
    this.tvWaitGetAwardNum = tvWaitGetAwardNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitGetAwardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitGetAwardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root proper layout params, while false holds
    // back attaching until the flag asks for it. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wait_get_award_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitGetAwardNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the last id tried. For example, if the refresh
    // layout is absent, id equals R.id.refreshLayout when the message below is built.
    missingId: {
      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_get_award_num;
      TextView tvWaitGetAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitGetAwardNum == null) {
        break missingId;
      }

      return new FragmentWaitGetAwardNewBinding((LinearLayoutCompat) rootView, clTime, mroot,
          recyclerView, refreshLayout, tvTime, tvWaitGetAwardNum);
    }
    // getResourceName returns a package:type/entry string, so the message shows the missing view's
    // id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
