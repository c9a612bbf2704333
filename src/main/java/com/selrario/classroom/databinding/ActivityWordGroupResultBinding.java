/*
 * Wraps the inflated activity_word_group_result layout in an object that holds a typed reference
 * to each of its required child views, so callers reach them as fields instead of repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated view to bind. Both paths end in bind, which resolves every child by id and
 * passes them all to the private constructor. If any required id is absent, bind stops at that
 * view and throws a NullPointerException naming the resource, so a partly filled binding is never
 * returned. The root must be a ConstraintLayout, because bind casts it.
 */
package com.selrario.classroom.databinding;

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
import com.selrario.classroom.widget.CircleProgressView;

/**
 * Holds references only: nothing here reads or changes the views' state, so all updates to text,
 * images and progress are left to the caller.
 */
public final class ActivityWordGroupResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the top-level
   * view typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ConstraintLayout clCircleProgress;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutNormalTitle;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final PointSeekBar2 seekbarProgress;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvUsedTimeSuf;

  @NonNull
  public final TextView tvWordRatio;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found; the constructor itself checks nothing.
   */
  private ActivityWordGroupResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull ConstraintLayout clCircleProgress,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack, @NonNull ImageView ivClock,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutNormalTitle,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llInfo,
      @NonNull PointSeekBar2 seekbarProgress, @NonNull TextView tvAgain,
      @NonNull TextView tvBookTitle, @NonNull TextView tvErrorNumber, @NonNull TextView tvNext,
      @NonNull TextView tvPercent, @NonNull TextView tvRightNumber, @NonNull TextView tvStudyNum,
      @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvUsedTime, @NonNull TextView tvUsedTimeSuf, @NonNull TextView tvWordRatio) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.clCircleProgress = clCircleProgress;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivClock = ivClock;
    this.ivShare = ivShare;
    this.layoutNormalTitle = layoutNormalTitle;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.seekbarProgress = seekbarProgress;
    this.tvAgain = tvAgain;
    this.tvBookTitle = tvBookTitle;
    this.tvErrorNumber = tvErrorNumber;
    this.tvNext = tvNext;
    this.tvPercent = tvPercent;
    this.tvRightNumber = tvRightNumber;
    this.tvStudyNum = tvStudyNum;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUsedTime = tvUsedTime;
    this.tvUsedTimeSuf = tvUsedTimeSuf;
    this.tvWordRatio = tvWordRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a standalone view that gets no layout params from a parent
    // and that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, even when attachToParent is true, so the call returns the
    // layout's own root rather than the parent; when a parent is given it still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_word_group_result, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so attachToParent set to true requires a non-null parent,
      // otherwise this line throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attaching, and the lookups search only below root, so they give the
    // same result whether or not the view has a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWordGroupResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below, with id still holding the id that failed.
    missingId: {
      id = R.id.circle_progress;
      // findChildViewById searches the descendants of rootView for this id; a null result means
      // the layout has no view with it, and the lookups that follow are skipped.
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.cl_circle_progress;
      ConstraintLayout clCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (clCircleProgress == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_normal_title;
      ConstraintLayout layoutNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalTitle == null) {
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

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_number;
      TextView tvErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNumber == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all 23 lookups succeeded; the cast requires the layout's top element to
      // be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityWordGroupResultBinding((ConstraintLayout) rootView, circleProgress,
          clCircleProgress, clContent, ivBack, ivClock, ivShare, layoutNormalTitle, llBottom,
          llInfo, seekbarProgress, tvAgain, tvBookTitle, tvErrorNumber, tvNext, tvPercent,
          tvRightNumber, tvStudyNum, tvTime, tvTips, tvTitle, tvUsedTime, tvUsedTimeSuf,
          tvWordRatio);
    }
    // Converts the numeric id of the first missing view into its full resource name in
    // package:type/entry form, so a missing tv_time yields a name ending in id/tv_time and the
    // message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception comes at bind time, a layout edit that drops or renames one of these
    // ids fails at once instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
