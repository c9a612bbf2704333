/*
 * Binds the pop_course_detail_coupon layout: inflate builds the tree, and bind finds three
 * ConstraintLayout sections, a title image, a close RelativeLayout, four text views and a
 * CountdownView, storing them with the root in final fields. Each lookup narrows to its field's
 * class, and the first missing id ends bind with a NullPointerException naming it. Callers
 * therefore receive either a complete binding or an exception.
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

public final class PopCourseDetailCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout frontView;

  @NonNull
  public final ImageView ivGifTitle;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Despite the tv prefix this is a CountdownView, not a TextView.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvLimitAmount;

  @NonNull
  public final TextView tvName;

  private PopCourseDetailCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout frontView, @NonNull ImageView ivGifTitle,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvAmount, @NonNull TextView tvConfirm,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvLimitAmount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.backView = backView;
    this.container = container;
    this.frontView = frontView;
    this.ivGifTitle = ivGifTitle;
    this.rlClose = rlClose;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
    this.tvLimitAmount = tvLimitAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCourseDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCourseDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent, but the add waits for the attach check; attaching needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.pop_course_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCourseDetailCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // back_view, container and front_view are each checked as ConstraintLayout; this order
      // decides which id is reported first when several are absent.
      id = R.id.back_view;
      ConstraintLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // container is found by id like the other sections; it is a child of the root, not the root
      // itself.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.front_view;
      ConstraintLayout frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.iv_gif_title;
      ImageView ivGifTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGifTitle == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // The assignment casts to CountdownView, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_limit_amount;
      TextView tvLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only after all ten lookups succeed is the root cast to ConstraintLayout and the binding
      // built.
      return new PopCourseDetailCouponBinding((ConstraintLayout) rootView, backView, container,
          frontView, ivGifTitle, rlClose, tvAmount, tvConfirm, tvCountDown, tvLimitAmount, tvName);
    }
    // id still names the lookup that returned null, e.g. rl_close when the first four were found;
    // getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
