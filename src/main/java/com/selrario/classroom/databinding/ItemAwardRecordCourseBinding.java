/*
 * Binds the item_award_record_course layout to its ConstraintLayout root and six children: a
 * RadiusImageView, a CountdownView from the iwgang countdown library and four TextViews. Both
 * inflate overloads end in bind, which resolves each child by id in a fixed order. It reaches the
 * private constructor only if all six are found.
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
import com.selrario.classroom.widget.RadiusImageView;

public final class ItemAwardRecordCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * Typed CountdownView: the view with id tv_count_down must be of that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvEndAt;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemAwardRecordCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvEndAt, @NonNull TextView tvGoodsTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCountDown = tvCountDown;
    this.tvEndAt = tvEndAt;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardRecordCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardRecordCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the manual addView below means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_award_record_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardRecordCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      // Order matters only for the error: the first absent id in this sequence is the one named.
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_end_at;
      TextView tvEndAt = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAt == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six lookups pass.
      return new ItemAwardRecordCourseBinding((ConstraintLayout) rootView, ivCover, tvCountDown,
          tvEndAt, tvGoodsTitle, tvStatus, tvTime);
    }
    // For example, with tv_status missing, id still holds tv_status and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
