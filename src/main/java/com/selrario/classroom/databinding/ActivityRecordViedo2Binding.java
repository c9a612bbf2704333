/*
 * Holds typed references to the views of the activity_record_viedo2 layout, so callers can reach
 * them without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * overloads, which parse the XML and then hand the root to bind, or passes an already inflated
 * root straight to bind. bind looks up each required child by resource ID and throws a
 * NullPointerException naming the first ID that is absent, so a returned binding never has a null
 * field. Every field is final and points into the one view tree whose root getRoot returns.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView;
import com.selrario.classroom.widget.CircleProgressView;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * Implements the AndroidX ViewBinding contract, whose only required method is getRoot. The
 * constructor is private, so callers must use the static inflate and bind factories. Both
 * factories end in bind, which constructs an instance only after every lookup has succeeded.
 */
public final class ActivityRecordViedo2Binding implements ViewBinding {
  /**
   * Same object as mroot: bind casts the supplied root for each of them and passes both to the
   * constructor, so changing the layout root's type affects both fields together.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.catalog_fragment, the first ID that bind checks; if several required views
   * are absent, this one is reported ahead of the others.
   */
  @NonNull
  public final FrameLayout catalogFragment;

  @NonNull
  public final ConstraintLayout clBindProduct;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clOfficialAccount;

  @NonNull
  public final ConstraintLayout clRecommendCourse;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final RadiusImageView ivCover2;

  @NonNull
  public final RadiusImageView ivCoverBindProduct;

  @NonNull
  public final ImageView ivDanmakuClose;

  @NonNull
  public final ImageView ivDanmakuOpen;

  @NonNull
  public final ImageView ivGuideDanmuCircle;

  @NonNull
  public final ImageView ivGuideHand1;

  @NonNull
  public final ImageView ivGuideHand2;

  @NonNull
  public final ImageView ivGuideKnow;

  @NonNull
  public final ImageView ivGuideTips1;

  @NonNull
  public final ImageView ivGuideTips2;

  @NonNull
  public final ImageView ivGuideTips3;

  @NonNull
  public final ImageView ivGuideTips4;

  @NonNull
  public final ImageView ivGuideTips5;

  @NonNull
  public final ImageView ivGuideTips6;

  @NonNull
  public final ImageView ivGuideTips7;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivViewCircle1;

  @NonNull
  public final ImageView ivViewCircle2;

  @NonNull
  public final ImageView ivViewCircle3;

  @NonNull
  public final ImageView ivViewCircle4;

  @NonNull
  public final ImageView ivViewLine1;

  @NonNull
  public final ImageView ivViewLine2;

  @NonNull
  public final ImageView ivViewLine3;

  @NonNull
  public final ImageView ivViewLine4;

  @NonNull
  public final LinearLayoutCompat llDanmakuClose;

  @NonNull
  public final LinearLayoutCompat llDanmakuOpen;

  @NonNull
  public final LinearLayoutCompat llRecordDanmakuInfo;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayoutCompat llType;

  /**
   * Unlike the other child fields, this is not found by ID: it is the inflated root itself, cast
   * to ConstraintLayout, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final CircleProgressView myProgressBar;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * findChildViewById returns its result through an unchecked generic cast, so a view with this ID
   * but of another class fails with ClassCastException at the assignment in bind rather than
   * producing null.
   */
  @NonNull
  public final SuperPlayerView superView;

  @NonNull
  public final TextView tvBindProductName;

  @NonNull
  public final TextView tvBindProductType;

  @NonNull
  public final TextView tvCloseBindProduct;

  @NonNull
  public final TextView tvCloseCourse;

  @NonNull
  public final TextView tvCloseOfficialAccount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvOfficialAccount;

  @NonNull
  public final TextView tvPlayVolume;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final ViewPager vPager;

