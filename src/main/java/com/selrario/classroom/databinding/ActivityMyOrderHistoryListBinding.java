/*
 * Binds the activity_my_order_history_list layout, whose LinearLayoutCompat root holds a
 * ConstraintLayout, a RecyclerView inside a SmartRefreshLayout, and two TextViews. inflate builds
 * the tree and delegates to bind. bind looks up five children by id and throws
 * NullPointerException naming the first missing one. Unlike those five, mroot is not searched for.
 * It is the root itself, so mroot and the private rootView field end up referencing the same view.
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

public final class ActivityMyOrderHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * This is the same object as rootView and getRoot's result, not a separate child.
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
  public final TextView tvTotalNum;

  /**
   * bind passes the cast root for both rootView and mroot, so the two parameters are always
   * identical.
   */
  private ActivityMyOrderHistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTime, @NonNull LinearLayoutCompat mroot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTime, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTime = tvTime;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root, which bind then casts and stores as
    // mroot. The optional addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderHistoryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // This checks cl_time, recyclerView, refreshLayout, tv_time, then tv_total_num. The first one
    // missing is the id in the message.
    missingId: {
      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // This is taken from the root by cast rather than by id lookup, so it can never trigger the
      // missing-view error. A root of another type throws ClassCastException here, before any
      // later lookup runs.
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

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // mroot is passed twice, once as the root and once as the mroot field.
      return new ActivityMyOrderHistoryListBinding(mroot, clTime, mroot, recyclerView, refreshLayout,
          tvTime, tvTotalNum);
    }
    // This turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
