/*
 * Binds the activity_buy_combine_course layout, including its list, scroll container, selection
 * icons and price labels, to typed fields. inflate creates the tree without attaching it,
 * optionally adds it to a parent, then calls bind. bind looks up 20 descendants by id in field
 * order and stops at the first one missing. A successful bind passes the root and every found view
 * to the private constructor, and the result is fixed for that view tree.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * One instance per inflated tree. Its fields are final and each holds a view that bind found to be
 * non-null.
 */
public final class ActivityBuyCombineCourseBinding implements ViewBinding {
  /**
   * The root, cast in bind. Callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCombineTitle;

  @NonNull
  public final ConstraintLayout clCurrentCourse;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCurrentCourseSelect;

  /**
   * Found by the camelCase id recyclerView. A view under that id that is not a RecyclerView causes
   * a ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as NestedScrollView, so the scroll container in the layout must be of that class or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvReduceTotalPrice;

  @NonNull
  public final TextView tvSelectTotalCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Kept as a plain View, so any view type under that id binds without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the root and all 20 children in the same order as bind looks them up. It is private, so
   * no instance can hold a null view.
   */
  private ActivityBuyCombineCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCombineTitle, @NonNull ConstraintLayout clCurrentCourse,
      @NonNull ImageView ivAllSelect, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivCurrentCourseSelect, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAllSelect, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyIntro, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvPrice, @NonNull TextView tvReducePrice,
      @NonNull TextView tvReduceTotalPrice, @NonNull TextView tvSelectTotalCount,
      @NonNull TextView tvTime, @NonNull TextView tvTotalPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCombineTitle = clCombineTitle;
    this.clCurrentCourse = clCurrentCourse;
    this.ivAllSelect = ivAllSelect;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivCurrentCourseSelect = ivCurrentCourseSelect;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAllSelect = tvAllSelect;
    this.tvBuy = tvBuy;
    this.tvBuyIntro = tvBuyIntro;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPrice = tvPrice;
    this.tvReducePrice = tvReducePrice;
    this.tvReduceTotalPrice = tvReduceTotalPrice;
    this.tvSelectTotalCount = tvSelectTotalCount;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root's layout_*
   * attributes are then not applied as LayoutParams.
   */
  @NonNull
  public static ActivityBuyCombineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws before bind runs.
   */
  @NonNull
  public static ActivityBuyCombineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_buy_combine_course, parent, false);
    // Attaching happens before bind, so if bind then throws, the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. A missing id produces a NullPointerException naming it,
   * and a view of the wrong class produces a ClassCastException.
   */
  @NonNull
  public static ActivityBuyCombineCourseBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block and is reported by id.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. If only
    // iv_back_2 is absent, the first four lookups succeed and the error names iv_back_2.
    missingId: {
      id = R.id.cl_combine_title;
      ConstraintLayout clCombineTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCombineTitle == null) {
        break missingId;
      }

      id = R.id.cl_current_course;
      ConstraintLayout clCurrentCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentCourse == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_current_course_select;
      ImageView ivCurrentCourseSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentCourseSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_intro;
      TextView tvBuyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_total_price;
      TextView tvReduceTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_total_count;
      TextView tvSelectTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This is the only id in the file resolved from the chat library's R class. The layout's
      // divider must carry that id value.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view, so each constructor argument is
      // non-null.
      return new ActivityBuyCombineCourseBinding((ConstraintLayout) rootView, clCombineTitle,
          clCurrentCourse, ivAllSelect, ivBack, ivBack2, ivCurrentCourseSelect, recyclerView,
          scrollView, tvAllSelect, tvBuy, tvBuyIntro, tvName, tvName2, tvPrice, tvReducePrice,
          tvReduceTotalPrice, tvSelectTotalCount, tvTime, tvTotalPrice, viewLine);
    }
    // Builds the message from the resource name of the failing id, for example package:id/tv_buy
    // when tv_buy is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
