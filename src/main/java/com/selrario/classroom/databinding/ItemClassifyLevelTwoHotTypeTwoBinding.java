/*
 * Binds the item_classify_level_two_hot_type_two layout to typed fields: a RadiusImageView cover
 * and nine TextViews under a ConstraintLayout root. Callers either inflate through an inflate
 * overload or call bind on an existing view, and every path reaches bind. bind resolves each child
 * id in a fixed order and builds the object only when none is missing. All fields are final, so
 * the binding keeps the same view references for its whole life.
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
import com.selrario.classroom.widget.RadiusImageView;

public final class ItemClassifyLevelTwoHotTypeTwoBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot returns it with that type, which is fixed
   * by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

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

  private ItemClassifyLevelTwoHotTypeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull TextView tvBuyNum, @NonNull TextView tvFree,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPintuanOrYouhuiPrice, @NonNull TextView tvPricePre,
      @NonNull TextView tvPriceSuff, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyLevelTwoHotTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLevelTwoHotTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false; parent is passed only so the
    // inflater can build layout params that match it.
    View root = inflater.inflate(R.layout.item_classify_level_two_hot_type_two, parent, false);
    // Adding the view here instead of through the inflater keeps root equal to the inflated
    // layout, which bind needs. A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLevelTwoHotTypeTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in constructor-argument order and stop at the first null, so when several views
    // are missing only the earliest is reported. With both tv_name and tv_time absent, the break
    // happens at tv_name and tv_time is never searched.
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
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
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

      // Each local here is known to be non-null, which is what lets the constructor parameters and
      // public fields be marked @NonNull.
      return new ItemClassifyLevelTwoHotTypeTwoBinding((ConstraintLayout) rootView, ivCover,
          tvBuyNum, tvFree, tvName, tvOriginalPrice, tvPintuanOrYouhuiPrice, tvPricePre, tvPriceSuff,
          tvStatus, tvTime);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name, so the
    // exception message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
