/*
 * Binds the activity_wait_pay_detail layout to typed fields. An inflate call builds the view tree
 * and passes it to bind. bind looks up each required child by resource id and keeps the results in
 * final fields, so callers reach every view through one object. Binding either returns with every
 * field set or throws an exception that names the first id it could not find. getRoot and mroot
 * give back the same ConstraintLayout object.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.selrario.classroom.R;

public final class ActivityWaitPayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
   * the NonNull annotations true.
   */
  private ActivityWaitPayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mroot, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvConfirmOrder, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvHeji, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRight, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.mroot = mroot;
    this.tvBuyPrice = tvBuyPrice;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvCountDown = tvCountDown;
    this.tvCouponPrice = tvCouponPrice;
    this.tvHeji = tvHeji;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and is not measured
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so inflate returns the layout root
    // rather than the parent. The parent is still passed so that the root gets matching layout
    // params. Attaching is then done explicitly below, which means bind always receives the root.
    View root = inflater.inflate(R.layout.activity_wait_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitPayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break out of this labelled block
    // therefore leaves id naming the view that was absent. Lookups run in field order, and the
    // first missing view ends the scan.
    missingId: {
      // The root is cast directly instead of being looked up. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-id exception.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, R.id.tv_buy_price);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirmOrder;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, R.id.tv_confirmOrder);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, R.id.tv_count_down);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, R.id.tv_coupon_price);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, R.id.tv_heji);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mroot, so both fields refer to one
      // object.
      return new ActivityWaitPayDetailBinding((ConstraintLayout) rootView, mroot, tvBuyPrice,
          tvConfirmOrder, tvCountDown, tvCouponPrice, tvHeji, tvLeft, tvName, tvOriginalPrice,
          tvPrice, tvRight, viewLine2);
    }
    // Converts the numeric id into its package:type/entry resource name so the message reads like
    // the XML id. For example, a missing tv_price gives "Missing required view with ID:
    // package:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
