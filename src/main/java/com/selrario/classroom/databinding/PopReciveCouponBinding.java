/*
 * Holds typed references to the five required children of the pop_recive_coupon layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate the layout detached, attach it only on
 * request, and hand the root to bind. bind checks the children one by one. The first one missing
 * stops the checks and raises an exception naming its id; otherwise it builds the binding through
 * the private constructor.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopReciveCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id as a child, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivCouponRedBag;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  private PopReciveCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivCouponRedBag,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCouponRedBag = ivCouponRedBag;
    this.rlClose = rlClose;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReciveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReciveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent only helps build layout params, and the
    // optional attach happens in the next step.
    View root = inflater.inflate(R.layout.pop_recive_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReciveCouponBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run in the order cl_bg, iv_coupon_red_bag, rl_close, tv_confirm, tv_end_time. If
    // rl_close and tv_end_time are both absent, the exception names rl_close.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_red_bag;
      ImageView ivCouponRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRedBag == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // All five children were found. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new PopReciveCouponBinding((ConstraintLayout) rootView, clBg, ivCouponRedBag, rlClose,
          tvConfirm, tvEndTime);
    }
    // Reached only through a break, with id still holding the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
