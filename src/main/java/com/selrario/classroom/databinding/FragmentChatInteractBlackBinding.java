/*
 * Holds typed references to the views of the fragment_chat_interact_black layout, so callers reach
 * each view through a field instead of repeating id lookups. Both inflate overloads lead into
 * bind. bind resolves every required child id in a fixed order under the ConstraintLayout root,
 * and only then calls the private constructor, so a returned instance never has a null field. A
 * missing id stops the lookups at the first gap and raises a NullPointerException that names that
 * id's resource. The instance keeps no other state, and each field is assigned once and never
 * reassigned.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

public final class FragmentChatInteractBlackBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and matches one id checked in bind. Its declared type must agree
   * with the view class the layout uses for that id, because findChildViewById casts to the target
   * type, and a mismatch throws ClassCastException when bind assigns the result.
   */
  @NonNull
  public final ConstraintLayout clBindProductType;

  @NonNull
  public final ConstraintLayout clGetCoupon;

  @NonNull
  public final ConstraintLayout clLuckyBag;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView ivBag;

  /**
   * Typed as RadiusImageView, as are ivCourse and ivService, so the layout must declare that class
   * for these ids or the assignment in bind fails.
   */
  @NonNull
  public final RadiusImageView ivBindProductCover;

  @NonNull
  public final ImageView ivBuyCourse;

  @NonNull
  public final RadiusImageView ivCourse;

  @NonNull
  public final ImageView ivLuckyBag;

  @NonNull
  public final ImageView ivLuckyBagClock;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final RadiusImageView ivService;

  @NonNull
  public final LinearLayoutCompat layoutAtMe;

  @NonNull
  public final LinearLayoutCompat llBindProduct;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llCourseIntro;

  @NonNull
  public final LinearLayoutCompat llGetCoupon;

  /**
   * The only plain LinearLayout among the ll fields, while the others are LinearLayoutCompat;
   * changing this view's class in the layout requires changing this type too.
   */
  @NonNull
  public final LinearLayout llMoreMsgTips;

  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final LinearLayoutCompat llWelcome;

  /**
   * The single list in this layout; nothing here sets its adapter or layout manager, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAtMeContent;

  @NonNull
  public final TextView tvBindProductName;

  @NonNull
  public final TextView tvBindProductOriginPrice;

  @NonNull
  public final TextView tvBindProductPrice;

  @NonNull
  public final TextView tvBindProductType;

  @NonNull
  public final TextView tvBuyUserName;

  @NonNull
  public final TextView tvBuyUserType;

  @NonNull
  public final TextView tvBuyUserType2;

  @NonNull
  public final TextView tvCloseAtMe;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponSuf;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvGroupSuf;

  @NonNull
  public final TextView tvLimitAmount;

  @NonNull
  public final TextView tvLuckyBagTime;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoticeTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order of the call in bind, because many parameters
   * share a type and a swapped pair would still compile.
   */
  private FragmentChatInteractBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBindProductType, @NonNull ConstraintLayout clGetCoupon,
      @NonNull ConstraintLayout clLuckyBag, @NonNull ConstraintLayout clType,
      @NonNull EditText etChat, @NonNull ImageView ivBag,
      @NonNull RadiusImageView ivBindProductCover, @NonNull ImageView ivBuyCourse,
      @NonNull RadiusImageView ivCourse, @NonNull ImageView ivLuckyBag,
      @NonNull ImageView ivLuckyBagClock, @NonNull ImageView ivReport,
      @NonNull RadiusImageView ivService, @NonNull LinearLayoutCompat layoutAtMe,
      @NonNull LinearLayoutCompat llBindProduct, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llCoupon, @NonNull LinearLayoutCompat llCourseIntro,
      @NonNull LinearLayoutCompat llGetCoupon, @NonNull LinearLayout llMoreMsgTips,
      @NonNull LinearLayoutCompat llService, @NonNull LinearLayoutCompat llWelcome,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAmount,
      @NonNull TextView tvAtMeContent, @NonNull TextView tvBindProductName,
      @NonNull TextView tvBindProductOriginPrice, @NonNull TextView tvBindProductPrice,
      @NonNull TextView tvBindProductType, @NonNull TextView tvBuyUserName,
      @NonNull TextView tvBuyUserType, @NonNull TextView tvBuyUserType2,
      @NonNull TextView tvCloseAtMe, @NonNull TextView tvCount, @NonNull TextView tvCouponSuf,
      @NonNull TextView tvCouponType, @NonNull TextView tvCourseName, @NonNull TextView tvGroupSuf,
      @NonNull TextView tvLimitAmount, @NonNull TextView tvLuckyBagTime, @NonNull TextView tvMute,
      @NonNull TextView tvName, @NonNull TextView tvNoticeTip, @NonNull TextView tvPrice,
      @NonNull TextView tvSend, @NonNull TextView tvServiceName) {
    // Plain assignments with no copying or checks; the @NonNull guarantee on each field rests on
    // the null tests in bind.
    this.rootView = rootView;
    this.clBindProductType = clBindProductType;
    this.clGetCoupon = clGetCoupon;
    this.clLuckyBag = clLuckyBag;
    this.clType = clType;
    this.etChat = etChat;
    this.ivBag = ivBag;
    this.ivBindProductCover = ivBindProductCover;
    this.ivBuyCourse = ivBuyCourse;
    this.ivCourse = ivCourse;
    this.ivLuckyBag = ivLuckyBag;
    this.ivLuckyBagClock = ivLuckyBagClock;
    this.ivReport = ivReport;
    this.ivService = ivService;
    this.layoutAtMe = layoutAtMe;
    this.llBindProduct = llBindProduct;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llCourseIntro = llCourseIntro;
    this.llGetCoupon = llGetCoupon;
    this.llMoreMsgTips = llMoreMsgTips;
    this.llService = llService;
    this.llWelcome = llWelcome;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvAtMeContent = tvAtMeContent;
    this.tvBindProductName = tvBindProductName;
    this.tvBindProductOriginPrice = tvBindProductOriginPrice;
    this.tvBindProductPrice = tvBindProductPrice;
    this.tvBindProductType = tvBindProductType;
    this.tvBuyUserName = tvBuyUserName;
    this.tvBuyUserType = tvBuyUserType;
    this.tvBuyUserType2 = tvBuyUserType2;
    this.tvCloseAtMe = tvCloseAtMe;
    this.tvCount = tvCount;
    this.tvCouponSuf = tvCouponSuf;
    this.tvCouponType = tvCouponType;
    this.tvCourseName = tvCourseName;
    this.tvGroupSuf = tvGroupSuf;
    this.tvLimitAmount = tvLimitAmount;
    this.tvLuckyBagTime = tvLuckyBagTime;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvNoticeTip = tvNoticeTip;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Returns the root stored at construction, which is the same view that was passed to bind or
   * produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no LayoutParams for the root from its layout_
   * attributes, and nothing is attached.
   */
  @NonNull
  public static FragmentChatInteractBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentChatInteractBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // LayoutParams. Attaching is done by hand afterwards, so that inflate returns the layout root
    // itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_chat_interact_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one made by inflate. rootView must
   * be a ConstraintLayout, but that cast happens only at the return, after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentChatInteractBlackBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A labelled block used as an early exit. Each failed lookup breaks out to the error path
    // below instead of returning, so reaching the end of the block means every view was found.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and not rootView
      // itself, so none of these ids can refer to the root.
      id = R.id.cl_bind_product_type;
      ConstraintLayout clBindProductType = ViewBindings.findChildViewById(rootView, id);
      if (clBindProductType == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if
      // cl_bind_product_type is present but cl_get_coupon is not, the break leaves id equal to
      // R.id.cl_get_coupon, and no later id is ever queried.
      id = R.id.cl_get_coupon;
      ConstraintLayout clGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clGetCoupon == null) {
        break missingId;
      }

      id = R.id.cl_lucky_bag;
      ConstraintLayout clLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyBag == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.iv_bag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.iv_bind_product_cover;
      RadiusImageView ivBindProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBindProductCover == null) {
        break missingId;
      }

      id = R.id.iv_buy_course;
      ImageView ivBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCourse == null) {
        break missingId;
      }

      id = R.id.iv_course;
      RadiusImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_lucky_bag;
      ImageView ivLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyBag == null) {
        break missingId;
      }

      id = R.id.iv_lucky_bag_clock;
      ImageView ivLuckyBagClock = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyBagClock == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_service;
      RadiusImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.layout_at_me;
      LinearLayoutCompat layoutAtMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtMe == null) {
        break missingId;
      }

      id = R.id.ll_bind_product;
      LinearLayoutCompat llBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (llBindProduct == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayoutCompat llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_course_intro;
      LinearLayoutCompat llCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (llCourseIntro == null) {
        break missingId;
      }

      id = R.id.ll_get_coupon;
      LinearLayoutCompat llGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llGetCoupon == null) {
        break missingId;
      }

      id = R.id.ll_more_msg_tips;
      LinearLayout llMoreMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (llMoreMsgTips == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayoutCompat llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_welcome;
      LinearLayoutCompat llWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llWelcome == null) {
        break missingId;
      }

      // Other layouts shown here also use the name R.id.recycler_view; this lookup is scoped to
      // this rootView, so matching ids in other trees do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_at_me_content;
      TextView tvAtMeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAtMeContent == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_name;
      TextView tvBindProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductName == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_origin_price;
      TextView tvBindProductOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_price;
      TextView tvBindProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_type;
      TextView tvBindProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductType == null) {
        break missingId;
      }

      id = R.id.tv_buy_user_name;
      TextView tvBuyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyUserName == null) {
        break missingId;
      }

      id = R.id.tv_buy_user_type;
      TextView tvBuyUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyUserType == null) {
        break missingId;
      }

      id = R.id.tv_buy_user_type2;
      TextView tvBuyUserType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyUserType2 == null) {
        break missingId;
      }

      id = R.id.tv_close_at_me;
      TextView tvCloseAtMe = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAtMe == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_suf;
      TextView tvCouponSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSuf == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_group_suf;
      TextView tvGroupSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSuf == null) {
        break missingId;
      }

      id = R.id.tv_limit_amount;
      TextView tvLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag_time;
      TextView tvLuckyBagTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBagTime == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice_tip;
      TextView tvNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The last required id; once it resolves, control falls through to the constructor call.
      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root cast and the argument order must line up with the constructor's parameter list. A
      // root that is not a ConstraintLayout throws ClassCastException here, and this line is
      // reached only when every lookup above succeeded.
      return new FragmentChatInteractBlackBinding((ConstraintLayout) rootView, clBindProductType,
          clGetCoupon, clLuckyBag, clType, etChat, ivBag, ivBindProductCover, ivBuyCourse,
          ivCourse, ivLuckyBag, ivLuckyBagClock, ivReport, ivService, layoutAtMe, llBindProduct,
          llBottom, llCoupon, llCourseIntro, llGetCoupon, llMoreMsgTips, llService, llWelcome,
          recyclerView, tvAmount, tvAtMeContent, tvBindProductName, tvBindProductOriginPrice,
          tvBindProductPrice, tvBindProductType, tvBuyUserName, tvBuyUserType, tvBuyUserType2,
          tvCloseAtMe, tvCount, tvCouponSuf, tvCouponType, tvCourseName, tvGroupSuf, tvLimitAmount,
          tvLuckyBagTime, tvMute, tvName, tvNoticeTip, tvPrice, tvSend, tvServiceName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // <package>:id/cl_get_coupon". The local variable reuses the label's name, which Java allows
    // because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returned as null, so callers
    // never get a partial binding and the @NonNull return holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
