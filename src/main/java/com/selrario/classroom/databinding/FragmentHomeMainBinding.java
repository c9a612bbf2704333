/*
 * Binds fragment_home_main, a ConstraintLayout root with fifteen required children: a Banner, two
 * ConstraintLayouts, four ImageViews, two RadiusImageViews, a LinearLayoutCompat, three
 * RecyclerViews, a SmartRefreshLayout and a RollTextView. inflate produces the tree and bind
 * resolves every child by ID before creating the binding, so each public field is non-null for the
 * life of the instance. All fields point into the single tree returned by getRoot.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;
import com.selrario.classroom.widget.RollTextView;
import com.youth.banner.Banner;

public final class FragmentHomeMainBinding implements ViewBinding {
  /**
   * The root is held privately and exposed through getRoot, which returns the ConstraintLayout
   * type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerLayout1;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivLeft;

  /**
   * ivLeft1 and ivRight are RadiusImageView rather than ImageView, so only they carry that
   * widget's API; ivLeft is a plain ImageView with its own ID.
   */
  @NonNull
  public final RadiusImageView ivLeft1;

  @NonNull
  public final RadiusImageView ivRight;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerViewCourses;

  @NonNull
  public final RecyclerView recyclerViewCoursesMainClassify;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RollTextView tvContent;

  /**
   * Takes all fifteen views positionally in field order; because several parameters share a type
   * (four ImageViews, three RecyclerViews), swapping two arguments in bind would still compile but
   * bind the wrong views.
   */
  private FragmentHomeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerLayout1, @NonNull ConstraintLayout clNotice,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivLeft,
      @NonNull RadiusImageView ivLeft1, @NonNull RadiusImageView ivRight,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivSearch, @NonNull ImageView ivTips,
      @NonNull LinearLayoutCompat llSearch, @NonNull RecyclerView recyclerViewCourses,
      @NonNull RecyclerView recyclerViewCoursesMainClassify,
      @NonNull RecyclerView recyclerViewType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RollTextView tvContent) {
    this.rootView = rootView;
    this.bannerLayout1 = bannerLayout1;
    this.clNotice = clNotice;
    this.clTop = clTop;
    this.ivLeft = ivLeft;
    this.ivLeft1 = ivLeft1;
    this.ivRight = ivRight;
    this.ivRightArrow = ivRightArrow;
    this.ivSearch = ivSearch;
    this.ivTips = ivTips;
    this.llSearch = llSearch;
    this.recyclerViewCourses = recyclerViewCourses;
    this.recyclerViewCoursesMainClassify = recyclerViewCoursesMainClassify;
    this.recyclerViewType = recyclerViewType;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
    // addView is called only after inflation so that the view passed to bind is the layout's own
    // ConstraintLayout, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View rootView) {
    // Each of the fifteen lookups stores its ID in id before searching, and the first null result
    // breaks out of the labeled block; e.g. if iv_search is absent, the lookups from
    // banner_layout_1 through iv_right_arrow succeed, id equals R.id.iv_search at the break, and
    // the thrown message names iv_search. Later children are never searched.
    int id;
    missingId: {
      id = R.id.banner_layout_1;
      Banner bannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_1;
      RadiusImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RadiusImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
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

      // These three list IDs use a camel-case recyclerView prefix unlike the snake_case names
      // above, and must match the layout exactly.
      id = R.id.recyclerView_courses;
      RecyclerView recyclerViewCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourses == null) {
        break missingId;
      }

      id = R.id.recyclerView_courses_main_classify;
      RecyclerView recyclerViewCoursesMainClassify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoursesMainClassify == null) {
        break missingId;
      }

      id = R.id.recyclerView_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RollTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentHomeMainBinding((ConstraintLayout) rootView, bannerLayout1, clNotice,
          clTop, ivLeft, ivLeft1, ivRight, ivRightArrow, ivSearch, ivTips, llSearch,
          recyclerViewCourses, recyclerViewCoursesMainClassify, recyclerViewType, refreshLayout,
          tvContent);
    }
    // The ID comes from whichever lookup failed; getResourceName turns it into the full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
