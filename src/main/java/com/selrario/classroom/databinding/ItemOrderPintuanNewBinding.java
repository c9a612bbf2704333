/*
 * Holds typed references to the views of the item_order_pintuan_new layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind, or a caller hands an already inflated tree straight to bind. bind looks up thirty-five
 * child views by id in a fixed order. Only when all are found does it pass them, with the root, to
 * the private constructor. The first missing id stops the chain and is thrown as a
 * NullPointerException carrying its resource name. Every field is final and is assigned once, in
 * the constructor.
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
 * Every public field is non-null once an instance exists, because bind builds nothing while any
 * view is missing, so callers can use any field without a null check. Instances come only from
 * bind or the inflate overloads.
 */
public final class ItemOrderPintuanNewBinding implements ViewBinding {
  /**
   * Root of the layout tree. bind casts the view it receives to LinearLayoutCompat, so a layout
   * whose top element is another class fails at that cast rather than at a lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * CountdownView comes from an external countdown library. This class only stores the reference
   * and neither configures nor starts it.
   */
  @NonNull
  public final CountdownView countdownview;

  /**
   * ivCover is typed as the app's RadiusImageView rather than a plain ImageView, so callers get
   * that subclass's API directly.
   */
  @NonNull
  public final RadiusImageView ivCover;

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
   * tvAddAssistant4 to 6, tvEnterClass4 to 6 and tvStudy1 to 3 are separate views, each with its
   * own id. The digits are only part of the id names, and the binding uses them as no index.
   */
  @NonNull
  public final TextView tvAddAssistant4;

  @NonNull
  public final TextView tvAddAssistant5;

  @NonNull
  public final TextView tvAddAssistant6;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnterClass4;

  @NonNull
  public final TextView tvEnterClass5;

  @NonNull
  public final TextView tvEnterClass6;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFukuan;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvIsSignAgreement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuerenShouHuo;

  @NonNull
  public final TextView tvStudy1;

  @NonNull
  public final TextView tvStudy2;

  @NonNull
  public final TextView tvStudy3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTuikuanDetail;

