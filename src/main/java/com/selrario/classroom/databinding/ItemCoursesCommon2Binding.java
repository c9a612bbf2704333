/*
 * Binds the course-list item layout item_courses_common2 to typed references for its teacher list,
 * sale view and ten text views. Callers either inflate a fresh layout through one of the two
 * inflate overloads or hand an already inflated root to bind. Both paths end in bind, which finds
 * every child by id and builds the binding only if all eleven are present. The finished object
 * holds final references, so the child views are looked up once per item view rather than on each
 * use.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.TotalSaleView;

public final class ItemCoursesCommon2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so callers get the root typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTeacher;

  @NonNull
  public final TotalSaleView totalSaleView;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvEndTime;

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
  public final TextView tvTestStudy;

  /**
   * Private, so instances come only from bind; every field is therefore a view that was found
   * under the same root.
   */
  private ItemCoursesCommon2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewTeacher, @NonNull TotalSaleView totalSaleView,
      @NonNull TextView tvBuyNum, @NonNull TextView tvEndTime, @NonNull TextView tvFree,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPintuanOrYouhuiPrice, @NonNull TextView tvPricePre,
      @NonNull TextView tvPriceSuff, @NonNull TextView tvTestStudy) {
    this.rootView = rootView;
    this.recyclerViewTeacher = recyclerViewTeacher;
    this.totalSaleView = totalSaleView;
    this.tvBuyNum = tvBuyNum;
    this.tvEndTime = tvEndTime;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPintuanOrYouhuiPrice = tvPintuanOrYouhuiPrice;
    this.tvPricePre = tvPricePre;
    this.tvPriceSuff = tvPriceSuff;
    this.tvTestStudy = tvTestStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when a parent is given; with
    // true, LayoutInflater would return the parent instead. The parent is still used to build
    // layout params.
    View root = inflater.inflate(R.layout.item_courses_common2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesCommon2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still holding that view's
    // id; for example, if tv_free is absent, the four earlier lookups succeed, id is left at
    // R.id.tv_free and the message names it.
    missingId: {
      id = R.id.recyclerView_teacher;
      RecyclerView recyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacher == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      id = R.id.tv_test_study;
      TextView tvTestStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvTestStudy == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all children were found.
      return new ItemCoursesCommon2Binding((ConstraintLayout) rootView, recyclerViewTeacher,
          totalSaleView, tvBuyNum, tvEndTime, tvFree, tvName, tvOriginalPrice,
          tvPintuanOrYouhuiPrice, tvPricePre, tvPriceSuff, tvTestStudy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