  /**
   * Stores the views already resolved by bind and performs no checks of its own, relying on bind
   * to have rejected nulls. The argument order must match the call in bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityRecordViedo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout catalogFragment, @NonNull ConstraintLayout clBindProduct,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clOfficialAccount,
      @NonNull ConstraintLayout clRecommendCourse, @NonNull ConstraintLayout clStep1,
      @NonNull RadiusImageView ivCover2, @NonNull RadiusImageView ivCoverBindProduct,
      @NonNull ImageView ivDanmakuClose, @NonNull ImageView ivDanmakuOpen,
      @NonNull ImageView ivGuideDanmuCircle, @NonNull ImageView ivGuideHand1,
      @NonNull ImageView ivGuideHand2, @NonNull ImageView ivGuideKnow,
      @NonNull ImageView ivGuideTips1, @NonNull ImageView ivGuideTips2,
      @NonNull ImageView ivGuideTips3, @NonNull ImageView ivGuideTips4,
      @NonNull ImageView ivGuideTips5, @NonNull ImageView ivGuideTips6,
      @NonNull ImageView ivGuideTips7, @NonNull ImageView ivType,
      @NonNull ImageView ivViewCircle1, @NonNull ImageView ivViewCircle2,
      @NonNull ImageView ivViewCircle3, @NonNull ImageView ivViewCircle4,
      @NonNull ImageView ivViewLine1, @NonNull ImageView ivViewLine2,
      @NonNull ImageView ivViewLine3, @NonNull ImageView ivViewLine4,
      @NonNull LinearLayoutCompat llDanmakuClose, @NonNull LinearLayoutCompat llDanmakuOpen,
      @NonNull LinearLayoutCompat llRecordDanmakuInfo, @NonNull LinearLayoutCompat llTitle,
      @NonNull LinearLayoutCompat llType, @NonNull ConstraintLayout mroot,
      @NonNull CircleProgressView myProgressBar, @NonNull TextView subtitleTextView,
      @NonNull SuperPlayerView superView, @NonNull TextView tvBindProductName,
      @NonNull TextView tvBindProductType, @NonNull TextView tvCloseBindProduct,
      @NonNull TextView tvCloseCourse, @NonNull TextView tvCloseOfficialAccount,
      @NonNull TextView tvCourseName, @NonNull TextView tvExpand, @NonNull TextView tvName2,
      @NonNull TextView tvOfficialAccount, @NonNull TextView tvPlayVolume, @NonNull TextView tvSend,
      @NonNull TextView tvTime, @NonNull TextView tvTypeContent, @NonNull SlidingTabLayout upTabLayout,
      @NonNull ViewPager vPager) {
    // Plain assignments with no copying or validation; the references point at live views in the
    // inflated tree, so later changes to those views are visible through this binding.
    this.rootView = rootView;
    this.catalogFragment = catalogFragment;
    this.clBindProduct = clBindProduct;
    this.clGuide = clGuide;
    this.clOfficialAccount = clOfficialAccount;
    this.clRecommendCourse = clRecommendCourse;
    this.clStep1 = clStep1;
    this.ivCover2 = ivCover2;
    this.ivCoverBindProduct = ivCoverBindProduct;
    this.ivDanmakuClose = ivDanmakuClose;
    this.ivDanmakuOpen = ivDanmakuOpen;
    this.ivGuideDanmuCircle = ivGuideDanmuCircle;
    this.ivGuideHand1 = ivGuideHand1;
    this.ivGuideHand2 = ivGuideHand2;
    this.ivGuideKnow = ivGuideKnow;
    this.ivGuideTips1 = ivGuideTips1;
    this.ivGuideTips2 = ivGuideTips2;
    this.ivGuideTips3 = ivGuideTips3;
    this.ivGuideTips4 = ivGuideTips4;
    this.ivGuideTips5 = ivGuideTips5;
    this.ivGuideTips6 = ivGuideTips6;
    this.ivGuideTips7 = ivGuideTips7;
    this.ivType = ivType;
    this.ivViewCircle1 = ivViewCircle1;
    this.ivViewCircle2 = ivViewCircle2;
    this.ivViewCircle3 = ivViewCircle3;
    this.ivViewCircle4 = ivViewCircle4;
    this.ivViewLine1 = ivViewLine1;
    this.ivViewLine2 = ivViewLine2;
    this.ivViewLine3 = ivViewLine3;
    this.ivViewLine4 = ivViewLine4;
    this.llDanmakuClose = llDanmakuClose;
    this.llDanmakuOpen = llDanmakuOpen;
    this.llRecordDanmakuInfo = llRecordDanmakuInfo;
    this.llTitle = llTitle;
    this.llType = llType;
    this.mroot = mroot;
    this.myProgressBar = myProgressBar;
    this.subtitleTextView = subtitleTextView;
    this.superView = superView;
    this.tvBindProductName = tvBindProductName;
    this.tvBindProductType = tvBindProductType;
    this.tvCloseBindProduct = tvCloseBindProduct;
    this.tvCloseCourse = tvCloseCourse;
    this.tvCloseOfficialAccount = tvCloseOfficialAccount;
    this.tvCourseName = tvCourseName;
    this.tvExpand = tvExpand;
    this.tvName2 = tvName2;
    this.tvOfficialAccount = tvOfficialAccount;
    this.tvPlayVolume = tvPlayVolume;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTypeContent = tvTypeContent;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  /**
   * Returns the root held since construction, the same instance as mroot, with no lookup or
   * allocation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller is responsible for attaching getRoot().
   */
  @NonNull
  public static ActivityRecordViedo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, so the three-argument form's
    // requirement for a non-null parent does not apply here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_record_viedo2 and binds it. When attachToParent is true, parent
   * must be non-null, because it is dereferenced to add the view; when false, parent may be null
   * and, if given, only supplies layout params.
   */
  @NonNull
  public static ActivityRecordViedo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, keeps the returned View as the layout's own root
    // rather than the parent, which is what bind needs. Parent is still used to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_record_viedo2, parent, false);
    // Attaching by hand after inflating reproduces what the inflater's attach flag would do, while
    // keeping the real root in hand for binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required ID is missing the exception is thrown after
    // the root has already been added to parent, and parent keeps that view.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, which must be a ConstraintLayout inflated from
   * this layout. Lookups run in a fixed order and stop at the first miss, with no partial result.
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself,
   * and returns null when rootView is not a ViewGroup, so a leaf view passed as root fails at the
   * first ID.
   */
  @NonNull
  public static ActivityRecordViedo2Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. It is declared outside the labeled block, so its value
    // survives a break and tells the failure path which view was missing.
    int id;
    // Labeled block used as a structured jump: any break missingId skips the constructor call and
    // lands on the exception code below. The success path returns from inside the block, leaving a
    // single failure exit.
    missingId: {
      id = R.id.catalog_fragment;
      FrameLayout catalogFragment = ViewBindings.findChildViewById(rootView, id);
      if (catalogFragment == null) {
        // Example: if the layout lacked catalog_fragment, id still holds R.id.catalog_fragment
        // here, so the later message names catalog_fragment and no further lookups run.
        break missingId;
      }

      id = R.id.cl_bind_product;
      ConstraintLayout clBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (clBindProduct == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_official_account;
      ConstraintLayout clOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (clOfficialAccount == null) {
        break missingId;
      }

      id = R.id.cl_recommend_course;
      ConstraintLayout clRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendCourse == null) {
        break missingId;
      }

      id = R.id.cl_step1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      RadiusImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_bind_product;
      RadiusImageView ivCoverBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBindProduct == null) {
        break missingId;
      }

