/*
 * Binds the second course classification layout, whose root is a RelativeLayout holding an app
 * bar, a banner, a top container, a coordinator layout, a sliding tab strip and a ViewPager.
 * inflate creates the views, and bind pulls out the six named children by id. Lookups run in a
 * fixed order, and the first id with no matching view ends binding with an exception naming it. On
 * success, the private constructor stores every reference in a final field that does not change
 * afterwards.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.selrario.classroom.R;
import com.youth.banner.Banner;

public final class ActivityCoursesClassify2Binding implements ViewBinding {
  /**
   * Root returned by getRoot. It is a RelativeLayout, unlike the ConstraintLayout roots used by
   * other layouts in this package.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout coorContent;

  /**
   * A SlidingTabLayout from the flyco library, not the Material TabLayout that the first
   * classification layout uses.
   */
  @NonNull
  public final SlidingTabLayout upTabLayout;

  /**
   * A classic ViewPager, which differs in API from the ViewPager2 that the first classification
   * layout uses.
   */
  @NonNull
  public final ViewPager vPager;

  private ActivityCoursesClassify2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner banner, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout coorContent, @NonNull SlidingTabLayout upTabLayout,
      @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.clTop = clTop;
    this.coorContent = coorContent;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesClassify2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, if requested, happens on the next lines,
    // so the view handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_courses_classify2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesClassify2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id already set to the missing view's id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.coor_content;
      CoordinatorLayout coorContent = ViewBindings.findChildViewById(rootView, id);
      if (coorContent == null) {
        break missingId;
      }

      id = R.id.up_tab_layout;
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ActivityCoursesClassify2Binding((RelativeLayout) rootView, appBar, banner, clTop,
          coorContent, upTabLayout, vPager);
    }
    // The id left over from the failed lookup becomes a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
