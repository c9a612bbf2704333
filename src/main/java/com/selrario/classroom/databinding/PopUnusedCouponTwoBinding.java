/*
 * Binds the pop_unused_coupon_two layout: a ConstraintLayout root with a background container, two
 * images, a RecyclerView and a RelativeLayout close area. It declares the same ids as
 * PopUnusedCouponMultBinding except tv_tips. Both inflate overloads end in bind, which resolves
 * every child before constructing, so a half-filled binding is never returned.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopUnusedCouponTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivCouponRedBag;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Private; bind is the only caller, after all five lookups have succeeded.
   */
  private PopUnusedCouponTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivCouponRedBag,
      @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCouponRedBag = ivCouponRedBag;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnusedCouponTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnusedCouponTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent shape the root's layout params. A true attachToParent adds
    // the root to parent below, so parent must be non-null.
    View root = inflater.inflate(R.layout.pop_unused_coupon_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnusedCouponTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in the order cl_bg, iv_coupon_red_bag, iv_title, recyclerView,
    // rl_close. Because id is set first, the message names the first absent one; for example,
    // iv_title is reported when both iv_title and rl_close are missing.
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

      // The cast assumes the layout root is a ConstraintLayout.
      return new PopUnusedCouponTwoBinding((ConstraintLayout) rootView, clBg, ivCouponRedBag,
          ivTitle, recyclerView, rlClose);
    }
    // Maps the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
