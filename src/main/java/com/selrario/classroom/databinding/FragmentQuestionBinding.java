/*
 * Wraps one inflated fragment_question layout and exposes its child views as fields, so callers
 * avoid repeated lookups. The two inflate methods inflate the layout, optionally attach it to a
 * parent, and hand the root to bind. bind looks up every required child by ID under that root and
 * stops at the first one it cannot find. Only bind calls the private constructor, so each instance
 * holds non-null references for all the views it lists, and those references stay fixed for the
 * life of the object.
 */
package com.selrario.classroom.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * Instances are immutable holders: every field is final and set once in the constructor. Keeping a
 * binding therefore keeps the whole view tree reachable for as long as the binding is kept.
 */
public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. bind casts it to LinearLayoutCompat, so the
   * layout's root element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field below is filled by a successful lookup in bind, except mroot, so none
   * of them is null once a binding exists.
   */
  @NonNull
  public final ConstraintLayout clJumpVip;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llEight;

  @NonNull
  public final LinearLayoutCompat llErrorQuestion;

  @NonNull
  public final LinearLayoutCompat llFive;

  @NonNull
  public final LinearLayoutCompat llFour;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llSeven;

  @NonNull
  public final LinearLayoutCompat llSix;

  @NonNull
  public final LinearLayoutCompat llThree;

  @NonNull
  public final LinearLayoutCompat llTwo;

  @NonNull
  public final LinearLayoutCompat llUndoQuestion;

  /**
   * Not looked up by ID: bind fills it with the same object as rootView, so mroot and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvEverydayQuestionNumber;

  @NonNull
  public final TextView tvFalseNum;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvFinishPercent;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLastExamDays;

  @NonNull
  public final TextView tvPrictice;

  @NonNull
  public final TextView tvQuestionNumSetting;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvRightRatio;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudyDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUndo;

  /**
   * Private so that bind is the only way to build a binding, which guarantees the lookups and null
   * checks have already run.
   */
  private FragmentQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clJumpVip, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivRightArrow, @NonNull ImageView ivShare,
      @NonNull LinearLayoutCompat llEight, @NonNull LinearLayoutCompat llErrorQuestion,
      @NonNull LinearLayoutCompat llFive, @NonNull LinearLayoutCompat llFour,
      @NonNull LinearLayoutCompat llOne, @NonNull LinearLayoutCompat llSeven,
      @NonNull LinearLayoutCompat llSix, @NonNull LinearLayoutCompat llThree,
      @NonNull LinearLayoutCompat llTwo, @NonNull LinearLayoutCompat llUndoQuestion,
      @NonNull LinearLayoutCompat mroot, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClassifyName,
      @NonNull TextView tvEverydayQuestionNumber, @NonNull TextView tvFalseNum,
      @NonNull TextView tvFinishNum, @NonNull TextView tvFinishPercent, @NonNull TextView tvIntro,
      @NonNull TextView tvLastExamDays, @NonNull TextView tvPrictice,
      @NonNull TextView tvQuestionNumSetting, @NonNull TextView tvReset,
      @NonNull TextView tvRightPercent, @NonNull TextView tvRightRatio, @NonNull TextView tvStatus,
      @NonNull TextView tvStudyDay, @NonNull TextView tvTitle, @NonNull TextView tvTodayNum,
      @NonNull TextView tvTotalNum, @NonNull TextView tvUndo) {
    // Plain field assignment in parameter order; the argument order at the call in bind must match
    // this list exactly, because many parameters share a type and a mix-up would still compile.
    this.rootView = rootView;
    this.clJumpVip = clJumpVip;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRightArrow = ivRightArrow;
    this.ivShare = ivShare;
    this.llEight = llEight;
    this.llErrorQuestion = llErrorQuestion;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSeven = llSeven;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.llUndoQuestion = llUndoQuestion;
    this.mroot = mroot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvClassifyName = tvClassifyName;
    this.tvEverydayQuestionNumber = tvEverydayQuestionNumber;
    this.tvFalseNum = tvFalseNum;
    this.tvFinishNum = tvFinishNum;
    this.tvFinishPercent = tvFinishPercent;
    this.tvIntro = tvIntro;
    this.tvLastExamDays = tvLastExamDays;
    this.tvPrictice = tvPrictice;
    this.tvQuestionNumSetting = tvQuestionNumSetting;
    this.tvReset = tvReset;
    this.tvRightPercent = tvRightPercent;
    this.tvRightRatio = tvRightRatio;
    this.tvStatus = tvStatus;
    this.tvStudyDay = tvStudyDay;
    this.tvTitle = tvTitle;
    this.tvTodayNum = tvTodayNum;
    this.tvTotalNum = tvTotalNum;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false lets the parent, when given, supply layout
    // parameters for the root. It also means inflate returns the layout's own root rather than the
    // parent, which bind needs because it casts that root.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent makes
    // parent.addView throw, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen only after any attach, so a missing view surfaces as an exception even
    // though the root may already be in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    // A break out of this labelled block skips the return at its end and falls through to the
    // exception below. Leaving the block any other way is impossible because it ends in a return.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it still holds the ID of the
      // view that was not found. This is what lets the message after the block name the exact
      // culprit.
      id = R.id.cl_jump_vip;
      // findChildViewById searches the views under rootView for the ID. A null result means the
      // layout lacks that view, and the very next check ends the search.
      ConstraintLayout clJumpVip = ViewBindings.findChildViewById(rootView, id);
      if (clJumpVip == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_eight;
      LinearLayoutCompat llEight = ViewBindings.findChildViewById(rootView, id);
      if (llEight == null) {
        break missingId;
      }

      id = R.id.ll_error_question;
      LinearLayoutCompat llErrorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llErrorQuestion == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayoutCompat llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayoutCompat llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_seven;
      LinearLayoutCompat llSeven = ViewBindings.findChildViewById(rootView, id);
      if (llSeven == null) {
        break missingId;
      }

      id = R.id.ll_six;
      LinearLayoutCompat llSix = ViewBindings.findChildViewById(rootView, id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayoutCompat llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_undo_question;
      LinearLayoutCompat llUndoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llUndoQuestion == null) {
        break missingId;
      }

      // The root itself is reused here instead of being searched for, so no null check is needed.
      // A root that is not a LinearLayoutCompat would throw ClassCastException here. Such a root
      // would already have reached this point, because the lookups above do not depend on its
      // type.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      // This ID and the next are written in camelCase in the layout, unlike the snake_case IDs
      // around them; the R.id names must match the layout exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_everyday_question_number;
      TextView tvEverydayQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEverydayQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_false_num;
      TextView tvFalseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFalseNum == null) {
        break missingId;
      }

      id = R.id.tv_finish_num;
      TextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_finish_percent;
      TextView tvFinishPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishPercent == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_last_exam_days;
      TextView tvLastExamDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLastExamDays == null) {
        break missingId;
      }

      id = R.id.tv_prictice;
      TextView tvPrictice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrictice == null) {
        break missingId;
      }

      id = R.id.tv_question_num_setting;
      TextView tvQuestionNumSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumSetting == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_right_ratio;
      TextView tvRightRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRatio == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_study_day;
      TextView tvStudyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again for the
      // private field and is the same object passed as mroot.
      return new FragmentQuestionBinding((LinearLayoutCompat) rootView, clJumpVip, clTop, ivBack,
          ivRightArrow, ivShare, llEight, llErrorQuestion, llFive, llFour, llOne, llSeven, llSix,
          llThree, llTwo, llUndoQuestion, mroot, progressBar, recyclerView, tvClassifyName,
          tvEverydayQuestionNumber, tvFalseNum, tvFinishNum, tvFinishPercent, tvIntro,
          tvLastExamDays, tvPrictice, tvQuestionNumSetting, tvReset, tvRightPercent, tvRightRatio,
          tvStatus, tvStudyDay, tvTitle, tvTodayNum, tvTotalNum, tvUndo);
    }
    // Runs only after a break, so id is the first required view that was not found. For example,
    // if tv_intro is absent but every view checked before it exists, id equals R.id.tv_intro and
    // the name reads in the form package:id/tv_intro.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail immediately and never yield a half-filled binding. The resulting message
    // reads "Missing required view with ID: " followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
