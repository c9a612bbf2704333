/*
 * Binds the item_recommend_coupon layout to typed fields under a ConstraintLayout root: two nested
 * ConstraintLayout containers, six text views and a divider. Callers obtain an instance through an
 * inflate overload or through bind on an existing view; inflate always finishes by calling bind.
 * bind looks up the nine children in a fixed order and throws on the first one absent, so any
 * returned binding has every field set.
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

import com.selrario.classroom.R;

public final class ItemRecommendCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container found by id like the text views. It is typed ConstraintLayout, so the
   * lookup's generic result is bound to that type here.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  /**
   * A second nested container with its own id. It is held separately so callers can address it
   * apart from clCoupon.
   */
  @NonNull
  public final ConstraintLayout clGetCoupon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvLimitAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View type. Any view kind carrying view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemRecommendCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clGetCoupon,
      @NonNull TextView tvAmount, @NonNull TextView tvContent, @NonNull TextView tvCouponStatus,
      @NonNull TextView tvCouponType, @NonNull TextView tvLimitAmount, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.clGetCoupon = clGetCoupon;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponType = tvCouponType;
    this.tvLimitAmount = tvLimitAmount;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only lets it build LayoutParams,
    // and the explicit addView attaches it, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_recommend_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for reporting: cl_coupon is checked first and view_line last. With
    // several views missing, the exception names the earliest one in this order.
    missingId: {
      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_get_coupon;
      ConstraintLayout clGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_limit_amount;
      TextView tvLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemRecommendCouponBinding((ConstraintLayout) rootView, clCoupon, clGetCoupon,
          tvAmount, tvContent, tvCouponStatus, tvCouponType, tvLimitAmount, tvTime, viewLine);
    }
    // id still holds the failed lookup, and getResourceName expands it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
