/*
 * Binds the course classification layout: a banner inside its own container, a tab row, a type
 * label in a LinearLayoutCompat, a Material TabLayout and a ViewPager2. Both inflate overloads end
 * in bind. bind checks seven ids one after another and creates the binding only when every one
 * resolves to a view. The first missing id stops the checks and is reported by resource name in a
 * NullPointerException.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrario.classroom.R;
import com.youth.banner.Banner;

public final class ActivityCoursesClassifyBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, which is the type bind casts to when it builds the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * A plain LinearLayout, while llType is a LinearLayoutCompat. Each field type must match the
   * view class declared in the layout.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final TextView tvType;

  /**
   * The Material TabLayout is found under the same id, up_tab_layout, that the second
   * classification layout uses for a SlidingTabLayout.
   */
  @NonNull
  public final TabLayout upTabLayout;

  /**
   * A ViewPager2 found under the id v_pager, the same id the second classification layout uses for
   * a classic ViewPager.
   */
  @NonNull
  public final ViewPager2 vPager;

  private ActivityCoursesClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clBanner, @NonNull LinearLayout llTab,
      @NonNull LinearLayoutCompat llType, @NonNull TextView tvType,
      @NonNull TabLayout upTabLayout, @NonNull ViewPager2 vPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBanner = clBanner;
    this.llTab = llTab;
    this.llType = llType;
    this.tvType = tvType;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root. Attaching with the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_courses_classify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block early on the first missing view. Since the block ends in a return,
    // code after it handles only failures.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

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

      id = R.id.up_tab_layout;
      TabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // All seven views were found. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityCoursesClassifyBinding((ConstraintLayout) rootView, banner, clBanner,
          llTab, llType, tvType, upTabLayout, vPager);
    }
    // Maps the failing id to its resource name, so the message points at the exact entry in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
