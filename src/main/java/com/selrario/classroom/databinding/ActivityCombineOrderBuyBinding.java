/*
 * Wraps one inflated order-confirmation layout and hands out typed references to its views, so
 * callers never search the view tree themselves. Both inflate methods build the view tree and pass
 * it to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * that is absent, and reports its resource name. When every lookup succeeds, bind passes the
 * references to the private constructor. The binding keeps no other state, and all its fields are
 * final once built.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityCombineOrderBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot. In a built binding it is the same object as mroot, because bind casts the
   * one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Taken from the root itself rather than from a child lookup, so it can never be reported
   * missing; only the cast in bind can fail for it.
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvPostage2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvReduceTotalPrice;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every child reference for
   * null; the constructor just stores them.
   */
  private ActivityCombineOrderBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout mroot,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvConfirmOrder, @NonNull TextView tvCourseInfo, @NonNull TextView tvHeji,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPostage, @NonNull TextView tvPostage2,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvReduceTotalPrice,
      @NonNull TextView tvTotalNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvCourseInfo = tvCourseInfo;
    this.tvHeji = tvHeji;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPostage = tvPostage;
    this.tvPostage2 = tvPostage2;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvReduceTotalPrice = tvReduceTotalPrice;
    this.tvTotalNum = tvTotalNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated with no parent and left unattached.
   */
  @NonNull
  public static ActivityCombineOrderBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and the root is added afterwards only on request.
   * A parent given with false still lets the inflater build layout params for the root. The parent
   * must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityCombineOrderBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_combine_order_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCombineOrderBuyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which view an error names. If tv1 and tv3 are both absent, the
    // search stops at tv1, and tv3 is never checked.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout, but
      // only after cl_bottom has been found, because that check runs first.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_course_info;
      TextView tvCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_postage;
      TextView tvPostage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostage == null) {
        break missingId;
      }

      id = R.id.tv_postage2;
      TextView tvPostage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostage2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_reduce_total_price;
      TextView tvReduceTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from another package's R class. The match
      // is by integer value, so it succeeds only when the view in this layout carries that same
      // id.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned non-null. The root cast here repeats
      // the one made for mroot, so getRoot and mroot return the same object.
      return new ActivityCombineOrderBuyBinding((ConstraintLayout) rootView, clBottom, mroot,
          recyclerView, tv1, tv2, tv3, tv4, tv5, tvConfirmOrder, tvCourseInfo, tvHeji,
          tvOriginalPrice, tvPostage, tvPostage2, tvPrice, tvPrice2, tvReduceTotalPrice, tvTotalNum,
          viewLine);
    }
    // getResourceName turns the integer id left by the last failed lookup into its
    // package:type/name form for the message; the error is raised as a NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
