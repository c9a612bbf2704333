/*
 * Binds the pop_unused_coupon_mult layout: a ConstraintLayout root containing a background
 * container, two images, a RecyclerView, a RelativeLayout held as rlClose and a tips TextView. The
 * inflate overloads and bind share one path, with bind finding all six children by id before the
 * private constructor stores them. This class only stores the views; it sets no adapter on
 * recyclerView and no listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopUnusedCouponMultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivCouponRedBag;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Looked up under R.id.recyclerView, the same id that PopUnusedCouponTwoBinding uses.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvTips;

  private PopUnusedCouponMultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivCouponRedBag,
      @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCouponRedBag = ivCouponRedBag;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.rlClose = rlClose;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnusedCouponMultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnusedCouponMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root without
    // adding it. addView below attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_unused_coupon_mult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnusedCouponMultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are six lookups in field order, and id is reassigned before each. For a layout missing
    // rl_close, the first four succeed and the thrown message names rl_close.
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

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Runs only when all six views were found; the root is cast to ConstraintLayout and must be
      // one.
      return new PopUnusedCouponMultBinding((ConstraintLayout) rootView, clBg, ivCouponRedBag,
          ivTitle, recyclerView, rlClose, tvTips);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
