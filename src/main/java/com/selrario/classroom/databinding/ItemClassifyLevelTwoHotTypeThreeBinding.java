/*
 * Binds the item_classify_level_two_hot_type_three layout to typed fields: a RadiusImageView cover
 * and nine TextViews inside a ConstraintLayout root. Both inflate overloads inflate that layout
 * and then hand the result to bind, which can also be called directly on a view inflated
 * elsewhere. bind looks up all ten children by id and creates the object only if every one exists,
 * so a built instance never holds a null view. getRoot returns the same root the lookups ran
 * against.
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

public final class ItemClassifyLevelTwoHotTypeThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's iv_cover element must be a RadiusImageView or a subclass of it; any other class
   * makes the typed assignment in bind throw ClassCastException.
   */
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

  /**
   * Private, so bind is the only creator, and every field is set once before any caller sees the
   * object.
   */
  private ItemClassifyLevelTwoHotTypeThreeBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With a null parent and no attach, the layout's root layout_ attributes are not turned into
   * layout params; the three-argument form is the one to use when a container is known.
   */
  @NonNull
  public static ItemClassifyLevelTwoHotTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLevelTwoHotTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify_level_two_hot_type_three, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLevelTwoHotTypeThreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error code
    // below. id is overwritten just before each lookup, so after a break it still holds the id
    // that failed. Example: with tv_free absent, iv_cover and tv_buy_num are found, id becomes
    // R.id.tv_free, the lookup returns null and the message names tv_free.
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

      // Reached only when all ten lookups returned views; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new ItemClassifyLevelTwoHotTypeThreeBinding((ConstraintLayout) rootView, ivCover,
          tvBuyNum, tvFree, tvName, tvOriginalPrice, tvPintuanOrYouhuiPrice, tvPricePre, tvPriceSuff,
          tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
