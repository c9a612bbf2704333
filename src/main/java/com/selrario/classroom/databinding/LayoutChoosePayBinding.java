/*
 * Binds the payment-choice layout, R.layout.layout_choose_pay, to typed references for two
 * ConstraintLayout rows and four ImageViews. inflate builds the tree and delegates to bind, which
 * finds all six views by ID in a fixed order. Unlike the root-aliasing bindings, this one does not
 * store the root under a second field; the root is only cast when the binding is built. Any
 * missing ID ends in a NullPointerException naming it.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutChoosePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID as a descendant of the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckWechat;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Private; only bind calls it, after each of the six lookups has returned a view.
   */
  private LayoutChoosePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clWechat,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivCheckAlipay,
      @NonNull ImageView ivCheckWechat, @NonNull ImageView ivWechat) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.ivAlipay = ivAlipay;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckWechat = ivCheckWechat;
    this.ivWechat = ivWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional addView below controls attachment;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePayBinding bind(@NonNull View rootView) {
    // Receives each ID just before its lookup, so a failed lookup leaves the offending ID here for
    // the message.
    int id;
    missingId: {
      // No cast happens before the lookups, so a missing child ID is reported even when the root
      // is not a ConstraintLayout.
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_check_alipay;
      ImageView ivCheckAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAlipay == null) {
        break missingId;
      }

      id = R.id.iv_check_wechat;
      ImageView ivCheckWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // Casting only here means a wrong root type shows up as a ClassCastException only after all
      // six lookups succeed.
      return new LayoutChoosePayBinding((ConstraintLayout) rootView, clAlipay, clWechat, ivAlipay,
          ivCheckAlipay, ivCheckWechat, ivWechat);
    }
    // Reached only by break; the integer ID is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
