/*
 * Binds the welfare shop main screen layout, with its bean count, task list, shop list, refresh
 * and scroll containers, to typed fields. inflate creates the view tree and always finishes
 * through bind. bind resolves seventeen children by id, in a fixed order, before the single
 * private constructor stores them. A missing view stops binding with an exception, so a caller
 * never gets a binding with some fields unset. getRoot exposes the top ConstraintLayout that hosts
 * everything else.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class FragmentWelfareShopMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the root cannot be swapped out after
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlackBeanShopBg;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivStatusTask;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llTaskMore;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBeanCount;

  @NonNull
  public final TextView tvJumpGetAwardList;

  @NonNull
  public final TextView tvMyBlackBean;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStatusTask;

  @NonNull
  public final ImageView viewRedPoint;

  /**
   * Stores each argument as given. The constructor is private, so every instance comes from bind
   * after all of its lookups have succeeded.
   */
  private FragmentWelfareShopMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlackBeanShopBg, @NonNull ImageView ivSign,
      @NonNull ImageView ivStatusTask, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llTaskMore, @NonNull LinearLayoutCompat llTop,
      @NonNull RecyclerView recyclerViewShop, @NonNull RecyclerView recyclerViewTask,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBeanCount, @NonNull TextView tvJumpGetAwardList,
      @NonNull TextView tvMyBlackBean, @NonNull TextView tvRecord, @NonNull TextView tvRule,
      @NonNull TextView tvStatusTask, @NonNull ImageView viewRedPoint) {
    this.rootView = rootView;
    this.clBlackBeanShopBg = clBlackBeanShopBg;
    this.ivSign = ivSign;
    this.ivStatusTask = ivStatusTask;
    this.llBottom = llBottom;
    this.llTaskMore = llTaskMore;
    this.llTop = llTop;
    this.recyclerViewShop = recyclerViewShop;
    this.recyclerViewTask = recyclerViewTask;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvBeanCount = tvBeanCount;
    this.tvJumpGetAwardList = tvJumpGetAwardList;
    this.tvMyBlackBean = tvMyBlackBean;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvStatusTask = tvStatusTask;
    this.viewRedPoint = viewRedPoint;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root by hand means the binding wraps
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_welfare_shop_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareShopMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in this order and stop at the first null. If several views are missing,
      // only the earliest one in this sequence is reported.
      id = R.id.clBlackBeanShopBg;
      ConstraintLayout clBlackBeanShopBg = ViewBindings.findChildViewById(rootView, id);
      if (clBlackBeanShopBg == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_status_task;
      ImageView ivStatusTask = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusTask == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id but a different widget class fails with ClassCastException, not a null break.
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_task_more;
      LinearLayoutCompat llTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (llTaskMore == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewShop;
      RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.recyclerViewTask;
      RecyclerView recyclerViewTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The ids mix camel case and snake case, and they do not always match the field names. Each
      // id must be spelled exactly as in the layout, or this lookup returns null.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBeanCount;
      TextView tvBeanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeanCount == null) {
        break missingId;
      }

      id = R.id.tv_jumpGetAwardList;
      TextView tvJumpGetAwardList = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpGetAwardList == null) {
        break missingId;
      }

      id = R.id.tv_myBlackBean;
      TextView tvMyBlackBean = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBlackBean == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_status_task;
      TextView tvStatusTask = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTask == null) {
        break missingId;
      }

      // The layout must declare this id on an ImageView even though the field name suggests a
      // plain view.
      id = R.id.view_red_point;
      ImageView viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. The child lookups above do not check the
      // root's own type.
      return new FragmentWelfareShopMainBinding((ConstraintLayout) rootView, clBlackBeanShopBg,
          ivSign, ivStatusTask, llBottom, llTaskMore, llTop, recyclerViewShop, recyclerViewTask,
          refreshLayout, scrollView, tvBeanCount, tvJumpGetAwardList, tvMyBlackBean, tvRecord,
          tvRule, tvStatusTask, viewRedPoint);
    }
    // This runs only when the block was left by a break, because the successful path has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
