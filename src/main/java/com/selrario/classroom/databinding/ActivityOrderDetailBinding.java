/*
 * Holds typed references to every required view of the order detail layout, so callers can reach
 * them without looking each one up again. An instance comes from inflate, which inflates
 * R.layout.activity_order_detail and passes the new tree to bind, or from bind directly when the
 * view tree already exists. bind searches for each required child by resource ID in a fixed order,
 * stops at the first one it cannot find and throws, and otherwise hands every reference to the
 * private constructor. The resulting object only stores references to views that remain owned by
 * the view tree; it keeps no other state and never changes the views itself.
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

import cn.iwgang.countdownview.CountdownView;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * Implements ViewBinding so generic code can ask any binding for its top view through getRoot
 * without knowing this concrete type.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayoutCompat, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field below is final and set once by the constructor; because bind returns
   * only after every lookup succeeds, none of them is null in a constructed instance, and each
   * field's type must match the class of the layout element with that ID.
   */
  @NonNull
  public final ConstraintLayout clAddAssistant;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clEnterClass;

  /**
   * Declared as LinearLayoutCompat despite the cl prefix, like clOrderInfo below, so the layout
   * elements for cl_location_info and cl_order_info must be of that class and not
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat clLocationInfo;

  @NonNull
  public final LinearLayoutCompat clOrderInfo;

  @NonNull
  public final ConstraintLayout clOrderStatus;

  @NonNull
  public final ConstraintLayout clPintuanInfo;

  @NonNull
  public final ImageView ivBack;

  /**
   * Uses RadiusImageView from the app's own widget package rather than a plain ImageView, so the
   * layout element for iv_cover must be that class or one derived from it.
   */
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayoutCompat llAgreementClass;

  @NonNull
  public final LinearLayoutCompat llCountDown;

  @NonNull
  public final LinearLayoutCompat llDeducationPrice;

  @NonNull
  public final LinearLayoutCompat llDeliveryMode;

  /**
   * A plain LinearLayout, unlike every other ll field, which is LinearLayoutCompat; changing the
   * element type in the layout requires changing this declaration and the matching local in bind.
   */
  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayoutCompat llFukuan;

  @NonNull
  public final LinearLayoutCompat llFukuanTime;

  @NonNull
  public final LinearLayoutCompat llOrderNum;

  @NonNull
  public final LinearLayoutCompat llOriginalPrice;

  @NonNull
  public final LinearLayoutCompat llPayType;

  @NonNull
  public final LinearLayoutCompat llPinjia;

  @NonNull
  public final LinearLayoutCompat llRec;

  @NonNull
  public final LinearLayoutCompat llRefund;

  @NonNull
  public final LinearLayoutCompat llXiadanTime;

  @NonNull
  public final LinearLayoutCompat llYundanhao;

  /**
   * Not looked up by ID: bind passes the cast root view here, so mroot is the very same object
   * that rootView holds and getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddAssistant;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvCopyYundanhao;

  /**
   * A CountdownView from the countdownview library rather than a TextView despite the tv prefix;
   * tvCountDown2 below has the same type.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final CountdownView tvCountDown2;

  @NonNull
  public final TextView tvDeducationPrice;

  @NonNull
  public final TextView tvEnterClass;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFukuan;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayPrice1;

  @NonNull
  public final TextView tvPayPrice2;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPeisongFangshi;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPintuanTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvShortLeft;

  @NonNull
  public final TextView tvShortRight;

  @NonNull
  public final TextView tvShouhuoDizhi;

  @NonNull
  public final TextView tvShoujianren;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXiadanTime;

  @NonNull
  public final TextView tvYundanhao;

  /**
   * Private, so bind is the only path to an instance; it performs no checks of its own and relies
   * on bind having already rejected any missing or wrongly typed view.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAddAssistant, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clEnterClass,
      @NonNull LinearLayoutCompat clLocationInfo, @NonNull LinearLayoutCompat clOrderInfo,
      @NonNull ConstraintLayout clOrderStatus, @NonNull ConstraintLayout clPintuanInfo,
      @NonNull ImageView ivBack, @NonNull RadiusImageView ivCover, @NonNull ImageView ivExpand,
      @NonNull LinearLayoutCompat llAgreementClass, @NonNull LinearLayoutCompat llCountDown,
      @NonNull LinearLayoutCompat llDeducationPrice, @NonNull LinearLayoutCompat llDeliveryMode,
      @NonNull LinearLayout llExpand, @NonNull LinearLayoutCompat llFukuan,
      @NonNull LinearLayoutCompat llFukuanTime, @NonNull LinearLayoutCompat llOrderNum,
      @NonNull LinearLayoutCompat llOriginalPrice, @NonNull LinearLayoutCompat llPayType,
      @NonNull LinearLayoutCompat llPinjia, @NonNull LinearLayoutCompat llRec,
      @NonNull LinearLayoutCompat llRefund, @NonNull LinearLayoutCompat llXiadanTime,
      @NonNull LinearLayoutCompat llYundanhao, @NonNull LinearLayoutCompat mroot,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddAssistant,
      @NonNull TextView tvCopyOrderNum, @NonNull TextView tvCopyYundanhao,
      @NonNull CountdownView tvCountDown, @NonNull CountdownView tvCountDown2,
      @NonNull TextView tvDeducationPrice, @NonNull TextView tvEnterClass,
      @NonNull TextView tvExpand, @NonNull TextView tvFukuan, @NonNull TextView tvGiftContent,
      @NonNull TextView tvHour, @NonNull TextView tvInfoName, @NonNull TextView tvLong,
      @NonNull TextView tvMinute, @NonNull TextView tvName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayPrice1,
      @NonNull TextView tvPayPrice2, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvPeisongFangshi, @NonNull TextView tvPhone2,
      @NonNull TextView tvPintuanTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRule1, @NonNull TextView tvRule2,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvSecond, @NonNull TextView tvShortLeft,
      @NonNull TextView tvShortRight, @NonNull TextView tvShouhuoDizhi,
      @NonNull TextView tvShoujianren, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusContent, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull TextView tvXiadanTime, @NonNull TextView tvYundanhao) {
    // Each assignment copies a reference only, so the binding and the view tree share the same
    // view objects and any change made through a field shows up in the displayed layout.
    this.rootView = rootView;
    this.clAddAssistant = clAddAssistant;
    this.clBottom = clBottom;
    this.clCourse = clCourse;
    this.clEnterClass = clEnterClass;
    this.clLocationInfo = clLocationInfo;
    this.clOrderInfo = clOrderInfo;
    this.clOrderStatus = clOrderStatus;
    this.clPintuanInfo = clPintuanInfo;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivExpand = ivExpand;
    this.llAgreementClass = llAgreementClass;
    this.llCountDown = llCountDown;
    this.llDeducationPrice = llDeducationPrice;
    this.llDeliveryMode = llDeliveryMode;
    this.llExpand = llExpand;
    this.llFukuan = llFukuan;
    this.llFukuanTime = llFukuanTime;
    this.llOrderNum = llOrderNum;
    this.llOriginalPrice = llOriginalPrice;
    this.llPayType = llPayType;
    this.llPinjia = llPinjia;
    this.llRec = llRec;
    this.llRefund = llRefund;
    this.llXiadanTime = llXiadanTime;
    this.llYundanhao = llYundanhao;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.tvAddAssistant = tvAddAssistant;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvCopyYundanhao = tvCopyYundanhao;
    this.tvCountDown = tvCountDown;
    this.tvCountDown2 = tvCountDown2;
    this.tvDeducationPrice = tvDeducationPrice;
    this.tvEnterClass = tvEnterClass;
    this.tvExpand = tvExpand;
    this.tvFukuan = tvFukuan;
    this.tvGiftContent = tvGiftContent;
    this.tvHour = tvHour;
    this.tvInfoName = tvInfoName;
    this.tvLong = tvLong;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayPrice1 = tvPayPrice1;
    this.tvPayPrice2 = tvPayPrice2;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPeisongFangshi = tvPeisongFangshi;
    this.tvPhone2 = tvPhone2;
    this.tvPintuanTitle = tvPintuanTitle;
    this.tvPrice = tvPrice;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSecond = tvSecond;
    this.tvShortLeft = tvShortLeft;
    this.tvShortRight = tvShortRight;
    this.tvShouhuoDizhi = tvShouhuoDizhi;
    this.tvShoujianren = tvShoujianren;
    this.tvStatus = tvStatus;
    this.tvStatusContent = tvStatusContent;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvXiadanTime = tvXiadanTime;
    this.tvYundanhao = tvYundanhao;
  }

  /**
   * Returns the top view that bind received, the same object as mroot, so callers can place it on
   * screen or into a container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no layout
   * params from any parent; use the three-argument form when a parent is available.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when asked, so the view
   * handed to bind is the layout's own root rather than the parent; passing true for
   * attachToParent requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though it is not attached lets the inflater build the root's layout
    // params from the parent's type, so layout_width and similar attributes are kept.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if a required view is missing the exception from
      // bind is thrown after the root has already been added to parent.
      parent.addView(root);
    }
    // Any missing required view surfaces here as the exception thrown by bind, so this method
    // never returns a partly filled binding.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree by searching for each required view by ID. For
   * example, if cl_add_assistant is found but cl_bottom is not, id holds R.id.cl_bottom when the
   * search breaks out, and the method throws with that ID's resource name. It never returns null
   * and never returns a binding with a missing field.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Set to each ID just before that ID is searched, so when a search fails and control leaves
    // the block, id still identifies the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out of it to the error path below, and reaching the
    // return at its end means every required view was found. Lookups run in a fixed order, so when
    // several views are missing only the first one in that order is reported.
    missingId: {
      id = R.id.cl_add_assistant;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // ID; the result is cast to the declared local type on assignment, so a view of a different
      // class throws ClassCastException here instead of taking the break.
      ConstraintLayout clAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (clAddAssistant == null) {
        break missingId;
      }

      // Every following step repeats the same pattern of assigning id, searching, and breaking on
      // null; a new required view needs all three steps, or a failure would report the previous
      // ID.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_course;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_enter_class;
      ConstraintLayout clEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (clEnterClass == null) {
        break missingId;
      }

      id = R.id.cl_location_info;
      LinearLayoutCompat clLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLocationInfo == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      LinearLayoutCompat clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_order_status;
      ConstraintLayout clOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (clOrderStatus == null) {
        break missingId;
      }

      id = R.id.cl_pintuan_info;
      ConstraintLayout clPintuanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPintuanInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_agreement_class;
      LinearLayoutCompat llAgreementClass = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementClass == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayoutCompat llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_deducation_price;
      LinearLayoutCompat llDeducationPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDeducationPrice == null) {
        break missingId;
      }

      id = R.id.ll_delivery_mode;
      LinearLayoutCompat llDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryMode == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      // Local typed as LinearLayout to match the llExpand field; declaring it LinearLayoutCompat
      // here would fail at runtime unless the layout element is also that class.
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_fukuan;
      LinearLayoutCompat llFukuan = ViewBindings.findChildViewById(rootView, id);
      if (llFukuan == null) {
        break missingId;
      }

      id = R.id.ll_fukuan_time;
      LinearLayoutCompat llFukuanTime = ViewBindings.findChildViewById(rootView, id);
      if (llFukuanTime == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayoutCompat llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_original_price;
      LinearLayoutCompat llOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayoutCompat llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_pinjia;
      LinearLayoutCompat llPinjia = ViewBindings.findChildViewById(rootView, id);
      if (llPinjia == null) {
        break missingId;
      }

      id = R.id.ll_rec;
      LinearLayoutCompat llRec = ViewBindings.findChildViewById(rootView, id);
      if (llRec == null) {
        break missingId;
      }

      id = R.id.ll_refund;
      LinearLayoutCompat llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.ll_xiadan_time;
      LinearLayoutCompat llXiadanTime = ViewBindings.findChildViewById(rootView, id);
      if (llXiadanTime == null) {
        break missingId;
      }

      id = R.id.ll_yundanhao;
      LinearLayoutCompat llYundanhao = ViewBindings.findChildViewById(rootView, id);
      if (llYundanhao == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups: if every earlier view exists but rootView
      // is not a LinearLayoutCompat, a ClassCastException is thrown here before any later search,
      // whereas a missing earlier view leads to the NullPointerException instead.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_assistant;
      TextView tvAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_num;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_copy_yundanhao;
      TextView tvCopyYundanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyYundanhao == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // Assigned to a CountdownView local, so the layout elements for tv_count_down and
      // tv_count_down2 must be CountdownView instances despite their tv names.
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down2;
      CountdownView tvCountDown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown2 == null) {
        break missingId;
      }

      id = R.id.tv_deducation_price;
      TextView tvDeducationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeducationPrice == null) {
        break missingId;
      }

      id = R.id.tv_enter_class;
      TextView tvEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_fukuan;
      TextView tvFukuan = ViewBindings.findChildViewById(rootView, id);
      if (tvFukuan == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // tv_pay_price1 and tv_pay_price2 are separate IDs, each found and required on its own, so
      // removing either from the layout makes bind throw.
      id = R.id.tv_pay_price1;
      TextView tvPayPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_price2;
      TextView tvPayPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_peisong_fangshi;
      TextView tvPeisongFangshi = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisongFangshi == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_title;
      TextView tvPintuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuanTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_rule1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_short_left;
      TextView tvShortLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvShortLeft == null) {
        break missingId;
      }

      id = R.id.tv_short_right;
      TextView tvShortRight = ViewBindings.findChildViewById(rootView, id);
      if (tvShortRight == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo_dizhi;
      TextView tvShouhuoDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhuoDizhi == null) {
        break missingId;
      }

      id = R.id.tv_shoujianren;
      TextView tvShoujianren = ViewBindings.findChildViewById(rootView, id);
      if (tvShoujianren == null) {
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

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xiadan_time;
      TextView tvXiadanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXiadanTime == null) {
        break missingId;
      }

      // Last lookup in the sequence; once it succeeds, control falls through to the return and the
      // error path below is skipped.
      id = R.id.tv_yundanhao;
      TextView tvYundanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvYundanhao == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; since many
      // parameters share the type TextView, swapping two of them would still compile but would
      // place the wrong view in a field. root and the cast rootView are the same object, filling
      // both rootView and mroot.
      return new ActivityOrderDetailBinding((LinearLayoutCompat) rootView, clAddAssistant,
          clBottom, clCourse, clEnterClass, clLocationInfo, clOrderInfo, clOrderStatus,
          clPintuanInfo, ivBack, ivCover, ivExpand, llAgreementClass, llCountDown,
          llDeducationPrice, llDeliveryMode, llExpand, llFukuan, llFukuanTime, llOrderNum,
          llOriginalPrice, llPayType, llPinjia, llRec, llRefund, llXiadanTime, llYundanhao, root,
          recyclerView, tvAddAssistant, tvCopyOrderNum, tvCopyYundanhao, tvCountDown,
          tvCountDown2, tvDeducationPrice, tvEnterClass, tvExpand, tvFukuan, tvGiftContent, tvHour,
          tvInfoName, tvLong, tvMinute, tvName, tvOrderNum, tvOriginalPrice, tvPayPrice1,
          tvPayPrice2, tvPayTime, tvPayType, tvPeisongFangshi, tvPhone2, tvPintuanTitle, tvPrice,
          tvRefundAmount, tvRule1, tvRule2, tvRuleTitle, tvSecond, tvShortLeft, tvShortRight,
          tvShouhuoDizhi, tvShoujianren, tvStatus, tvStatusContent, tvTeacherName, tvTime,
          tvXiadanTime, tvYundanhao);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, for example com.selrario.classroom:id/cl_bottom when cl_bottom was
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resolved name appended to a fixed prefix, so the
    // message names the layout entry that was absent rather than its raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
