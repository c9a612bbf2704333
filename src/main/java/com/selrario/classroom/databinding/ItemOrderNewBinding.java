/*
 * Gives typed access to the views of the item_order_new layout, so callers need no repeated id
 * lookups. inflate builds the view tree from that layout and passes its root to bind. bind looks
 * up each required id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws, naming the first absent id. Every field is final and set once in the
 * private constructor, so a binding keeps referring to the same views for its whole life.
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

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the item's root view
 * through getRoot.
 */
public final class ItemOrderNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose override narrows the return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared as the app's own RadiusImageView type. The lookup in bind is generic, so the type
   * check happens when its result is stored in the typed local; a view of another class under
   * iv_cover fails there with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llCancel;

  /**
   * Like the other LinearLayoutCompat fields, this holds a container found by its own id; bind
   * guarantees it is non-null once a binding exists.
   */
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

  @NonNull
  public final TextView tvAddAssistant;

  /**
   * The numbered TextView fields (2, 3 and the study series) are distinct views with distinct ids,
   * each looked up and checked separately in bind.
   */
  @NonNull
  public final TextView tvAddAssistant2;

  @NonNull
  public final TextView tvAddAssistant3;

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
  public final TextView tvFukuan;

  @NonNull
  public final TextView tvIsCombine;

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
  public final TextView tvPay;

  @NonNull
  public final TextView tvPinjia;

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
   * Typed as plain View, so any view class placed under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to build a binding, which keeps every field non-null.
   * Most parameters share the TextView type, so the argument order in bind must match this list
   * exactly; swapping two of them still compiles but binds the wrong views.
   */
  private ItemOrderNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop,
      @NonNull RadiusImageView ivCover, @NonNull LinearLayoutCompat llCancel,
      @NonNull LinearLayoutCompat llDaiFaHuo, @NonNull LinearLayoutCompat llDaiFuKuan,
      @NonNull LinearLayoutCompat llDaiShouHuo, @NonNull LinearLayoutCompat llFinish,
      @NonNull LinearLayoutCompat llTuiKuan, @NonNull TextView tvAddAssistant,
      @NonNull TextView tvAddAssistant2, @NonNull TextView tvAddAssistant3,
      @NonNull TextView tvBuyAgain, @NonNull TextView tvCancel, @NonNull TextView tvEnterClass,
      @NonNull TextView tvEnterClass2, @NonNull TextView tvEnterClass3, @NonNull TextView tvFukuan,
      @NonNull TextView tvIsCombine, @NonNull TextView tvIsSignAgreement, @NonNull TextView tvName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvPay, @NonNull TextView tvPinjia, @NonNull TextView tvPrice,
      @NonNull TextView tvQuerenShouHuo, @NonNull TextView tvStudy1, @NonNull TextView tvStudy2,
      @NonNull TextView tvStudy3, @NonNull TextView tvTime, @NonNull TextView tvTuikuanDetail,
      @NonNull View viewLine) {
    // Plain one-time assignments; nothing here checks for null, because bind has already rejected
    // every missing view.
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTop = clTop;
    this.ivCover = ivCover;
    this.llCancel = llCancel;
    this.llDaiFaHuo = llDaiFaHuo;
    this.llDaiFuKuan = llDaiFuKuan;
    this.llDaiShouHuo = llDaiShouHuo;
    this.llFinish = llFinish;
    this.llTuiKuan = llTuiKuan;
    this.tvAddAssistant = tvAddAssistant;
    this.tvAddAssistant2 = tvAddAssistant2;
    this.tvAddAssistant3 = tvAddAssistant3;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancel = tvCancel;
    this.tvEnterClass = tvEnterClass;
    this.tvEnterClass2 = tvEnterClass2;
    this.tvEnterClass3 = tvEnterClass3;
    this.tvFukuan = tvFukuan;
    this.tvIsCombine = tvIsCombine;
    this.tvIsSignAgreement = tvIsSignAgreement;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPinjia = tvPinjia;
    this.tvPrice = tvPrice;
    this.tvQuerenShouHuo = tvQuerenShouHuo;
    this.tvStudy1 = tvStudy1;
    this.tvStudy2 = tvStudy2;
    this.tvStudy3 = tvStudy3;
    this.tvTime = tvTime;
    this.tvTuikuanDetail = tvTuikuanDetail;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that was passed to bind, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_* attributes on the layout's root element have no parent to
    // resolve against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent rather
    // than the new root when it attaches. The parent is still passed so the root gets layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.item_order_new, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that inflated the view themselves and call
    // bind directly.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. It is cast to LinearLayoutCompat only after every
   * lookup succeeds, so a root of another type fails with ClassCastException even when all ids are
   * present.
   */
  @NonNull
  public static ItemOrderNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the last id
    // that was tried.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below. The lookup order decides which id is reported: if tv_name and tv_price are both
    // absent, tv_name is named because it is checked first.
    missingId: {
      id = R.id.cl_content;
      // Searches the views under rootView for the id and returns null when none is found; that
      // null is the only signal used to detect a missing view.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.tv_add_assistant;
      TextView tvAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant == null) {
        break missingId;
      }

      id = R.id.tv_add_assistant2;
      TextView tvAddAssistant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant2 == null) {
        break missingId;
      }

      id = R.id.tv_add_assistant3;
      TextView tvAddAssistant3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant3 == null) {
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

      id = R.id.tv_fukuan;
      TextView tvFukuan = ViewBindings.findChildViewById(rootView, id);
      if (tvFukuan == null) {
        break missingId;
      }

      id = R.id.tv_is_combine;
      TextView tvIsCombine = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCombine == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null views, so the constructor receives no
      // nulls.
      return new ItemOrderNewBinding((LinearLayoutCompat) rootView, clContent, clTop, ivCover,
          llCancel, llDaiFaHuo, llDaiFuKuan, llDaiShouHuo, llFinish, llTuiKuan, tvAddAssistant,
          tvAddAssistant2, tvAddAssistant3, tvBuyAgain, tvCancel, tvEnterClass, tvEnterClass2,
          tvEnterClass3, tvFukuan, tvIsCombine, tvIsSignAgreement, tvName, tvOrderNum, tvOrderTime,
          tvOrderType, tvPay, tvPinjia, tvPrice, tvQuerenShouHuo, tvStudy1, tvStudy2, tvStudy3,
          tvTime, tvTuikuanDetail, viewLine);
    }
    // Reached only by a break out of the block above. getResourceName turns the id into its full
    // resource name for the message, for example "com.selrario.classroom:id/tv_price" when the price
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, rather than a silent null field, so a layout
    // that drifts from this class fails at bind time and not at the later first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
