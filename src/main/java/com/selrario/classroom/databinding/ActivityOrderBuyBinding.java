/*
 * Binds the activity_order_buy layout: a ConstraintLayout root holding two ImageViews, a
 * LinearLayoutCompat, a RecyclerView and twelve TextViews, plus mroot, which is the root itself.
 * inflate creates the tree and passes it to bind. bind resolves sixteen child ids one after
 * another and calls the private constructor only when every one is present. All fields are final
 * and non-null by construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityOrderBuyBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; mroot exposes the same object publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivIsSign;

  @NonNull
  public final LinearLayoutCompat llAgreementClass;

  /**
   * Not looked up by id: bind assigns it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final RecyclerView recyclerViewTeacher;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvChooseCoupon;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvIsSign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvPostage2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the order in which bind finds the views. The constructor only stores them
   * and does no checking of its own.
   */
  private ActivityOrderBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivIsSign, @NonNull LinearLayoutCompat llAgreementClass,
      @NonNull ConstraintLayout mroot, @NonNull RecyclerView recyclerViewTeacher,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvChooseCoupon,
      @NonNull TextView tvConfirmOrder, @NonNull TextView tvHeji, @NonNull TextView tvIsSign,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPostage,
      @NonNull TextView tvPostage2, @NonNull TextView tvPrice, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArrow3 = ivArrow3;
    this.ivIsSign = ivIsSign;
    this.llAgreementClass = llAgreementClass;
    this.mroot = mroot;
    this.recyclerViewTeacher = recyclerViewTeacher;
    this.tvBuyPrice = tvBuyPrice;
    this.tvChooseCoupon = tvChooseCoupon;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvHeji = tvHeji;
    this.tvIsSign = tvIsSign;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPostage = tvPostage;
    this.tvPostage2 = tvPostage2;
    this.tvPrice = tvPrice;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so inflate returns the layout's root
    // rather than the parent. The parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_buy, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view being sought. The error
    // path after it therefore reports exactly that view and never a later one.
    missingId: {
      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_is_sign;
      ImageView ivIsSign = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSign == null) {
        break missingId;
      }

      id = R.id.ll_agreement_class;
      LinearLayoutCompat llAgreementClass = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementClass == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only after the first three children are found. A
      // root of another type throws ClassCastException rather than the missing-view error.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      id = R.id.recycler_view_teacher;
      RecyclerView recyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacher == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_choose_coupon;
      TextView tvChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_is_sign;
      TextView tvIsSign = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all sixteen lookups returned non-null. rootView is cast again, the same
      // cast that produced mroot.
      return new ActivityOrderBuyBinding((ConstraintLayout) rootView, ivArrow3, ivIsSign,
          llAgreementClass, mroot, recyclerViewTeacher, tvBuyPrice, tvChooseCoupon, tvConfirmOrder,
          tvHeji, tvIsSign, tvName, tvOriginalPrice, tvPostage, tvPostage2, tvPrice, tvTeacherName,
          tvTime);
    }
    // Example: a layout without tv_price passes the first thirteen child checks and stops with id
    // equal to R.id.tv_price. The message then ends with id/tv_price from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
