/*
 * Binds the layout item_courses_common, a course-list item whose name field is a
 * CourseSearchTextView rather than a plain TextView. As in the other bindings, the inflate
 * overloads build the view tree and bind collects typed references to its children. The difference
 * is layoutBase, which is not looked up by id at all: it is the root view itself, cast to
 * ConstraintLayout. The layout therefore needs a ConstraintLayout root plus eleven children with
 * the listed ids, or bind throws.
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
import com.selrario.classroom.model.course.CourseSearchTextView;
import com.selrario.classroom.widget.TotalSaleView;

public final class ItemCoursesCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is exposed as a public field while rootView is
   * reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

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
  public final TextView tvTestStudy;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as layoutBase.
   */
  private ItemCoursesCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBase, @NonNull RecyclerView recyclerViewTeacher,
      @NonNull TotalSaleView totalSaleView, @NonNull TextView tvBuyNum, @NonNull TextView tvEndTime,
      @NonNull TextView tvFree, @NonNull CourseSearchTextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPintuanOrYouhuiPrice,
      @NonNull TextView tvPricePre, @NonNull TextView tvPriceSuff, @NonNull TextView tvTestStudy) {
    this.rootView = rootView;
    this.layoutBase = layoutBase;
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
  public static ItemCoursesCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent, which is what bind
    // needs; attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_courses_common, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any id lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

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
      // The assignment target fixes the generic return type of findChildViewById; if the view with
      // id tv_name is a plain TextView, the cast fails here instead of returning null.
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

      id = R.id.tv_test_study;
      TextView tvTestStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvTestStudy == null) {
        break missingId;
      }

      // Built only after all eleven children were found.
      return new ItemCoursesCommonBinding((ConstraintLayout) rootView, layoutBase,
          recyclerViewTeacher, totalSaleView, tvBuyNum, tvEndTime, tvFree, tvName,
          tvOriginalPrice, tvPintuanOrYouhuiPrice, tvPricePre, tvPriceSuff, tvTestStudy);
    }
    // Only a break from the labeled block reaches this point, with id set to the first child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
