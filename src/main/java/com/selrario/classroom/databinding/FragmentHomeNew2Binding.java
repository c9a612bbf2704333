/*
 * Binds the views of the fragment_home_new2 layout to typed final fields. Callers get the banner,
 * the search row and icons, the tips icon, the refresh layout, the scroll view, the tab layout and
 * the rolling text without repeated lookups. Either inflate overload builds the layout and passes
 * the new root to bind. bind resolves every child by id and stops at the first one absent. getRoot
 * returns the ConstraintLayout root, which all the other fields are found under.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.widget.CustomNestScrollView;
import com.selrario.classroom.widget.RadiusImageView;
import com.selrario.classroom.widget.RollTextView;
import com.youth.banner.Banner;

public final class FragmentHomeNew2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; bind finds every public field as a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerLayout1;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadiusImageView ivLeft1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomNestScrollView scrollView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RollTextView tvContent;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private FragmentHomeNew2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerLayout1,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout container,
      @NonNull RadiusImageView ivLeft1, @NonNull ImageView ivSearch, @NonNull ImageView ivTips,
      @NonNull LinearLayoutCompat llSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomNestScrollView scrollView, @NonNull TabLayout tablayout,
      @NonNull RollTextView tvContent) {
    this.rootView = rootView;
    this.bannerLayout1 = bannerLayout1;
    this.clTop = clTop;
    this.container = container;
    this.ivLeft1 = ivLeft1;
    this.ivSearch = ivSearch;
    this.ivTips = ivTips;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tablayout = tablayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach, so the root is
   * inflated without parent layout params.
   */
  @NonNull
  public static FragmentHomeNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; false stops the
    // inflater from attaching, and any attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_home_new2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNew2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order, so if several views are absent only the first one in this
    // order is reported.
    missingId: {
      id = R.id.banner_layout_1;
      Banner bannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_left_1;
      RadiusImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RollTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new FragmentHomeNew2Binding((ConstraintLayout) rootView, bannerLayout1, clTop,
          container, ivLeft1, ivSearch, ivTips, llSearch, refreshLayout, scrollView, tablayout,
          tvContent);
    }
    // Reached only through a break. Example: if banner_layout_1 is found but cl_top is not, id
    // still holds R.id.cl_top at the break. getResourceName then gives a name of the form
    // package:id/cl_top, and the thrown message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
