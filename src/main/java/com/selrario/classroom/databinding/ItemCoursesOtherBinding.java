/*
 * Wraps the item_courses_other layout, whose root is a LinearLayoutCompat. It binds four child
 * views: a nested LinearLayoutCompat, a TextView, a TabLayout and a ViewPager2. The inflate
 * overloads create the tree and pass it to bind, which finds the four views or throws naming the
 * first missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrario.classroom.R;

public final class ItemCoursesOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A second LinearLayoutCompat found below the root by ll_type; it is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TabLayout upTabLayout;

  @NonNull
  public final ViewPager2 vPager;

  private ItemCoursesOtherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llType, @NonNull TextView tvType, @NonNull TabLayout upTabLayout,
      @NonNull ViewPager2 vPager) {
    this.rootView = rootView;
    this.llType = llType;
    this.tvType = tvType;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is done here with addView, not by the inflater, so a null parent with attachToParent
   * true fails at that call.
   */
  @NonNull
  public static ItemCoursesOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_courses_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order ll_type, tv_type, upTabLayout, vPager; the first id not found is the one
   * named in the exception.
   */
  @NonNull
  public static ItemCoursesOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_type;
      LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.upTabLayout;
      TabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type fails the cast.
      return new ItemCoursesOtherBinding((LinearLayoutCompat) rootView, llType, tvType, upTabLayout,
          vPager);
    }
    // Only reached through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
