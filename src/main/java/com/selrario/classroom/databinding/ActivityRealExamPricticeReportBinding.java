/*
 * Wraps the views of the real-exam practice report layout so callers reach each one through a
 * typed final field instead of repeated id lookups. Instances come only from inflate or bind.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind looks up
 * each child by id in a fixed order and passes the results to the private constructor. The root
 * ConstraintLayout is returned by getRoot and is also exposed as layoutBase, and a layout lacking
 * any listed id makes bind throw instead of returning a partly filled binding.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityRealExamPricticeReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivShare;

  /**
   * Not a separate child: bind fills this with the root view itself, so layoutBase and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout layoutTimeTitle;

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
  public final TextView tvExamScore;

  @NonNull
  public final TextView tvListenRatio;

  @NonNull
  public final TextView tvListenScore;

  @NonNull
  public final TextView tvPracticeType;

  @NonNull
  public final TextView tvReadRatio;

  @NonNull
  public final TextView tvReadScore;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUndoNum;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvUsedTimeSuf;

  /**
   * Private so that every instance comes from bind after each view has been found; the constructor
   * only stores the references and checks nothing itself.
   */
  private ActivityRealExamPricticeReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack2, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layoutBase, @NonNull ConstraintLayout layoutTimeTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAnswerNumber, @NonNull TextView tvCard,
      @NonNull TextView tvConfirm, @NonNull TextView tvCreatedDate, @NonNull TextView tvErrorNumber,
      @NonNull TextView tvExamScore, @NonNull TextView tvListenRatio, @NonNull TextView tvListenScore,
      @NonNull TextView tvPracticeType, @NonNull TextView tvReadRatio, @NonNull TextView tvReadScore,
      @NonNull TextView tvRightNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalScore, @NonNull TextView tvUndoNum, @NonNull TextView tvUsedTime,
      @NonNull TextView tvUsedTimeSuf) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack2 = ivBack2;
    this.ivShare = ivShare;
    this.layoutBase = layoutBase;
    this.layoutTimeTitle = layoutTimeTitle;
    this.recyclerView = recyclerView;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvCard = tvCard;
    this.tvConfirm = tvConfirm;
    this.tvCreatedDate = tvCreatedDate;
    this.tvErrorNumber = tvErrorNumber;
    this.tvExamScore = tvExamScore;
    this.tvListenRatio = tvListenRatio;
    this.tvListenScore = tvListenScore;
    this.tvPracticeType = tvPracticeType;
    this.tvReadRatio = tvReadRatio;
    this.tvReadScore = tvReadScore;
    this.tvRightNumber = tvRightNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.tvUndoNum = tvUndoNum;
    this.tvUsedTime = tvUsedTime;
    this.tvUsedTimeSuf = tvUsedTimeSuf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealExamPricticeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the tree is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealExamPricticeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by hand below because inflating with attach true would return the parent
    // rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_real_exam_prictice_report, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealExamPricticeReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id it searched
    // for, so the statements after the block run only on failure; the success path always returns
    // from inside.
    missingId: {
      id = R.id.cl_bottom;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but a different class throws ClassCastException rather than reaching the missing-view
      // report.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, after cl_bottom, iv_back2 and iv_share have already been found.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      id = R.id.layout_time_title;
      ConstraintLayout layoutTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_exam_score;
      TextView tvExamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScore == null) {
        break missingId;
      }

      id = R.id.tv_listen_ratio;
      TextView tvListenRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvListenRatio == null) {
        break missingId;
      }

      id = R.id.tv_listen_score;
      TextView tvListenScore = ViewBindings.findChildViewById(rootView, id);
      if (tvListenScore == null) {
        break missingId;
      }

      id = R.id.tv_practice_type;
      TextView tvPracticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeType == null) {
        break missingId;
      }

      id = R.id.tv_read_ratio;
      TextView tvReadRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvReadRatio == null) {
        break missingId;
      }

      id = R.id.tv_read_score;
      TextView tvReadScore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadScore == null) {
        break missingId;
      }

      id = R.id.tv_right_number;
      TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
        break missingId;
      }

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

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and layoutBase hold the same reference.
      return new ActivityRealExamPricticeReportBinding((ConstraintLayout) rootView, clBottom,
          ivBack2, ivShare, layoutBase, layoutTimeTitle, recyclerView, tvAnswerNumber, tvCard,
          tvConfirm, tvCreatedDate, tvErrorNumber, tvExamScore, tvListenRatio, tvListenScore,
          tvPracticeType, tvReadRatio, tvReadScore, tvRightNumber, tvTime, tvTitle, tvTotalScore,
          tvUndoNum, tvUsedTime, tvUsedTimeSuf);
    }
    // Example: if tv_card is absent, the break leaves id equal to R.id.tv_card, and
    // getResourceName turns it into a full package:type/entry name that ends the exception
    // message; views found before it are dropped and later ones are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so correcting one layout error may
    // expose the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
