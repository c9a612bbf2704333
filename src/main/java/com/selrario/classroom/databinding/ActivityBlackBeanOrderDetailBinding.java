/*
 * Binds the views of the activity_black_bean_order_detail layout into typed fields so callers
 * avoid repeated findViewById calls. Callers either inflate the layout through inflate, which
 * always finishes by calling bind, or pass an already inflated root straight to bind. bind looks
 * up each child by id in a fixed order and then builds the object through the private constructor.
 * The result is a set of final references tied to one view tree. Nothing is cached or shared
 * between instances.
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

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * Immutable holder for one inflated tree. Each field refers to a view that bind has already found
 * to be non-null. A second inflate or bind call gives a separate instance with its own views.
 */
public final class ActivityBlackBeanOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind. It is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clReceiveInfo;

  @NonNull
  public final ConstraintLayout clReceiveInfoVirtual;

  /**
   * Typed as the app's RadiusImageView, so a view of any other class under iv_cover fails in bind
   * with a ClassCastException at the assignment, not with the missing-view exception.
   */
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAccountVirtual;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyNum2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMarkTitle;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusIntro;

  @NonNull
  public final TextView tvTime;

  /**
   * Unlike the other fields, this one is found through an id constant from the chat library's R
   * class, as bind shows.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPrice2;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * argument order matches the field order and the lookup order in bind.
   */
  private ActivityBlackBeanOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressInfo, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clOrderInfo, @NonNull ConstraintLayout clReceiveInfo,
      @NonNull ConstraintLayout clReceiveInfoVirtual, @NonNull RadiusImageView ivCover,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivStatus,
      @NonNull TextView tvAccountVirtual, @NonNull TextView tvAddress, @NonNull TextView tvBuyNum,
      @NonNull TextView tvBuyNum2, @NonNull TextView tvConfirm, @NonNull TextView tvConsignee,
      @NonNull TextView tvCopyOrderNum, @NonNull TextView tvHeji, @NonNull TextView tvMark,
      @NonNull TextView tvMarkTitle, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull TextView tvStatusIntro,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPrice2) {
    this.rootView = rootView;
    this.clAddressInfo = clAddressInfo;
    this.clBottom = clBottom;
    this.clOrderInfo = clOrderInfo;
    this.clReceiveInfo = clReceiveInfo;
    this.clReceiveInfoVirtual = clReceiveInfoVirtual;
    this.ivCover = ivCover;
    this.ivRightArrow = ivRightArrow;
    this.ivStatus = ivStatus;
    this.tvAccountVirtual = tvAccountVirtual;
    this.tvAddress = tvAddress;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyNum2 = tvBuyNum2;
    this.tvConfirm = tvConfirm;
    this.tvConsignee = tvConsignee;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvHeji = tvHeji;
    this.tvMark = tvMark;
    this.tvMarkTitle = tvMarkTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvStatusIntro = tvStatusIntro;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPrice2 = tvUnitPrice2;
  }

  /**
   * Returns the same root that bind received. Activities typically pass this to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent the root's own layout_* attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ActivityBlackBeanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when attachToParent is false.
   */
  @NonNull
  public static ActivityBlackBeanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater on purpose so the binding itself controls attaching. The
    // returned View is therefore always the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_black_bean_order_detail, parent, false);
    // With attachToParent true and parent null, the addView call throws a NullPointerException.
    // Callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and whose descendants carry every id
   * below. ViewBindings.findChildViewById searches the root's children and their subtrees, so an
   * id on the root itself is not matched.
   */
  @NonNull
  public static ActivityBlackBeanOrderDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block and is reported by id.
    int id;
    // id always holds the id most recently tried, so a break reports the view that failed. For
    // example, if cl_address_info is found but cl_bottom is not, the block is left with id set to
    // R.id.cl_bottom.
    missingId: {
      id = R.id.cl_address_info;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_receive_info;
      ConstraintLayout clReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveInfo == null) {
        break missingId;
      }

      id = R.id.cl_receive_info_virtual;
      ConstraintLayout clReceiveInfoVirtual = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveInfoVirtual == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_account_virtual;
      TextView tvAccountVirtual = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountVirtual == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_num_2;
      TextView tvBuyNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_num;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_title;
      TextView tvMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_intro;
      TextView tvStatusIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusIntro == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The lookup uses the chat library's tv_title constant rather than the app's R.id. The view
      // in this layout must resolve to that value.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_2;
      TextView tvUnitPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice2 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast throws a ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new ActivityBlackBeanOrderDetailBinding((ConstraintLayout) rootView, clAddressInfo,
          clBottom, clOrderInfo, clReceiveInfo, clReceiveInfoVirtual, ivCover, ivRightArrow,
          ivStatus, tvAccountVirtual, tvAddress, tvBuyNum, tvBuyNum2, tvConfirm, tvConsignee,
          tvCopyOrderNum, tvHeji, tvMark, tvMarkTitle, tvOrderNum, tvOrderTitle, tvPhone, tvStatus,
          tvStatusIntro, tvTime, tvTitle, tvTotalPrice, tvUnitPrice, tvUnitPrice2);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. In the
    // cl_bottom case the message ends with id/cl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure matches a required reference being absent.
    // Nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
