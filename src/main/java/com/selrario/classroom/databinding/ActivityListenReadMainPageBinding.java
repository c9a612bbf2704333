/*
 * Binds the activity_listen_read_main_page layout to a holder with its TabLayout and ViewPager2.
 * bind looks these up once after either inflate overload builds the tree, and a missing view
 * aborts with an exception naming its id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrario.classroom.R;

public final class ActivityListenReadMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout upTabLayout;

  @NonNull
  public final ViewPager2 vPager;

  private ActivityListenReadMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout upTabLayout, @NonNull ViewPager2 vPager) {
    this.rootView = rootView;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenReadMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenReadMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which is the view bind
    // searches. Attaching is done separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_listen_read_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenReadMainPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // upTabLayout is checked before v_pager, so if both are absent only upTabLayout is reported.
    missingId: {
      id = R.id.upTabLayout;
      TabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityListenReadMainPageBinding((ConstraintLayout) rootView, upTabLayout,
          vPager);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