      id = R.id.iv_danmaku_close;
      ImageView ivDanmakuClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuClose == null) {
        break missingId;
      }

      id = R.id.iv_danmaku_open;
      ImageView ivDanmakuOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuOpen == null) {
        break missingId;
      }

      id = R.id.iv_guide_danmu_circle;
      ImageView ivGuideDanmuCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDanmuCircle == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand1;
      ImageView ivGuideHand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand2;
      ImageView ivGuideHand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_know;
      ImageView ivGuideKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideKnow == null) {
        break missingId;
      }

      id = R.id.iv_guide_tips1;
      ImageView ivGuideTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTips1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_tips2;
      ImageView ivGuideTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTips2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_tips3;
      ImageView ivGuideTips3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTips3 == null) {
        break missingId;
      }

      id = R.id.iv_guide_tips4;
      ImageView ivGuideTips4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTips4 == null) {
        break missingId;
      }

      id = R.id.iv_guide_tips5;
      ImageView ivGuideTips5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTips5 == null) {
        break missingId;
      }

      id = R.id.iv_guide_tips6;
      ImageView ivGuideTips6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTips6 == null) {
        break missingId;
      }

      id = R.id.iv_guide_tips7;
      ImageView ivGuideTips7 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTips7 == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_view_circle1;
      ImageView ivViewCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_view_circle2;
      ImageView ivViewCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_view_circle3;
      ImageView ivViewCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCircle3 == null) {
        break missingId;
      }

      id = R.id.iv_view_circle4;
      ImageView ivViewCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCircle4 == null) {
        break missingId;
      }

      id = R.id.iv_view_line1;
      ImageView ivViewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewLine1 == null) {
        break missingId;
      }

      id = R.id.iv_view_line2;
      ImageView ivViewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewLine2 == null) {
        break missingId;
      }

      id = R.id.iv_view_line3;
      ImageView ivViewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewLine3 == null) {
        break missingId;
      }

      id = R.id.iv_view_line4;
      ImageView ivViewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivViewLine4 == null) {
        break missingId;
      }

      id = R.id.ll_danmaku_close;
      LinearLayoutCompat llDanmakuClose = ViewBindings.findChildViewById(rootView, id);
      if (llDanmakuClose == null) {
        break missingId;
      }

      id = R.id.ll_danmaku_open;
      LinearLayoutCompat llDanmakuOpen = ViewBindings.findChildViewById(rootView, id);
      if (llDanmakuOpen == null) {
        break missingId;
      }

      id = R.id.ll_record_danmaku_info;
      LinearLayoutCompat llRecordDanmakuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecordDanmakuInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // No lookup and no null check here, because this view is the root itself. If the root is
      // some other ViewGroup, the cast throws ClassCastException instead of the missing-view
      // exception, and every earlier lookup will already have succeeded.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. id is reassigned before each find, so a miss here
      // reports my_progressBar, not the last ID set before the cast.
      id = R.id.my_progressBar;
      CircleProgressView myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.super_view;
      SuperPlayerView superView = ViewBindings.findChildViewById(rootView, id);
      if (superView == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_name;
      TextView tvBindProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductName == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_type;
      TextView tvBindProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductType == null) {
        break missingId;
      }

      id = R.id.tv_close_bind_product;
      TextView tvCloseBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBindProduct == null) {
        break missingId;
      }

      id = R.id.tv_close_course;
      TextView tvCloseCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCourse == null) {
        break missingId;
      }

      id = R.id.tv_close_official_account;
      TextView tvCloseOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseOfficialAccount == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_official_account;
      TextView tvOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialAccount == null) {
        break missingId;
      }

      id = R.id.tv_play_volume;
      TextView tvPlayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayVolume == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.up_tabLayout;
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and construction cannot fail on a
      // missing view.
      id = R.id.v_pager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the earlier cast into mroot has already
      // succeeded, so both fields reference one object.
      return new ActivityRecordViedo2Binding((ConstraintLayout) rootView, catalogFragment,
          clBindProduct, clGuide, clOfficialAccount, clRecommendCourse, clStep1, ivCover2,
          ivCoverBindProduct, ivDanmakuClose, ivDanmakuOpen, ivGuideDanmuCircle, ivGuideHand1,
          ivGuideHand2, ivGuideKnow, ivGuideTips1, ivGuideTips2, ivGuideTips3, ivGuideTips4,
          ivGuideTips5, ivGuideTips6, ivGuideTips7, ivType, ivViewCircle1, ivViewCircle2,
          ivViewCircle3, ivViewCircle4, ivViewLine1, ivViewLine2, ivViewLine3, ivViewLine4,
          llDanmakuClose, llDanmakuOpen, llRecordDanmakuInfo, llTitle, llType, mroot, myProgressBar,
          subtitleTextView, superView, tvBindProductName, tvBindProductType, tvCloseBindProduct,
          tvCloseCourse, tvCloseOfficialAccount, tvCourseName, tvExpand, tvName2, tvOfficialAccount,
          tvPlayVolume, tvSend, tvTime, tvTypeContent, upTabLayout, vPager);
    }
    // The resource name is built only on failure, so successful binds pay no cost for it. The full
    // name includes the package and type, for example "com.selrario.classroom:id/tv_send" when tv_send
    // is the first ID missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never need to null-check the binding. If the
    // ID is unknown to the resources, getResourceName throws Resources.NotFoundException before
    // this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
