/*
 * Binds the second-level classification layout: a Material TabLayout and a RecyclerView inside a
 * pull-to-refresh container, all under a LinearLayoutCompat root. inflate builds the layout
 * without attaching it during inflation and then calls bind. bind resolves three ids in order and
 * passes the found views to the private constructor. The first lookup that returns null ends
 * binding with an exception that names the id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class ActivityCoursesClassifyLevelTwoBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and the object bind casts to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under the id recyclerView in camel case, not the recycler_view id that the search and
   * third-level layouts use.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout, found under the id refreshLayout, the same id the search results layout
   * uses.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout upTabLayout;

  private ActivityCoursesClassifyLevelTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout upTabLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.upTabLayout = upTabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesClassifyLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesClassifyLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only. Inflating attached would hand bind the parent rather
    // than the layout root.
    View root = inflater.inflate(R.layout.activity_courses_classify_level_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesClassifyLevelTwoBinding bind(@NonNull View rootView) {
    // Updated before each of the three lookups, so it holds the id that failed when control breaks
    // out.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.up_tab_layout;
      TabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      // Runs only once all three views exist. The root must be a LinearLayoutCompat, or the cast
      // throws ClassCastException.
      return new ActivityCoursesClassifyLevelTwoBinding((LinearLayoutCompat) rootView, recyclerView,
          refreshLayout, upTabLayout);
    }
    // Converts the failing id into a resource name, so the error identifies which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
