/*
 * Gives typed access to the views of a payment-result layout whose top view is a
 * LinearLayoutCompat. Inflating goes through bind, which checks eleven required children in a
 * fixed order. It throws on the first child that is absent, naming its resource id. Otherwise it
 * builds an immutable holder of those references plus the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityCombineOrderBuyCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as mroot once bind has run.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clOrderPayFail;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final LinearLayoutCompat llPayFail;

  @NonNull
  public final LinearLayoutCompat llPaySuccess;

  /**
   * Holds the root cast to LinearLayoutCompat, not a looked-up child, so no missing-view check
   * guards it.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvEnterClass;

  @NonNull
  public final TextView tvPayAgain;

  @NonNull
  public final TextView tvPayIntro;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View view;

  /**
   * Reachable only through bind, which passes references it has already null-checked.
   */
  private ActivityCombineOrderBuyCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clOrderPayFail, @NonNull ImageView ivPayResult,
      @NonNull LinearLayoutCompat llPayFail, @NonNull LinearLayoutCompat llPaySuccess,
      @NonNull LinearLayoutCompat mroot, @NonNull TextView tvConfirmOrder,
      @NonNull TextView tvEnterClass, @NonNull TextView tvPayAgain,
      @NonNull TextView tvPayIntro, @NonNull TextView tvPayResult, @NonNull TextView tvPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.clOrderPayFail = clOrderPayFail;
    this.ivPayResult = ivPayResult;
    this.llPayFail = llPayFail;
    this.llPaySuccess = llPaySuccess;
    this.mroot = mroot;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvEnterClass = tvEnterClass;
    this.tvPayAgain = tvPayAgain;
    this.tvPayIntro = tvPayIntro;
    this.tvPayResult = tvPayResult;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCombineOrderBuyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView then runs only when attachToParent is
   * true. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityCombineOrderBuyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_combine_order_buy_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCombineOrderBuyCommonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several views are absent only the first one, for
    // example cl_order_pay_fail ahead of view, appears in the error.
    missingId: {
      id = R.id.cl_order_pay_fail;
      LinearLayoutCompat clOrderPayFail = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPayFail == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.ll_pay_fail;
      LinearLayoutCompat llPayFail = ViewBindings.findChildViewById(rootView, id);
      if (llPayFail == null) {
        break missingId;
      }

      id = R.id.ll_pay_success;
      LinearLayoutCompat llPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llPaySuccess == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException, but only
      // after the first four lookups have succeeded.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.tv_confirm_order;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_enter_class;
      TextView tvEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass == null) {
        break missingId;
      }

      id = R.id.tv_pay_again;
      TextView tvPayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgain == null) {
        break missingId;
      }

      id = R.id.tv_pay_intro;
      TextView tvPayIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIntro == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Built only after all eleven child lookups succeed; the root is cast a second time here for
      // the rootView field.
      return new ActivityCombineOrderBuyCommonBinding((LinearLayoutCompat) rootView, clOrderPayFail,
          ivPayResult, llPayFail, llPaySuccess, mroot, tvConfirmOrder, tvEnterClass, tvPayAgain,
          tvPayIntro, tvPayResult, tvPrice, view);
    }
    // The id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
