/*
 * Binds the recommend-page layout to typed view fields so callers can reach each view without
 * searching by id. The inflate overloads build the view tree, optionally attach it to a parent,
 * and then pass the root to bind. bind looks up each id under the root in a fixed order and checks
 * it for null. If every view is found, it passes all of them to the private constructor, which
 * stores them in final fields. If any view is absent, bind throws instead, so a returned binding
 * never holds a null view.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.HorizontalRecyclerView;
import com.selrario.classroom.widget.RadiusImageView;
import com.youth.banner.Banner;

/**
 * Holds one final reference per bound view plus the scroll root, so the view tree is searched once
 * per binding instead of on each access.
 */
public final class ItemRecommendMainBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts the root to
   * NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannerLayout1;

  @NonNull
  public final Banner bannerLayout2;

  @NonNull
  public final Banner bannerLayout3;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clBannerLayout2;

  @NonNull
  public final ConstraintLayout clBannerLayout3;

  @NonNull
  public final ConstraintLayout clFreeGoodCourse;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clInformationOne;

  @NonNull
  public final ConstraintLayout clInformationTwo;

  @NonNull
  public final ConstraintLayout clNearLive;

  @NonNull
  public final ConstraintLayout clTodayLive;

  @NonNull
  public final FrameLayout flMenu;

  /**
   * The RadiusImageView and HorizontalRecyclerView fields use the app's own widget classes, so the
   * layout must declare those classes at the matching ids.
   */
  @NonNull
  public final RadiusImageView ivCover1;

  @NonNull
  public final RadiusImageView ivCover2;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivInformationBg;

  @NonNull
  public final RadiusImageView ivLeft1;

  @NonNull
  public final RadiusImageView ivLeft2;

  @NonNull
  public final LinearLayout llMenuIndicator;

  @NonNull
  public final RecyclerView recyclerViewFreeGoodCourse;

  @NonNull
  public final RecyclerView recyclerViewHotCourses;

  @NonNull
  public final RecyclerView recyclerViewLimitCourses;

  /**
   * findChildViewById returns whatever type the call site asks for, so the cast to
   * HorizontalRecyclerView happens at the assignment in bind; a plain RecyclerView at this id
   * fails there with ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView recyclerViewLive;

  @NonNull
  public final HorizontalRecyclerView recyclerViewNearLive;

  @NonNull
  public final HorizontalRecyclerView recyclerViewType;

  @NonNull
  public final RecyclerView recyclerViewType2;

  @NonNull
  public final TextView tvFreeGoodCourseTitle;

  @NonNull
  public final TextView tvHotCourse;

  @NonNull
  public final TextView tvLikes1;

  @NonNull
  public final TextView tvLikes2;

  @NonNull
  public final TextView tvLimitCourse;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNearLiveTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvViews1;

  @NonNull
  public final TextView tvViews2;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup returned
   * non-null, which is what makes the NonNull marks on the fields hold.
   */
  private ItemRecommendMainBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner bannerLayout1, @NonNull Banner bannerLayout2, @NonNull Banner bannerLayout3,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clBannerLayout2,
      @NonNull ConstraintLayout clBannerLayout3, @NonNull ConstraintLayout clFreeGoodCourse,
      @NonNull ConstraintLayout clInformation, @NonNull ConstraintLayout clInformationOne,
      @NonNull ConstraintLayout clInformationTwo, @NonNull ConstraintLayout clNearLive,
      @NonNull ConstraintLayout clTodayLive, @NonNull FrameLayout flMenu,
      @NonNull RadiusImageView ivCover1, @NonNull RadiusImageView ivCover2,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivInformationBg,
      @NonNull RadiusImageView ivLeft1, @NonNull RadiusImageView ivLeft2,
      @NonNull LinearLayout llMenuIndicator, @NonNull RecyclerView recyclerViewFreeGoodCourse,
      @NonNull RecyclerView recyclerViewHotCourses, @NonNull RecyclerView recyclerViewLimitCourses,
      @NonNull HorizontalRecyclerView recyclerViewLive,
      @NonNull HorizontalRecyclerView recyclerViewNearLive,
      @NonNull HorizontalRecyclerView recyclerViewType, @NonNull RecyclerView recyclerViewType2,
      @NonNull TextView tvFreeGoodCourseTitle, @NonNull TextView tvHotCourse,
      @NonNull TextView tvLikes1, @NonNull TextView tvLikes2, @NonNull TextView tvLimitCourse,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvMore, @NonNull TextView tvNearLiveTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvViews1,
      @NonNull TextView tvViews2) {
    // Plain stores with no checks of their own; the constructor relies on bind having rejected
    // nulls already.
    this.rootView = rootView;
    this.bannerLayout1 = bannerLayout1;
    this.bannerLayout2 = bannerLayout2;
    this.bannerLayout3 = bannerLayout3;
    this.clBanner = clBanner;
    this.clBannerLayout2 = clBannerLayout2;
    this.clBannerLayout3 = clBannerLayout3;
    this.clFreeGoodCourse = clFreeGoodCourse;
    this.clInformation = clInformation;
    this.clInformationOne = clInformationOne;
    this.clInformationTwo = clInformationTwo;
    this.clNearLive = clNearLive;
    this.clTodayLive = clTodayLive;
    this.flMenu = flMenu;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivInformationBg = ivInformationBg;
    this.ivLeft1 = ivLeft1;
    this.ivLeft2 = ivLeft2;
    this.llMenuIndicator = llMenuIndicator;
    this.recyclerViewFreeGoodCourse = recyclerViewFreeGoodCourse;
    this.recyclerViewHotCourses = recyclerViewHotCourses;
    this.recyclerViewLimitCourses = recyclerViewLimitCourses;
    this.recyclerViewLive = recyclerViewLive;
    this.recyclerViewNearLive = recyclerViewNearLive;
    this.recyclerViewType = recyclerViewType;
    this.recyclerViewType2 = recyclerViewType2;
    this.tvFreeGoodCourseTitle = tvFreeGoodCourseTitle;
    this.tvHotCourse = tvHotCourse;
    this.tvLikes1 = tvLikes1;
    this.tvLikes2 = tvLikes2;
    this.tvLimitCourse = tvLimitCourse;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMore = tvMore;
    this.tvNearLiveTitle = tvNearLiveTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvViews1 = tvViews1;
    this.tvViews2 = tvViews2;
  }

  /**
   * Returns the same NestedScrollView that bind received, which is the view to add to a window or
   * adapter item.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ItemRecommendMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent is used only to build suitable layout params unless
   * attachToParent asks for the view to be added as well.
   */
  @NonNull
  public static ItemRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the inflated root itself; with true it
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_recommend_main, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView on the next line
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child of rootView by id and wraps them in a binding, or throws naming the
   * first id that could not be found.
   */
  @NonNull
  public static ItemRecommendMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each lookup sits inside this labelled block; only the return at its end leaves it normally,
    // so falling out of it always means a view was absent.
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so only the first
      // absent view is reported: if bannerLayout1 is found but bannerLayout2 is not, id still
      // holds R.id.bannerLayout2 when the block exits.
      id = R.id.bannerLayout1;
      Banner bannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout1 == null) {
        break missingId;
      }

      id = R.id.bannerLayout2;
      Banner bannerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout2 == null) {
        break missingId;
      }

      id = R.id.bannerLayout3;
      Banner bannerLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout3 == null) {
        break missingId;
      }

      // The id names mix underscore and camel case, for example cl_banner next to clBannerLayout2,
      // while the field names are all camel case; each id must match the layout's own id spelling
      // exactly.
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.clBannerLayout2;
      ConstraintLayout clBannerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clBannerLayout2 == null) {
        break missingId;
      }

      id = R.id.clBannerLayout3;
      ConstraintLayout clBannerLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (clBannerLayout3 == null) {
        break missingId;
      }

      id = R.id.cl_free_good_course;
      ConstraintLayout clFreeGoodCourse = ViewBindings.findChildViewById(rootView, id);
      if (clFreeGoodCourse == null) {
        break missingId;
      }

      id = R.id.cl_information;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.cl_information_one;
      ConstraintLayout clInformationOne = ViewBindings.findChildViewById(rootView, id);
      if (clInformationOne == null) {
        break missingId;
      }

      id = R.id.cl_information_two;
      ConstraintLayout clInformationTwo = ViewBindings.findChildViewById(rootView, id);
      if (clInformationTwo == null) {
        break missingId;
      }

      id = R.id.cl_near_live;
      ConstraintLayout clNearLive = ViewBindings.findChildViewById(rootView, id);
      if (clNearLive == null) {
        break missingId;
      }

      id = R.id.cl_today_live;
      ConstraintLayout clTodayLive = ViewBindings.findChildViewById(rootView, id);
      if (clTodayLive == null) {
        break missingId;
      }

      id = R.id.fl_menu;
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMenu == null) {
        break missingId;
      }

      // The two cover images use different id styles, iv_cover1 and ivCover2, so renaming one of
      // them in the layout means changing only that one id here.
      id = R.id.iv_cover1;
      RadiusImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.ivCover2;
      RadiusImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_information_bg;
      ImageView ivInformationBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationBg == null) {
        break missingId;
      }

      id = R.id.ivLeft1;
      RadiusImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R.id.ivLeft2;
      RadiusImageView ivLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft2 == null) {
        break missingId;
      }

      id = R.id.ll_menu_indicator;
      LinearLayout llMenuIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMenuIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view_free_good_course;
      RecyclerView recyclerViewFreeGoodCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFreeGoodCourse == null) {
        break missingId;
      }

      id = R.id.recyclerView_hot_courses;
      RecyclerView recyclerViewHotCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotCourses == null) {
        break missingId;
      }

      id = R.id.recyclerView_limit_courses;
      RecyclerView recyclerViewLimitCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLimitCourses == null) {
        break missingId;
      }

      id = R.id.recycler_view_live;
      // Like recyclerViewNearLive and recyclerViewType, this view is assigned to a
      // HorizontalRecyclerView, while the other recycler fields accept any RecyclerView.
      HorizontalRecyclerView recyclerViewLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLive == null) {
        break missingId;
      }

      id = R.id.recycler_view_near_live;
      HorizontalRecyclerView recyclerViewNearLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNearLive == null) {
        break missingId;
      }

      id = R.id.recyclerView_type;
      HorizontalRecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.recyclerView_type2;
      RecyclerView recyclerViewType2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType2 == null) {
        break missingId;
      }

      id = R.id.tv_free_good_course_title;
      TextView tvFreeGoodCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGoodCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_course;
      TextView tvHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCourse == null) {
        break missingId;
      }

      id = R.id.tv_likes1;
      TextView tvLikes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes1 == null) {
        break missingId;
      }

      id = R.id.tvLikes2;
      TextView tvLikes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes2 == null) {
        break missingId;
      }

      id = R.id.tv_limit_course;
      TextView tvLimitCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCourse == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_near_live_title;
      TextView tvNearLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNearLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_views1;
      TextView tvViews1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViews1 == null) {
        break missingId;
      }

      id = R.id.tv_views2;
      TextView tvViews2 = ViewBindings.findChildViewById(rootView, id);
      if (tvViews2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a NestedScrollView, and the arguments must follow the constructor's parameter
      // order.
      return new ItemRecommendMainBinding((NestedScrollView) rootView, bannerLayout1, bannerLayout2,
          bannerLayout3, clBanner, clBannerLayout2, clBannerLayout3, clFreeGoodCourse,
          clInformation, clInformationOne, clInformationTwo, clNearLive, clTodayLive, flMenu,
          ivCover1, ivCover2, ivIcon1, ivIcon2, ivInformationBg, ivLeft1, ivLeft2, llMenuIndicator,
          recyclerViewFreeGoodCourse, recyclerViewHotCourses, recyclerViewLimitCourses,
          recyclerViewLive, recyclerViewNearLive, recyclerViewType, recyclerViewType2,
          tvFreeGoodCourseTitle, tvHotCourse, tvLikes1, tvLikes2, tvLimitCourse, tvLiveTitle,
          tvMore, tvNearLiveTitle, tvTitle1, tvTitle2, tvViews1, tvViews2);
    }
    // getResourceName turns the integer id into its package:id/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for the missing-view case, so callers see the same exception type
    // that a null view used later would have raised.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
