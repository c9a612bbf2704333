/*
 * Gives typed, final access to the views of one inflated result layout. inflate builds the tree
 * from its layout resource and passes the root to bind; bind may also be called directly on an
 * existing tree. bind looks up each required id below the root in a fixed order and builds an
 * instance only after all are found. Otherwise it throws with the name of the first missing id, so
 * callers either get every view or none. The root itself is not looked up and must be a
 * ConstraintLayout.
 */
package com.selrario.classroom.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar2;

/**
 * All fields are final and set once in the constructor, so an instance stays bound to the one tree
 * it was made from.
 */
public final class ActivityWordResultAllRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutTimeTitle;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llInfo;

  /**
   * Typed as PointSeekBar2, so the view at seekbar_progress must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PointSeekBar2 seekbarProgress;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvContinueLearnDay;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPracticeType;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalLearnDay;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvUsedTimeSuf;

  @NonNull
  public final TextView tvWordRatio;

  /**
   * Private and unchecked; bind calls it only after every lookup has returned a view.
   */
  private ActivityWordResultAllRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack2, @NonNull ImageView ivCover,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutTimeTitle,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llInfo,
      @NonNull PointSeekBar2 seekbarProgress, @NonNull TextView tvAgain,
      @NonNull TextView tvCommitTime, @NonNull TextView tvContinueLearnDay,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvNext,
      @NonNull TextView tvPracticeType, @NonNull TextView tvRightNumber,
      @NonNull TextView tvStudyNum, @NonNull TextView tvTime,
      @NonNull TextView tvTotalLearnDay, @NonNull TextView tvUsedTime,
      @NonNull TextView tvUsedTimeSuf, @NonNull TextView tvWordRatio) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack2 = ivBack2;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.layoutTimeTitle = layoutTimeTitle;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.seekbarProgress = seekbarProgress;
    this.tvAgain = tvAgain;
    this.tvCommitTime = tvCommitTime;
    this.tvContinueLearnDay = tvContinueLearnDay;
    this.tvCreatedDate = tvCreatedDate;
    this.tvNext = tvNext;
    this.tvPracticeType = tvPracticeType;
    this.tvRightNumber = tvRightNumber;
    this.tvStudyNum = tvStudyNum;
    this.tvTime = tvTime;
    this.tvTotalLearnDay = tvTotalLearnDay;
    this.tvUsedTime = tvUsedTime;
    this.tvUsedTimeSuf = tvUsedTimeSuf;
    this.tvWordRatio = tvWordRatio;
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
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityWordResultAllRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordResultAllRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the layout's
    // own root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_word_result_all_right, parent, false);
    // Needs a non-null parent when true; the view is attached before bind, so it stays attached
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with every required id below it; the first absent id in
   * lookup order stops the method.
   */
  @NonNull
  @SuppressLint("MissingPermission")
  public static ActivityWordResultAllRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps straight past the return to the error path, leaving id at the value of the
    // failed lookup.
    missingId: {
      id = R.id.cl_content;
      // Lookups cover the root's descendants, not the root itself, and each result is cast to the
      // declared type on assignment.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_time_title;
      ConstraintLayout layoutTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      PointSeekBar2 seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_commit_time;
      TextView tvCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_continue_learn_day;
      TextView tvContinueLearnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLearnDay == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_practice_type;
      TextView tvPracticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeType == null) {
        break missingId;
      }

      id = R.id.tv_right_number;
      TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      // If, say, both tv_time and tv_total_learn_day are missing, the break happens here and only
      // tv_time is reported.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_learn_day;
      TextView tvTotalLearnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLearnDay == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      id = R.id.tv_used_time_suf;
      TextView tvUsedTimeSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTimeSuf == null) {
        break missingId;
      }

      id = R.id.tv_word_ratio;
      TextView tvWordRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvWordRatio == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the root is cast here, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ActivityWordResultAllRightBinding((ConstraintLayout) rootView, clContent, ivBack2,
          ivCover, ivShare, layoutTimeTitle, llBottom, llInfo, seekbarProgress, tvAgain, tvCommitTime,
          tvContinueLearnDay, tvCreatedDate, tvNext, tvPracticeType, tvRightNumber, tvStudyNum,
          tvTime, tvTotalLearnDay, tvUsedTime, tvUsedTimeSuf, tvWordRatio);
    }
    // Turns the failed id into its package:type/entry name, such as
    // com.selrario.classroom:id/tv_again.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so no partly bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
