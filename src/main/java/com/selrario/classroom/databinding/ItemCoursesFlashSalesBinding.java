/*
 * Binds the flash-sale item layout item_courses_flash_sales, exposing a cover image, a
 * CountdownView, separate day, hour, minute and second text views, price and status texts, and a
 * divider. The inflate overloads produce the view tree and pass it to bind, which looks up the
 * twelve children in a fixed order. The binding is returned only when all of them are present.
 * Otherwise the first absent id is reported by resource name in a NullPointerException.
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

public final class ItemCoursesFlashSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * Typed as the countdown library's CountdownView even though its name starts with tv.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYouhuiPrice;

  @NonNull
  public final View viewLine;

  /**
   * Private, reached only from bind once all twelve children are found.
   */
  private ItemCoursesFlashSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvSecond,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvYouhuiPrice,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCountDown = tvCountDown;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSecond = tvSecond;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvYouhuiPrice = tvYouhuiPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesFlashSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesFlashSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself because attachment is left off here and done explicitly
    // afterward.
    View root = inflater.inflate(R.layout.item_courses_flash_sales, parent, false);
    // When attaching, parent must be non-null; addView places the item as the container's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesFlashSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // The first failed lookup leaves id set to that view's id and exits the block; for example, a
    // layout without tv_hour passes iv_cover, tv_count_down and tv_day, then reports tv_hour.
    missingId: {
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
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

      id = R.id.tv_youhui_price;
      TextView tvYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiPrice == null) {
        break missingId;
      }

      // This divider id belongs to the chat library's R class, as in the review item binding, so
      // the layout has to declare that id.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ItemCoursesFlashSalesBinding((ConstraintLayout) rootView, ivCover, tvCountDown,
          tvDay, tvHour, tvMinute, tvName, tvOriginalPrice, tvSecond, tvStatus, tvTime,
          tvYouhuiPrice, viewLine);
    }
    // Only a break from the block reaches here; the numeric id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
