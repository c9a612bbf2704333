/*
 * Turns the activity_cet_practice_report layout into an object holding its LinearLayoutCompat root
 * and fifteen children found by id: a CircleProgressView, a ConstraintLayout, a RecyclerView and
 * twelve TextViews. Either inflate overload builds the tree from that layout and passes it to
 * bind. bind looks the children up one after another and calls the private constructor only when
 * all are found. The first missing child makes bind throw a NullPointerException carrying its
 * resource name, so the layout must keep these fifteen ids with compatible view types.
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

public final class ActivityCetPracticeReportBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so it is the same object the caller passed in
   * and is what getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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

  /**
   * The twelve TextView parameters share a type, so swapping two of them in the call from bind
   * would still compile but would bind the wrong views to the fields.
   */
  private ActivityCetPracticeReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleProgressView circleProgress, @NonNull ConstraintLayout clBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAnswerNumber,
      @NonNull TextView tvCard, @NonNull TextView tvConfirm, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvErrorNumber, @NonNull TextView tvPercent,
      @NonNull TextView tvPracticeType, @NonNull TextView tvRightNumber, @NonNull TextView tvTips,
      @NonNull TextView tvUndoNum, @NonNull TextView tvUsedTime, @NonNull TextView tvUsedTimeSuf) {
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
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCetPracticeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns the layout's own root; the parent, if any,
   * only provides layout params. addView then attaches the root when asked, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityCetPracticeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cet_practice_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCetPracticeReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure message can name the missing view.
    int id;
    // Leaving this block by break is the only way to reach the exception; the normal exit is the
    // return at its end.
    missingId: {
      id = R.id.circle_progress;
      // CircleProgressView is the app's own widget, so the view declared under circle_progress in
      // the layout must be that class or a subclass for this assignment to succeed.
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      // Example: with tv_card absent, the search for it returns null and the break leaves id as
      // R.id.tv_card. The ten later lookups never run, and the exception message ends in
      // id/tv_card.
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

      id = R.id.tv_used_time_suf;
      TextView tvUsedTimeSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTimeSuf == null) {
        break missingId;
      }

      // Reached only when all fifteen searches succeeded; the cast is not checked first, so a root
      // of another class fails here with ClassCastException.
      return new ActivityCetPracticeReportBinding((LinearLayoutCompat) rootView, circleProgress,
          clBottom, recyclerView, tvAnswerNumber, tvCard, tvConfirm, tvCreatedDate, tvErrorNumber,
          tvPercent, tvPracticeType, tvRightNumber, tvTips, tvUndoNum, tvUsedTime, tvUsedTimeSuf);
    }
    // Resolves the numeric id to its full package:type/entry name, so the message says which view
    // is missing rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
