/*
 * Binds the item_courses_classify_all layout, whose root is a NestedScrollView, and exposes a
 * Banner, two RecyclerViews, a TextView and their containers as final fields. inflate creates the
 * tree and always hands it to bind, which resolves each ID in order and builds the instance only
 * when all are present; otherwise it throws with the first missing ID.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.youth.banner.Banner;

public final class ItemCoursesClassifyAllBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannerLayout1;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final LinearLayoutCompat llHot;

  @NonNull
  public final RecyclerView recyclerViewHotCourses;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final TextView tvHotCourse;

  private ItemCoursesClassifyAllBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner bannerLayout1, @NonNull ConstraintLayout clBanner,
      @NonNull LinearLayoutCompat llHot, @NonNull RecyclerView recyclerViewHotCourses,
      @NonNull RecyclerView recyclerViewType, @NonNull TextView tvHotCourse) {
    this.rootView = rootView;
    this.bannerLayout1 = bannerLayout1;
    this.clBanner = clBanner;
    this.llHot = llHot;
    this.recyclerViewHotCourses = recyclerViewHotCourses;
    this.recyclerViewType = recyclerViewType;
    this.tvHotCourse = tvHotCourse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesClassifyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesClassifyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params; attaching
    // below keeps the returned view as the item root for bind, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_courses_classify_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesClassifyAllBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id equal to the first ID not found, for
    // example R.id.cl_banner when banner_layout1 exists but cl_banner does not.
    missingId: {
      id = R.id.banner_layout1;
      Banner bannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayoutCompat llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.recyclerView_hot_courses;
      RecyclerView recyclerViewHotCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotCourses == null) {
        break missingId;
      }

      id = R.id.recyclerView_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.tv_hot_course;
      TextView tvHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCourse == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all six children are found, so a missing
      // child is reported before a root of the wrong type is noticed.
      return new ItemCoursesClassifyAllBinding((NestedScrollView) rootView, bannerLayout1, clBanner,
          llHot, recyclerViewHotCourses, recyclerViewType, tvHotCourse);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message,
    // and itself throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
