/*
 * Binds the fragment_live_replay_danmaku_list layout to typed fields. These cover status, report
 * and sort icons, open, type and send rows, a refresh layout, a RecyclerView, send and sort texts,
 * and an included empty-content layout exposed through its own binding. inflate builds the tree
 * and passes it to bind, which resolves each child by id in a fixed order and throws naming the
 * first absent one. The ConstraintLayout root is reachable both through getRoot and as mroot.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentLiveReplayDanmakuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDanmakuStatus;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayoutCompat llDanmakuOpen;

  @NonNull
  public final LinearLayoutCompat llSelectType;

  @NonNull
  public final LinearLayout llSend;

  /**
   * Same object as rootView; bind takes it from the root with a cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSort;

  /**
   * Holds a nested binding object rather than a View, so the included layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ViewCustomEmptyContentBinding viewEmpty;

  private FragmentLiveReplayDanmakuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDanmakuStatus, @NonNull ImageView ivReport, @NonNull ImageView ivSort,
      @NonNull LinearLayoutCompat llDanmakuOpen, @NonNull LinearLayoutCompat llSelectType,
      @NonNull LinearLayout llSend, @NonNull ConstraintLayout mroot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSend, @NonNull TextView tvSort,
      @NonNull ViewCustomEmptyContentBinding viewEmpty) {
    this.rootView = rootView;
    this.ivDanmakuStatus = ivDanmakuStatus;
    this.ivReport = ivReport;
    this.ivSort = ivSort;
    this.llDanmakuOpen = llDanmakuOpen;
    this.llSelectType = llSelectType;
    this.llSend = llSend;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSend = tvSend;
    this.tvSort = tvSort;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveReplayDanmakuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveReplayDanmakuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_replay_danmaku_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveReplayDanmakuListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so only that one view is ever named
    // in the error.
    missingId: {
      id = R.id.iv_danmaku_status;
      ImageView ivDanmakuStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuStatus == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_danmaku_open;
      LinearLayoutCompat llDanmakuOpen = ViewBindings.findChildViewById(rootView, id);
      if (llDanmakuOpen == null) {
        break missingId;
      }

      id = R.id.ll_select_type;
      LinearLayoutCompat llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      // mroot is the root itself, so no lookup is needed. Because this cast sits between lookups,
      // a non-ConstraintLayout root throws ClassCastException only after the six lookups above
      // succeed. It also throws before any missing later view can be reported.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // The include is first found as a plain View, so a missing include reports view_empty
      // through the same break as every other view.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The found view is handed to ViewCustomEmptyContentBinding.bind, and the constructor stores
      // that binding, not the raw view. Anything that call throws propagates out of this method
      // unchanged rather than through the message below.
      ViewCustomEmptyContentBinding binding_viewEmpty = ViewCustomEmptyContentBinding.bind(viewEmpty);

      // This second cast of the same root cannot fail, since the cast made for mroot has already
      // passed.
      return new FragmentLiveReplayDanmakuListBinding((ConstraintLayout) rootView, ivDanmakuStatus,
          ivReport, ivSort, llDanmakuOpen, llSelectType, llSend, mroot, recyclerView, refreshLayout,
          tvSend, tvSort, binding_viewEmpty);
    }
    // Example: if every lookup up to tv_sort succeeds but view_empty is absent, id is
    // R.id.view_empty at the break and the message names view_empty.
    // ViewCustomEmptyContentBinding.bind is never called in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
