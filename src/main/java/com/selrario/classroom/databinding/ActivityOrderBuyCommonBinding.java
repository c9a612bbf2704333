/*
 * Binds the activity_order_buy_common layout, whose LinearLayoutCompat root contains nested
 * LinearLayoutCompat groups, an ImageView, eleven TextViews and two plain Views. inflate produces
 * the tree and delegates to bind. bind searches for eighteen child ids in turn and constructs the
 * binding only when all are found; otherwise it throws with the first missing id's resource name.
 * mroot is the root itself rather than a child, and one id, view_line, comes from the imported
 * tuichat R class instead of the app's own.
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

public final class ActivityOrderBuyCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clOrderPayFail;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final LinearLayoutCompat llOrderNum;

  @NonNull
  public final LinearLayoutCompat llPayFail;

  @NonNull
  public final LinearLayoutCompat llPaySuccess;

  /**
   * Same object as rootView. bind assigns it by casting the root instead of by id lookup, so it is
   * never the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final TextView tvAddAssistant;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvConfirmOrder2;

  @NonNull
  public final TextView tvConfirmOrder3;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvEnterClass;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayAgain;

  @NonNull
  public final TextView tvPayIntro;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as a plain View, so any widget with id view satisfies the lookup and no type mismatch
   * can arise for it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Stores the twenty references exactly as bind passes them, in declaration order. It performs no
   * checks, and only bind calls it.
   */
  private ActivityOrderBuyCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clOrderPayFail, @NonNull ImageView ivPayResult,
      @NonNull LinearLayoutCompat llOrderNum, @NonNull LinearLayoutCompat llPayFail,
      @NonNull LinearLayoutCompat llPaySuccess, @NonNull LinearLayoutCompat mroot,
      @NonNull TextView tvAddAssistant, @NonNull TextView tvConfirmOrder,
      @NonNull TextView tvConfirmOrder2, @NonNull TextView tvConfirmOrder3,
      @NonNull TextView tvCopyOrderNum, @NonNull TextView tvEnterClass,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayAgain, @NonNull TextView tvPayIntro,
      @NonNull TextView tvPayResult, @NonNull TextView tvPrice, @NonNull View view,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clOrderPayFail = clOrderPayFail;
    this.ivPayResult = ivPayResult;
    this.llOrderNum = llOrderNum;
    this.llPayFail = llPayFail;
    this.llPaySuccess = llPaySuccess;
    this.mroot = mroot;
    this.tvAddAssistant = tvAddAssistant;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvConfirmOrder2 = tvConfirmOrder2;
    this.tvConfirmOrder3 = tvConfirmOrder3;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvEnterClass = tvEnterClass;
    this.tvOrderNum = tvOrderNum;
    this.tvPayAgain = tvPayAgain;
    this.tvPayIntro = tvPayIntro;
    this.tvPayResult = tvPayResult;
    this.tvPrice = tvPrice;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBuyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent-derived
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBuyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching is done by the explicit addView below, so
    // this method can still return the binding for the new root.
    View root = inflater.inflate(R.layout.activity_order_buy_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBuyCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. The first absent id ends the block, and the ids after it are
    // never searched.
    missingId: {
      id = R.id.cl_order_pay_fail;
      // findChildViewById is generic, so the view found under cl_order_pay_fail is cast to
      // LinearLayoutCompat by this assignment. A different widget type under that id would throw
      // ClassCastException during bind.
      LinearLayoutCompat clOrderPayFail = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPayFail == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayoutCompat llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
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

      // Cast of the root itself. It is reached only after the first five children are found, and
      // it throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.tv_add_assistant;
      TextView tvAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order2;
      TextView tvConfirmOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order3;
      TextView tvConfirmOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder3 == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_num;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_enter_class;
      TextView tvEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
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

      // This id comes from the tuichat package's R class, not the app's. The lookup still searches
      // only beneath rootView, so the layout must contain a view carrying that id.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All eighteen child references are non-null here, which is what lets every public field be
      // marked NonNull.
      return new ActivityOrderBuyCommonBinding((LinearLayoutCompat) rootView, clOrderPayFail,
          ivPayResult, llOrderNum, llPayFail, llPaySuccess, mroot, tvAddAssistant, tvConfirmOrder,
          tvConfirmOrder2, tvConfirmOrder3, tvCopyOrderNum, tvEnterClass, tvOrderNum, tvPayAgain,
          tvPayIntro, tvPayResult, tvPrice, view, viewLine);
    }
    // Example: if tv_pay_again is absent, the first twelve child checks pass and id is left at
    // R.id.tv_pay_again. The exception message then ends with id/tv_pay_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
