/*
 * Binds the item_search_courses layout. inflate builds the tree under a ConstraintLayout root, and
 * bind fills eleven public final fields, including a RadiusImageView, a CourseSearchTextView and a
 * plain View, before returning a holder that does not change. Ten of the ids come from the app's R
 * class and view_line from another module's R class. Any missing view ends bind with a
 * NullPointerException naming it.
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
import com.selrario.classroom.model.course.CourseSearchTextView;
import com.selrario.classroom.widget.RadiusImageView;

public final class ItemSearchCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvFree;

  /**
   * tvName is typed as CourseSearchTextView, so the view under tv_name must be that class or a
   * subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final CourseSearchTextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPintuanOrYouhuiPrice;

  @NonNull
  public final TextView tvPricePre;

  @NonNull
  public final TextView tvPriceSuff;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class under the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; only bind constructs it, with every argument already found.
   */
  private ItemSearchCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull TextView tvBuyNum, @NonNull TextView tvFree,
      @NonNull CourseSearchTextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPintuanOrYouhuiPrice, @NonNull TextView tvPricePre,
      @NonNull TextView tvPriceSuff, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvBuyNum = tvBuyNum;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPintuanOrYouhuiPrice = tvPintuanOrYouhuiPrice;
    this.tvPricePre = tvPricePre;
    this.tvPriceSuff = tvPriceSuff;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater builds the root's LayoutParams from it. Attach is false,
    // so the root, not the parent, is returned and bind receives the right view.
    View root = inflater.inflate(R.layout.item_search_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCoursesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order below. For example, with tv_free and tv_time both absent, the pass
    // stops at tv_free after ivCover and tvBuyNum were found, and the message names only tv_free.
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CourseSearchTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_or_youhui_price;
      TextView tvPintuanOrYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuanOrYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_pre;
      TextView tvPricePre = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePre == null) {
        break missingId;
      }

      id = R.id.tv_price_suff;
      TextView tvPriceSuff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuff == null) {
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

      // Unlike the other ids, this one is read from another module's R class. It must match the id
      // given to the view in item_search_courses for the lookup to succeed.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSearchCoursesBinding((ConstraintLayout) rootView, ivCover, tvBuyNum, tvFree,
          tvName, tvOriginalPrice, tvPintuanOrYouhuiPrice, tvPricePre, tvPriceSuff, tvStatus,
          tvTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
