/*
 * Binds the twenty-five child views of a layout whose root is a ConstraintLayout to public final
 * fields: three ConstraintLayouts, three ImageViews, sixteen TextViews, one CountdownView and two
 * plain Views. inflate builds the layout without attaching it and then passes the root to bind,
 * optionally adding it to a parent first. bind looks up each child by id in a fixed order and
 * calls the private constructor only when every lookup succeeds, so a constructed binding never
 * has a null field. The object keeps no state beyond these references and does no work after
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.selrario.classroom.R;

public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower ConstraintLayout type, so callers need
   * no cast to use layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clOrderStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final TextView tvCopyRefundNum;

  /**
   * Typed CountdownView, not TextView, so callers use that class's methods; a layout that puts
   * another view class under tv_count_down fails in bind with a ClassCastException.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvDesOne;

  @NonNull
  public final TextView tvDesTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCreatedAt;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentAt;

  @NonNull
  public final TextView tvRealPaymentAmount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundCreatedAt;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundUpdatedAt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusContent;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.view, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after all twenty-five lookups have succeeded, so every argument is
   * non-null; the constructor only stores them.
   */
  private ActivityRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ConstraintLayout clOrderStatus, @NonNull ImageView ivBack,
      @NonNull ImageView ivCircle, @NonNull ImageView ivCircle2, @NonNull TextView tvCopyRefundNum,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvDesOne, @NonNull TextView tvDesTwo,
      @NonNull TextView tvName, @NonNull TextView tvOrderCreatedAt, @NonNull TextView tvPayType,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentAt,
      @NonNull TextView tvRealPaymentAmount, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundCreatedAt, @NonNull TextView tvRefundNum,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundUpdatedAt,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusContent, @NonNull View view,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCourse = clCourse;
    this.clOrderInfo = clOrderInfo;
    this.clOrderStatus = clOrderStatus;
    this.ivBack = ivBack;
    this.ivCircle = ivCircle;
    this.ivCircle2 = ivCircle2;
    this.tvCopyRefundNum = tvCopyRefundNum;
    this.tvCountDown = tvCountDown;
    this.tvDesOne = tvDesOne;
    this.tvDesTwo = tvDesTwo;
    this.tvName = tvName;
    this.tvOrderCreatedAt = tvOrderCreatedAt;
    this.tvPayType = tvPayType;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentAt = tvPaymentAt;
    this.tvRealPaymentAmount = tvRealPaymentAmount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundCreatedAt = tvRefundCreatedAt;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundUpdatedAt = tvRefundUpdatedAt;
    this.tvStatus = tvStatus;
    this.tvStatusContent = tvStatusContent;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because parent.addView is called on it when the
   * flag is true.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs, instead
    // of parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below and stop at the first null, so if both tv_status and view are
    // missing, only tv_status is named in the error.
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the id of the view that
      // was not found.
      id = R.id.cl_course;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_order_status;
      ConstraintLayout clOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (clOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle_2;
      ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.tv_copy_refund_num;
      TextView tvCopyRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_des_one;
      TextView tvDesOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDesOne == null) {
        break missingId;
      }

      id = R.id.tv_des_two;
      TextView tvDesTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_created_at;
      TextView tvOrderCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_at;
      TextView tvPaymentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAt == null) {
        break missingId;
      }

      id = R.id.tv_real_payment_amount;
      TextView tvRealPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_created_at;
      TextView tvRefundCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_updated_at;
      TextView tvRefundUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundUpdatedAt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from another package's R class, so it must
      // resolve to the same value as the id the layout gives this view, or the lookup returns null
      // and bind reports that package's view_line name.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to ConstraintLayout here,
      // which throws a ClassCastException for any other root type.
      return new ActivityRefundDetailBinding((ConstraintLayout) rootView, clCourse, clOrderInfo,
          clOrderStatus, ivBack, ivCircle, ivCircle2, tvCopyRefundNum, tvCountDown, tvDesOne,
          tvDesTwo, tvName, tvOrderCreatedAt, tvPayType, tvPaymentAmount, tvPaymentAt,
          tvRealPaymentAmount, tvRefundAmount, tvRefundCreatedAt, tvRefundNum, tvRefundReason,
          tvRefundUpdatedAt, tvStatus, tvStatusContent, view, viewLine);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the resource name,
    // for example id/tv_refund_num when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
