/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach each view
 * without doing their own lookups. Control enters through inflate, which builds the view tree from
 * the layout resource, or directly through bind when a tree already exists; both paths end in
 * bind. bind resolves every required id beneath the root in a fixed order. Only when all lookups
 * succeed does it hand the results to the private constructor. A single missing view aborts the
 * whole binding with an exception naming that view's resource, so no instance ever exists with a
 * field left unset.
 */
package com.selrario.classroom.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.SwitchViewPager;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * views of the single tree it was built from; binding another tree means calling bind or inflate
 * again.
 */
public final class ActivityWordPricticeDetailBinding implements ViewBinding {
  /**
   * Holds the same object as layoutBase, because bind derives both from the one root view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clStudyMode;

  @NonNull
  public final ConstraintLayout clTestMode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomCollectStatus;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivLearnedStatus;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSetting2;

  /**
   * Unlike the other fields, this one is not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout layoutNormalTitle;

  @NonNull
  public final LinearLayoutCompat layoutSwitchModeTitle;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCollectStatus;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llGroupReciteMode;

  @NonNull
  public final LinearLayoutCompat llLearnedStatus;

  @NonNull
  public final LinearLayoutCompat llNormalReciteMode;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGroupConfirm;

  @NonNull
  public final TextView tvGroupConfirm2;

  @NonNull
  public final TextView tvGroupNext;

  @NonNull
  public final TextView tvLearnedStatus;

  @NonNull
  public final TextView tvLearnedStatus2;

  @NonNull
  public final TextView tvStudyMode;

  @NonNull
  public final TextView tvTestMode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's own pager class, so the view at this id must be that class or a subclass;
   * any other view there fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final SwitchViewPager vPager;

  /**
   * This field and viewTest are plain View, so any view class at their ids is accepted.
   */
  @NonNull
  public final View viewStudy;

  @NonNull
  public final View viewTest;

