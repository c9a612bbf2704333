/*
 * Binds the item_award_record_good layout to its ConstraintLayout root and six children: a
 * RadiusImageView, a CountdownView from the iwgang countdown library and four TextViews. Both
 * inflate overloads lead to bind, which finds each child by id in a set order. The private
 * constructor runs only when none of the six is missing.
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

public final class ItemAwardRecordGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * Typed CountdownView, so a view with id tv_count_down of any other class makes bind throw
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

  private ItemAwardRecordGoodBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAwardRecordGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardRecordGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate hands back the layout root, not parent; since addView does the
    // attaching, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_award_record_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardRecordGoodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id the exception reports when several are absent: the
      // earliest one here.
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

      // The root is cast only once all six lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException at this step.
      return new ItemAwardRecordGoodBinding((ConstraintLayout) rootView, ivCover, tvCountDown,
          tvEndAt, tvGoodsTitle, tvStatus, tvTime);
    }
    // For example, if only tv_end_at is absent, id holds tv_end_at and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
