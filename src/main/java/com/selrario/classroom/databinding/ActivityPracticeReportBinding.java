/*
 * Binds the practice report layout: a LinearLayoutCompat root with a circular progress view, a
 * bottom ConstraintLayout, a RecyclerView, thirteen TextViews and a plain View. inflate builds the
 * tree from the layout resource, and bind looks up all seventeen children in a fixed order,
 * throwing with the first missing id's resource name. The constructor copies the found views into
 * public final fields. Holders of an instance can therefore use every field without null checks.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.CircleProgressView;

public final class ActivityPracticeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The circle_progress id must point at this custom view from the app's widget package.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPracticeType;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUndoNum;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvUsedTimeSuf;

  @NonNull
  public final TextView tvViewUndo;

  /**
   * Typed as plain View, so a view of any class with the view_undo id satisfies the lookup.
   */
  @NonNull
  public final View viewUndo;

  private ActivityPracticeReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleProgressView circleProgress, @NonNull ConstraintLayout clBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAnswerNumber, @NonNull TextView tvCard,
      @NonNull TextView tvConfirm, @NonNull TextView tvCreatedDate, @NonNull TextView tvErrorNumber,
      @NonNull TextView tvPercent, @NonNull TextView tvPracticeType,
      @NonNull TextView tvRightNumber, @NonNull TextView tvTips, @NonNull TextView tvUndoNum,
      @NonNull TextView tvUsedTime, @NonNull TextView tvUsedTimeSuf, @NonNull TextView tvViewUndo,
      @NonNull View viewUndo) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.clBottom = clBottom;
    this.recyclerView = recyclerView;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvCard = tvCard;
    this.tvConfirm = tvConfirm;
    this.tvCreatedDate = tvCreatedDate;
    this.tvErrorNumber = tvErrorNumber;
    this.tvPercent = tvPercent;
    this.tvPracticeType = tvPracticeType;
    this.tvRightNumber = tvRightNumber;
    this.tvTips = tvTips;
    this.tvUndoNum = tvUndoNum;
    this.tvUsedTime = tvUsedTime;
    this.tvUsedTimeSuf = tvUsedTimeSuf;
    this.tvViewUndo = tvViewUndo;
    this.viewUndo = viewUndo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root that bind expects. parent only supplies
    // layout params unless attachToParent asks for the addView below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_practice_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and the first absent id ends the block.
      // For example, if tv_card and tv_tips are both missing, only tv_card is reported.
      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The layout must define an id spelled exactly recyclerView, in camel case unlike its
      // neighbours, or this reference to R.id does not compile.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_error_number;
      TextView tvErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNumber == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_undo_num;
      TextView tvUndoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUndoNum == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      // tv_used_time_suf is a separate view from tv_used_time, and both must be present.
      id = R.id.tv_used_time_suf;
      TextView tvUsedTimeSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTimeSuf == null) {
        break missingId;
      }

      id = R.id.tv_view_undo;
      TextView tvViewUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewUndo == null) {
        break missingId;
      }

      // Checked last, so view_undo is reported only when every other required view was found.
      id = R.id.view_undo;
      View viewUndo = ViewBindings.findChildViewById(rootView, id);
      if (viewUndo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new ActivityPracticeReportBinding((LinearLayoutCompat) rootView, circleProgress,
          clBottom, recyclerView, tvAnswerNumber, tvCard, tvConfirm, tvCreatedDate, tvErrorNumber,
          tvPercent, tvPracticeType, tvRightNumber, tvTips, tvUndoNum, tvUsedTime, tvUsedTimeSuf,
          tvViewUndo, viewUndo);
    }
    // Reached only through a break; id holds the first missing id, resolved here to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
