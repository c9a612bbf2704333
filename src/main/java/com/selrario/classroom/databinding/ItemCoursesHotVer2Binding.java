/*
 * Wraps the item_courses_hot_ver2 layout. It inflates the layout, finds eleven child views by id
 * under its ConstraintLayout root, and keeps them in public final fields so callers can use them
 * without their own lookups. Both inflate overloads end in bind, which is also the entry point
 * when the view tree already exists. A binding is built only when every view is found; otherwise
 * bind throws.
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
import com.selrario.classroom.widget.TotalSaleView;

/**
 * Instances cannot be changed: every field is set once in the private constructor, and that
 * constructor is reached only from bind.
 */
public final class ItemCoursesHotVer2Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * Found by the camelCase id totalSaleView, unlike the snake_case ids of the other views.
   */
  @NonNull
  public final TotalSaleView totalSaleView;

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

  private ItemCoursesHotVer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull TotalSaleView totalSaleView,
      @NonNull TextView tvBuyNum, @NonNull TextView tvFree, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPintuanOrYouhuiPrice,
      @NonNull TextView tvPricePre, @NonNull TextView tvPriceSuff, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.totalSaleView = totalSaleView;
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
   * With no parent, the inflater cannot turn the root's layout_* attributes into layout params,
   * and nothing is attached. Use the three-argument form where those params matter.
   */
  @NonNull
  public static ItemCoursesHotVer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params from it; attaching is
   * left to addView below. With attachToParent true the parent must be non-null, or addView fails.
   */
  @NonNull
  public static ItemCoursesHotVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_courses_hot_ver2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the search stops at the first one not found, so the
   * exception names only that view. For example, if tv_free and tv_time are both absent, the
   * message names tv_free. findChildViewById searches below the given view, so the root itself
   * never counts as a match.
   */
  @NonNull
  public static ItemCoursesHotVer2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump to the single throw below with one break,
    // keeping one error path for all eleven views.
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.totalSaleView;
      TotalSaleView totalSaleView = ViewBindings.findChildViewById(rootView, id);
      if (totalSaleView == null) {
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

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even after all lookups succeed.
      return new ItemCoursesHotVer2Binding((ConstraintLayout) rootView, ivCover, totalSaleView,
          tvBuyNum, tvFree, tvName, tvOriginalPrice, tvPintuanOrYouhuiPrice, tvPricePre,
          tvPriceSuff, tvStatus, tvTime);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like :id/tv_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
