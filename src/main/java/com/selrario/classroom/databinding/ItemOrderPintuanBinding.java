/*
 * Turns one inflated order-list item layout into an object whose fields hold typed references to
 * its child views. Both inflate overloads load the layout resource and hand its root to bind,
 * which looks up every required child by resource id and then calls the private constructor with
 * the results. If any child is absent, bind throws instead of returning a partly filled object,
 * and the message names the first id that failed. Nothing is mutable after construction: each
 * field is final and is set once from bind's lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * Holds the layout root and each child view that callers fill in or listen to, so item code can
 * skip repeated findViewById calls; an instance can only be obtained through bind, directly or via
 * inflate.
 */
public final class ItemOrderPintuanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat; bind's
   * cast requires the layout's top element to be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Countdown widget from the cn.iwgang library; this class only stores the reference and never
   * starts or stops it.
   */
  @NonNull
  public final CountdownView countdownview;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * The seven LinearLayoutCompat containers below are looked up by the same rule as every other
   * field, so each must exist in the layout even if a caller keeps it hidden.
   */
  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llDaiChengTuan;

  @NonNull
  public final LinearLayoutCompat llDaiFaHuo;

  @NonNull
  public final LinearLayoutCompat llDaiFuKuan;

  @NonNull
  public final LinearLayoutCompat llDaiShouHuo;

  @NonNull
  public final LinearLayoutCompat llFinish;

  @NonNull
  public final LinearLayoutCompat llTuiKuan;

  /**
   * Text views from here down are non-null by construction: bind fails rather than pass null for
   * any of them.
   */
  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnterClass;

  @NonNull
  public final TextView tvEnterClass2;

  @NonNull
  public final TextView tvEnterClass3;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFukuan;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPinjia;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuerenShouHuo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTuikuanDetail;

  /**
   * Private so that the all-present check in bind cannot be skipped; the parameter order must
   * match the argument order at the single call in bind.
   */
  private ItemOrderPintuanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop,
      @NonNull CountdownView countdownview, @NonNull RadiusImageView ivCover,
      @NonNull LinearLayoutCompat llCancel, @NonNull LinearLayoutCompat llDaiChengTuan,
      @NonNull LinearLayoutCompat llDaiFaHuo, @NonNull LinearLayoutCompat llDaiFuKuan,
      @NonNull LinearLayoutCompat llDaiShouHuo, @NonNull LinearLayoutCompat llFinish,
      @NonNull LinearLayoutCompat llTuiKuan, @NonNull TextView tvBuyAgain,
      @NonNull TextView tvCancel, @NonNull TextView tvEnterClass, @NonNull TextView tvEnterClass2,
      @NonNull TextView tvEnterClass3, @NonNull TextView tvFinishTime, @NonNull TextView tvFukuan,
      @NonNull TextView tvInviteFriend, @NonNull TextView tvName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType, @NonNull TextView tvPay, @NonNull TextView tvPinjia,
      @NonNull TextView tvPrice, @NonNull TextView tvQuerenShouHuo, @NonNull TextView tvTime,
      @NonNull TextView tvTuikuanDetail) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTop = clTop;
    this.countdownview = countdownview;
    this.ivCover = ivCover;
    this.llCancel = llCancel;
    this.llDaiChengTuan = llDaiChengTuan;
    this.llDaiFaHuo = llDaiFaHuo;
    this.llDaiFuKuan = llDaiFuKuan;
    this.llDaiShouHuo = llDaiShouHuo;
    this.llFinish = llFinish;
    this.llTuiKuan = llTuiKuan;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancel = tvCancel;
    this.tvEnterClass = tvEnterClass;
    this.tvEnterClass2 = tvEnterClass2;
    this.tvEnterClass3 = tvEnterClass3;
    this.tvFinishTime = tvFinishTime;
    this.tvFukuan = tvFukuan;
    this.tvInviteFriend = tvInviteFriend;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPinjia = tvPinjia;
    this.tvPrice = tvPrice;
    this.tvQuerenShouHuo = tvQuerenShouHuo;
    this.tvTime = tvTime;
    this.tvTuikuanDetail = tvTuikuanDetail;
  }

  /**
   * Returns the same view that was passed to bind, which is what an adapter or parent should
   * attach or recycle.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot apply the layout root's layout attributes against a
   * container, so the caller must set layout params if they matter.
   */
  @NonNull
  public static ItemOrderPintuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static ItemOrderPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent; passing parent still lets the root's layout params be generated for that
    // container.
    View root = inflater.inflate(R.layout.item_order_pintuan, parent, false);
    // Attaching by hand afterwards keeps root as the value given to bind while still honouring the
    // caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only if it is a LinearLayoutCompat containing every required id;
   * otherwise it throws NullPointerException or ClassCastException and returns nothing.
   */
  @NonNull
  public static ItemOrderPintuanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block acts as a single failure exit: any break skips the constructor call and
    // falls through to the error code after the block, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names exactly the view just
      // tried.
      id = R.id.cl_content;
      // Lookups run in a fixed order and stop at the first null, so if both iv_cover and tv_name
      // were absent, only iv_cover would be reported.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.countdownview;
      CountdownView countdownview = ViewBindings.findChildViewById(rootView, id);
      if (countdownview == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayoutCompat llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_dai_cheng_tuan;
      LinearLayoutCompat llDaiChengTuan = ViewBindings.findChildViewById(rootView, id);
      if (llDaiChengTuan == null) {
        break missingId;
      }

      id = R.id.ll_dai_fa_huo;
      LinearLayoutCompat llDaiFaHuo = ViewBindings.findChildViewById(rootView, id);
      if (llDaiFaHuo == null) {
        break missingId;
      }

      id = R.id.ll_dai_fu_kuan;
      LinearLayoutCompat llDaiFuKuan = ViewBindings.findChildViewById(rootView, id);
      if (llDaiFuKuan == null) {
        break missingId;
      }

      id = R.id.ll_dai_shou_huo;
      LinearLayoutCompat llDaiShouHuo = ViewBindings.findChildViewById(rootView, id);
      if (llDaiShouHuo == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayoutCompat llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_tui_kuan;
      LinearLayoutCompat llTuiKuan = ViewBindings.findChildViewById(rootView, id);
      if (llTuiKuan == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern for the text views; adding a view to the
      // layout binding means adding a field, a constructor parameter and a block here in matching
      // order.
      id = R.id.tv_buy_again;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter_class;
      TextView tvEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass == null) {
        break missingId;
      }

      id = R.id.tv_enter_class2;
      TextView tvEnterClass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass2 == null) {
        break missingId;
      }

      id = R.id.tv_enter_class3;
      TextView tvEnterClass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass3 == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_fukuan;
      TextView tvFukuan = ViewBindings.findChildViewById(rootView, id);
      if (tvFukuan == null) {
        break missingId;
      }

      id = R.id.tv_invite_friend;
      TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pinjia;
      TextView tvPinjia = ViewBindings.findChildViewById(rootView, id);
      if (tvPinjia == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_queren_shou_huo;
      TextView tvQuerenShouHuo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenShouHuo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last required lookup; reaching past this check means every field value is non-null.
      id = R.id.tv_tuikuan_detail;
      TextView tvTuikuanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTuikuanDetail == null) {
        break missingId;
      }

      // The cast is unchecked at compile time, so a layout whose root is some other ViewGroup
      // would fail here with ClassCastException rather than the missing-view error.
      return new ItemOrderPintuanBinding((LinearLayoutCompat) rootView, clContent, clTop,
          countdownview, ivCover, llCancel, llDaiChengTuan, llDaiFaHuo, llDaiFuKuan, llDaiShouHuo,
          llFinish, llTuiKuan, tvBuyAgain, tvCancel, tvEnterClass, tvEnterClass2, tvEnterClass3,
          tvFinishTime, tvFukuan, tvInviteFriend, tvName, tvOrderTime, tvOrderType, tvPay, tvPinjia,
          tvPrice, tvQuerenShouHuo, tvTime, tvTuikuanDetail);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // shows a readable id such as the one for tv_pay instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal that a required non-null view was absent; the
    // resource name from the line above is appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