  /**
   * viewLine is typed as plain View, so only the base View API is available through it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded. The arguments
   * are positional and many share the type TextView, so swapping two of them in the call from bind
   * would still compile but would bind the wrong views.
   */
  private ItemOrderPintuanNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop,
      @NonNull CountdownView countdownview, @NonNull RadiusImageView ivCover,
      @NonNull LinearLayoutCompat llCancel, @NonNull LinearLayoutCompat llDaiChengTuan,
      @NonNull LinearLayoutCompat llDaiFaHuo, @NonNull LinearLayoutCompat llDaiFuKuan,
      @NonNull LinearLayoutCompat llDaiShouHuo, @NonNull LinearLayoutCompat llFinish,
      @NonNull LinearLayoutCompat llTuiKuan, @NonNull TextView tvAddAssistant4,
      @NonNull TextView tvAddAssistant5, @NonNull TextView tvAddAssistant6,
      @NonNull TextView tvBuyAgain, @NonNull TextView tvCancel, @NonNull TextView tvEnterClass4,
      @NonNull TextView tvEnterClass5, @NonNull TextView tvEnterClass6,
      @NonNull TextView tvFinishTime, @NonNull TextView tvFukuan, @NonNull TextView tvInviteFriend,
      @NonNull TextView tvIsSignAgreement, @NonNull TextView tvName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType, @NonNull TextView tvPrice,
      @NonNull TextView tvQuerenShouHuo, @NonNull TextView tvStudy1, @NonNull TextView tvStudy2,
      @NonNull TextView tvStudy3, @NonNull TextView tvTime, @NonNull TextView tvTuikuanDetail,
      @NonNull View viewLine) {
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
    this.tvAddAssistant4 = tvAddAssistant4;
    this.tvAddAssistant5 = tvAddAssistant5;
    this.tvAddAssistant6 = tvAddAssistant6;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancel = tvCancel;
    this.tvEnterClass4 = tvEnterClass4;
    this.tvEnterClass5 = tvEnterClass5;
    this.tvEnterClass6 = tvEnterClass6;
    this.tvFinishTime = tvFinishTime;
    this.tvFukuan = tvFukuan;
    this.tvInviteFriend = tvInviteFriend;
    this.tvIsSignAgreement = tvIsSignAgreement;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvQuerenShouHuo = tvQuerenShouHuo;
    this.tvStudy1 = tvStudy1;
    this.tvStudy2 = tvStudy2;
    this.tvStudy3 = tvStudy3;
    this.tvTime = tvTime;
    this.tvTuikuanDetail = tvTuikuanDetail;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view that bind received rather than a copy, so changes made through it affect the
   * live tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build
   * LayoutParams from. Use the three-argument form when the view will sit in a known parent.
   */
  @NonNull
  public static ItemOrderPintuanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPintuanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns this layout's own root rather than parent. A
    // non-null parent still lets the inflater build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_order_pintuan_new, parent, false);
    // Attaching is done here instead. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, whether inflated here or elsewhere. It only reads
   * views and does not change the tree.
   */
  @NonNull
  public static ItemOrderPintuanNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives all failures one exit. Each null lookup breaks out with id still
    // set to the failed resource, and only falling through to the return inside the block yields a
    // binding.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the views beneath rootView. Its result is cast to the declared
      // type at this assignment, so an id placed on a view of another class throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first absent view is reported. For example, with
      // both cl_top and tv_price missing, id stops at cl_top and the message names cl_top.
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

      id = R.id.tv_add_assistant4;
      TextView tvAddAssistant4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant4 == null) {
        break missingId;
      }

      id = R.id.tv_add_assistant5;
      TextView tvAddAssistant5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant5 == null) {
        break missingId;
      }

      id = R.id.tv_add_assistant6;
      TextView tvAddAssistant6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant6 == null) {
        break missingId;
      }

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

      id = R.id.tv_enter_class4;
      TextView tvEnterClass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass4 == null) {
        break missingId;
      }

      id = R.id.tv_enter_class5;
      TextView tvEnterClass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass5 == null) {
        break missingId;
      }

      id = R.id.tv_enter_class6;
      TextView tvEnterClass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass6 == null) {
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

      id = R.id.tv_is_sign_agreement;
      TextView tvIsSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSignAgreement == null) {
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

      id = R.id.tv_study1;
      TextView tvStudy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy1 == null) {
        break missingId;
      }

      id = R.id.tv_study2;
      TextView tvStudy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy2 == null) {
        break missingId;
      }

      id = R.id.tv_study3;
      TextView tvStudy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tuikuan_detail;
      TextView tvTuikuanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTuikuanDetail == null) {
        break missingId;
      }

      // This id is read from the chat library's R class instead of com.selrario.classroom.R. The
      // lookup matches whichever view in this tree carries that id value.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned views. The cast of rootView to
      // LinearLayoutCompat is the last check and throws ClassCastException if the layout root has
      // another class.
      return new ItemOrderPintuanNewBinding((LinearLayoutCompat) rootView, clContent, clTop,
          countdownview, ivCover, llCancel, llDaiChengTuan, llDaiFaHuo, llDaiFuKuan, llDaiShouHuo,
          llFinish, llTuiKuan, tvAddAssistant4, tvAddAssistant5, tvAddAssistant6, tvBuyAgain,
          tvCancel, tvEnterClass4, tvEnterClass5, tvEnterClass6, tvFinishTime, tvFukuan,
          tvInviteFriend, tvIsSignAgreement, tvName, tvOrderNum, tvOrderTime, tvOrderType, tvPrice,
          tvQuerenShouHuo, tvStudy1, tvStudy2, tvStudy3, tvTime, tvTuikuanDetail, viewLine);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required view fails here on the first bind, naming the id,
    // rather than later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
