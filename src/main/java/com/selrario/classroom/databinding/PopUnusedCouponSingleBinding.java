/*
 * Binds the pop_unused_coupon_single layout: a ConstraintLayout root with a background container,
 * one image, a RelativeLayout close area, a confirm TextView and a CountdownView. Inflation
 * funnels into bind, which requires all five children and throws on the first one missing. A
 * returned binding therefore has every field non-null, and its root is the ConstraintLayout from
 * the layout.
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

import cn.iwgang.countdownview.CountdownView;

import com.selrario.classroom.R;

public final class PopUnusedCouponSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivCouponRedBag;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as CountdownView despite the tv prefix, so callers work with the CountdownView API
   * through this field.
   */
  @NonNull
  public final CountdownView tvCountDown;

  private PopUnusedCouponSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivCouponRedBag,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvConfirm,
      @NonNull CountdownView tvCountDown) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCouponRedBag = ivCouponRedBag;
    this.rlClose = rlClose;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnusedCouponSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnusedCouponSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but is not attached. Attaching happens
    // only through addView below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_unused_coupon_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnusedCouponSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the current lookup. With tv_count_down absent, the first four lookups
    // pass and the exception names tv_count_down.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, R.id.cl_bg);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_red_bag;
      ImageView ivCouponRedBag = ViewBindings.findChildViewById(rootView, R.id.iv_coupon_red_bag);
      if (ivCouponRedBag == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, R.id.tv_count_down);
      if (tvCountDown == null) {
        break missingId;
      }

      // All five views were found; the cast requires the inflated root to be a ConstraintLayout.
      return new PopUnusedCouponSingleBinding((ConstraintLayout) rootView, clBg, ivCouponRedBag,
          rlClose, tvConfirm, tvCountDown);
    }
    // Builds the message from the resource name of the id that failed, then throws a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
