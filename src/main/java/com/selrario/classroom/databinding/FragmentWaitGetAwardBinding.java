/*
 * Binds the fragment_wait_get_award layout to typed fields: a time container, a RecyclerView, a
 * SmartRefreshLayout and two TextViews, plus the root again under the name mroot. inflate builds
 * the tree and hands its root to bind. bind looks up each required child in order and throws with
 * the missing view's name if one is absent. Otherwise it passes everything to the private
 * constructor, so any instance has every field set.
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

public final class FragmentWaitGetAwardBinding implements ViewBinding {
  /**
   * This is the root handed to bind. It is the same object as mroot, so getRoot and mroot give the
   * same view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * This is not a looked-up child. bind assigns the root itself here, so this field can never be
   * reported missing.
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

  private FragmentWaitGetAwardBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentWaitGetAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. It is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wait_get_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitGetAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first absent view in
    // field order.
    missingId: {
      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, so no null check is needed. The
      // cast throws a ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout comes from the scwang refresh library. Here it is looked up like any
      // other child, and its absence fails bind the same way.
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

      // Reached only when every lookup above succeeded. The root appears twice in the arguments,
      // once as rootView and once as mroot.
      return new FragmentWaitGetAwardBinding((LinearLayoutCompat) rootView, clTime, mroot,
          recyclerView, refreshLayout, tvTime, tvWaitGetAwardNum);
    }
    // The numeric ID becomes a resource name for the message. For example, if the award-count
    // TextView were absent, the message would end in id/tv_wait_get_award_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
