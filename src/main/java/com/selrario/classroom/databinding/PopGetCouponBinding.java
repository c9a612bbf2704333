/*
 * Binds the views of the coupon pop-up layout to typed fields, so callers reach them without their
 * own lookups. A caller gets an instance from inflate, which builds the layout and passes its root
 * to bind, or from bind on a view tree it already holds. bind finds each required child once, in a
 * fixed order. It either returns a binding with every field filled or throws, so no field is null
 * after construction.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.selrario.classroom.R;

public final class PopGetCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivCouponRedBag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final CountdownView tvCountDown;

  /**
   * Private, so instances come only from bind, which has already found every argument in the view
   * tree.
   */
  private PopGetCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivCouponRedBag, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull CountdownView tvCountDown) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCouponRedBag = ivCouponRedBag;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is built without parent layout
    // params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the next lines do that. So attachToParent true needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. When a lookup finds nothing and control
    // breaks out of this block, the exception below names exactly that view. For example, failing
    // at the fourth step leaves id set to R.id.tv_confirm.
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new PopGetCouponBinding((ConstraintLayout) rootView, clBg, ivCouponRedBag, tvCancel,
          tvConfirm, tvCountDown);
    }
    // Reached only by a break, so id is always the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