  private ActivityWordPricticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull ConstraintLayout clStudyMode,
      @NonNull ConstraintLayout clTestMode, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivBg, @NonNull ImageView ivBottomCollectStatus,
      @NonNull ImageView ivClock, @NonNull ImageView ivCollectStatus,
      @NonNull ImageView ivLearnedStatus, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSetting2, @NonNull ConstraintLayout layoutBase,
      @NonNull ConstraintLayout layoutNormalTitle,
      @NonNull LinearLayoutCompat layoutSwitchModeTitle, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llCollectStatus, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llGroupReciteMode, @NonNull LinearLayoutCompat llLearnedStatus,
      @NonNull LinearLayoutCompat llNormalReciteMode, @NonNull LinearLayoutCompat llSetting,
      @NonNull LinearLayoutCompat llTop, @NonNull ProgressBar progressBar,
      @NonNull TextView tvContinue, @NonNull TextView tvGroupConfirm,
      @NonNull TextView tvGroupConfirm2, @NonNull TextView tvGroupNext,
      @NonNull TextView tvLearnedStatus, @NonNull TextView tvLearnedStatus2,
      @NonNull TextView tvStudyMode, @NonNull TextView tvTestMode, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull SwitchViewPager vPager, @NonNull View viewStudy,
      @NonNull View viewTest) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.clStudyMode = clStudyMode;
    this.clTestMode = clTestMode;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivBg = ivBg;
    this.ivBottomCollectStatus = ivBottomCollectStatus;
    this.ivClock = ivClock;
    this.ivCollectStatus = ivCollectStatus;
    this.ivLearnedStatus = ivLearnedStatus;
    this.ivSetting = ivSetting;
    this.ivSetting2 = ivSetting2;
    this.layoutBase = layoutBase;
    this.layoutNormalTitle = layoutNormalTitle;
    this.layoutSwitchModeTitle = layoutSwitchModeTitle;
    this.llBottom = llBottom;
    this.llCollectStatus = llCollectStatus;
    this.llContent = llContent;
    this.llGroupReciteMode = llGroupReciteMode;
    this.llLearnedStatus = llLearnedStatus;
    this.llNormalReciteMode = llNormalReciteMode;
    this.llSetting = llSetting;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.tvContinue = tvContinue;
    this.tvGroupConfirm = tvGroupConfirm;
    this.tvGroupConfirm2 = tvGroupConfirm2;
    this.tvGroupNext = tvGroupNext;
    this.tvLearnedStatus = tvLearnedStatus;
    this.tvLearnedStatus2 = tvLearnedStatus2;
    this.tvStudyMode = tvStudyMode;
    this.tvTestMode = tvTestMode;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vPager = vPager;
    this.viewStudy = viewStudy;
    this.viewTest = viewTest;
  }

  /**
   * Returns the top view of the tree, the one inflate produced or bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityWordPricticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPricticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With false, the inflater returns the layout's own root
    // instead of the parent, and bind needs that root to cast it to ConstraintLayout. A non-null
    // parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_word_prictice_detail, parent, false);
    // Attaching needs a non-null parent, since addView is called on it; the view is added before
    // bind runs, so a later bind failure leaves it attached.
    if (attachToParent) {
      // The single-argument addView places the view after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a tree from inflate or one built elsewhere, as long as its root is a
   * ConstraintLayout and every required id exists below it; the first absent id in lookup order
   * ends the method with an exception and no binding.
   */
  @NonNull
  @SuppressLint("MissingPermission")
  public static ActivityWordPricticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves this block at once, skipping the return, and falls through to the error
    // path with id still holding the lookup that failed.
    missingId: {
      id = R.id.cl_progress;
      // findChildViewById searches the root's children and their descendants, so the root's own id
      // is never matched; the generic result is cast to the declared local type on assignment.
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      // Each later step repeats the pattern: set id, look up, break on null.
      id = R.id.cl_study_mode;
      ConstraintLayout clStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (clStudyMode == null) {
        break missingId;
      }

      id = R.id.cl_test_mode;
      ConstraintLayout clTestMode = ViewBindings.findChildViewById(rootView, id);
      if (clTestMode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_collect_status;
      ImageView ivBottomCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCollectStatus == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_collect_status;
      ImageView ivCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.iv_learned_status;
      ImageView ivLearnedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnedStatus == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_setting2;
      ImageView ivSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting2 == null) {
        break missingId;
      }

      // The root needs no lookup, since it is the view bind was given; if it is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      id = R.id.layout_normal_title;
      ConstraintLayout layoutNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalTitle == null) {
        break missingId;
      }

      id = R.id.layout_switch_mode_title;
      LinearLayoutCompat layoutSwitchModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchModeTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect_status;
      LinearLayoutCompat llCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCollectStatus == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_group_recite_mode;
      LinearLayoutCompat llGroupReciteMode = ViewBindings.findChildViewById(rootView, id);
      if (llGroupReciteMode == null) {
        break missingId;
      }

      id = R.id.ll_learned_status;
      LinearLayoutCompat llLearnedStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLearnedStatus == null) {
        break missingId;
      }

      id = R.id.ll_normal_recite_mode;
      LinearLayoutCompat llNormalReciteMode = ViewBindings.findChildViewById(rootView, id);
      if (llNormalReciteMode == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_group_confirm;
      TextView tvGroupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupConfirm == null) {
        break missingId;
      }

      id = R.id.tv_group_confirm2;
      TextView tvGroupConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupConfirm2 == null) {
        break missingId;
      }

      id = R.id.tv_group_next;
      TextView tvGroupNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNext == null) {
        break missingId;
      }

      id = R.id.tv_learned_status;
      TextView tvLearnedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnedStatus == null) {
        break missingId;
      }

      id = R.id.tv_learned_status2;
      TextView tvLearnedStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnedStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_study_mode;
      TextView tvStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMode == null) {
        break missingId;
      }

      id = R.id.tv_test_mode;
      TextView tvTestMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTestMode == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both tv_time and tv_title are absent, the
      // break happens here and the message names tv_time only.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPager;
      SwitchViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      id = R.id.view_study;
      View viewStudy = ViewBindings.findChildViewById(rootView, id);
      if (viewStudy == null) {
        break missingId;
      }

      id = R.id.view_test;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; rootView is cast a second time, so it
      // and layoutBase end up as one object.
      return new ActivityWordPricticeDetailBinding((ConstraintLayout) rootView, clProgress,
          clStudyMode, clTestMode, ivBack, ivBack2, ivBg, ivBottomCollectStatus, ivClock,
          ivCollectStatus, ivLearnedStatus, ivSetting, ivSetting2, layoutBase, layoutNormalTitle,
          layoutSwitchModeTitle, llBottom, llCollectStatus, llContent, llGroupReciteMode,
          llLearnedStatus, llNormalReciteMode, llSetting, llTop, progressBar, tvContinue,
          tvGroupConfirm, tvGroupConfirm2, tvGroupNext, tvLearnedStatus, tvLearnedStatus2,
          tvStudyMode, tvTestMode, tvTime, tvTitle, vPager, viewStudy, viewTest);
    }
    // id still holds the failed lookup's value; getResourceName turns it into the
    // package:type/entry form, for example com.selrario.classroom:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, so the log shows which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
