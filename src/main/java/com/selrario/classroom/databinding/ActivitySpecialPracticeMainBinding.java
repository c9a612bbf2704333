/*
 * Holds typed references to the two views of the special-practice main layout, a SlidingTabLayout
 * and a ViewPager, under a LinearLayoutCompat root. inflate builds
 * R.layout.activity_special_practice_main and passes its root to bind. bind looks up each id in
 * turn and either constructs the binding or throws, naming the first missing view.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.classroom.R;

public final class ActivitySpecialPracticeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final ViewPager vPager;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private ActivitySpecialPracticeMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout upTabLayout, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialPracticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialPracticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching
    // happens on the next lines, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_special_practice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialPracticeMainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // A null lookup breaks to the error path with id still holding the failed id; upTabLayout is
    // checked first, so if both views are missing, only it is reported.
    missingId: {
      id = R.id.upTabLayout;
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, and here that
      // happens only after both lookups have succeeded.
      return new ActivitySpecialPracticeMainBinding((LinearLayoutCompat) rootView, upTabLayout,
          vPager);
    }
    // id is the last id tried, so the message names the view whose lookup returned null, for
    // example a name ending in id/upTabLayout when the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
