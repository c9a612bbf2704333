/*
 * Holds typed references to the views of the special-practice detail layout, so callers reach each
 * widget through a field instead of looking up ids repeatedly. An instance comes from inflate,
 * which builds R.layout.activity_special_practice_detail and passes its root to bind, or from bind
 * called directly on a tree that already exists. bind resolves each required id under the root in
 * a fixed order. It then either hands every view to the private constructor or throws on the first
 * one that is absent, naming its resource. The root must be a LinearLayoutCompat, and it also
 * serves as the llBg field.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selrario.classroom.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the tree it
 * was bound to; a freshly inflated layout needs a new binding.
 */
public final class ActivitySpecialPracticeDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object for llBg, so the two fields are identical.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clAnswerMode;

  @NonNull
  public final ConstraintLayout clReciteMode;

  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivJiucuo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat layoutSwitchModeTitle;

  @NonNull
  public final ConstraintLayout layoutTimeTitle;

  @NonNull
  public final LinearLayoutCompat llAnswerCard;

  /**
   * Not found by id: this is the root view itself, so llBg == getRoot().
   */
  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llCollectStatus;

  @NonNull
  public final LinearLayoutCompat llJiucuo;

  @NonNull
  public final LinearLayoutCompat llLeftGuideBg;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayoutCompat llRightGuideBg;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvAnswerMode;

  @NonNull
  public final TextView tvAutoNext;

  @NonNull
  public final TextView tvCollectStatus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJiucuo;

  @NonNull
  public final TextView tvParseName;

  @NonNull
  public final TextView tvReciteMode;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vPager;

  /**
   * This field and the two view fields after it are typed as plain View, so only View members are
   * reachable without a cast.
   */
  @NonNull
  public final View viewAnswer;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRecite;

  /**
   * Private, so instances come only from bind, whether called directly or through inflate; bind
   * checks every argument for null before this runs, and the constructor stores them without
   * further checks.
   */
  private ActivitySpecialPracticeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAnswerMode, @NonNull ConstraintLayout clReciteMode,
      @NonNull ImageView ivAnswerCard, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivClock, @NonNull ImageView ivCollectStatus, @NonNull ImageView ivJiucuo,
      @NonNull ImageView ivSetting, @NonNull LinearLayoutCompat layoutSwitchModeTitle,
      @NonNull ConstraintLayout layoutTimeTitle, @NonNull LinearLayoutCompat llAnswerCard,
      @NonNull LinearLayoutCompat llBg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayoutCompat llCollectStatus, @NonNull LinearLayoutCompat llJiucuo,
      @NonNull LinearLayoutCompat llLeftGuideBg, @NonNull LinearLayoutCompat llRight,
      @NonNull LinearLayoutCompat llRightGuideBg, @NonNull LinearLayoutCompat llSetting,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvAnswerCard,
      @NonNull TextView tvAnswerMode, @NonNull TextView tvAutoNext, @NonNull TextView tvCollectStatus,
      @NonNull TextView tvConfirm, @NonNull TextView tvJiucuo, @NonNull TextView tvParseName,
      @NonNull TextView tvReciteMode, @NonNull TextView tvSetting, @NonNull TextView tvTime,
      @NonNull ViewPager vPager, @NonNull View viewAnswer, @NonNull View viewLine,
      @NonNull View viewRecite) {
    this.rootView = rootView;
    this.clAnswerMode = clAnswerMode;
    this.clReciteMode = clReciteMode;
    this.ivAnswerCard = ivAnswerCard;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivClock = ivClock;
    this.ivCollectStatus = ivCollectStatus;
    this.ivJiucuo = ivJiucuo;
    this.ivSetting = ivSetting;
    this.layoutSwitchModeTitle = layoutSwitchModeTitle;
    this.layoutTimeTitle = layoutTimeTitle;
    this.llAnswerCard = llAnswerCard;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llCollectStatus = llCollectStatus;
    this.llJiucuo = llJiucuo;
    this.llLeftGuideBg = llLeftGuideBg;
    this.llRight = llRight;
    this.llRightGuideBg = llRightGuideBg;
    this.llSetting = llSetting;
    this.rlRight = rlRight;
    this.tvAnswerCard = tvAnswerCard;
    this.tvAnswerMode = tvAnswerMode;
    this.tvAutoNext = tvAutoNext;
    this.tvCollectStatus = tvCollectStatus;
    this.tvConfirm = tvConfirm;
    this.tvJiucuo = tvJiucuo;
    this.tvParseName = tvParseName;
    this.tvReciteMode = tvReciteMode;
    this.tvSetting = tvSetting;
    this.tvTime = tvTime;
    this.vPager = vPager;
    this.viewAnswer = viewAnswer;
    this.viewLine = viewLine;
    this.viewRecite = viewRecite;
  }

  /**
   * Narrows the interface's View return type to LinearLayoutCompat, returning the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static ActivitySpecialPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs; a non-null parent still supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_special_practice_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the same checks apply in
    // both cases.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one made by inflate; a root that is not a
   * LinearLayoutCompat throws ClassCastException, and a missing required id throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySpecialPracticeDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each successful lookup falls through to the next one, and any null breaks out of the block
    // to the error path below, skipping the constructor call. Lookups run in field order, so when
    // several views are missing, only the first one checked is reported.
    missingId: {
      id = R.id.cl_answer_mode;
      // findChildViewById searches only the root's descendants and returns null when none has the
      // id; a match of a different class is not caught by the null check and would fail on the
      // assignment's cast instead.
      ConstraintLayout clAnswerMode = ViewBindings.findChildViewById(rootView, id);
      if (clAnswerMode == null) {
        break missingId;
      }

      id = R.id.cl_recite_mode;
      ConstraintLayout clReciteMode = ViewBindings.findChildViewById(rootView, id);
      if (clReciteMode == null) {
        break missingId;
      }

      id = R.id.iv_answer_card;
      ImageView ivAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCard == null) {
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

      id = R.id.iv_jiucuo;
      ImageView ivJiucuo = ViewBindings.findChildViewById(rootView, id);
      if (ivJiucuo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_switch_mode_title;
      LinearLayoutCompat layoutSwitchModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchModeTitle == null) {
        break missingId;
      }

      id = R.id.layout_time_title;
      ConstraintLayout layoutTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeTitle == null) {
        break missingId;
      }

      id = R.id.ll_answer_card;
      LinearLayoutCompat llAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCard == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only below it, so it is cast
      // directly; a root of another type throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayoutCompat llBg = (LinearLayoutCompat) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect_status;
      LinearLayoutCompat llCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCollectStatus == null) {
        break missingId;
      }

      id = R.id.ll_jiucuo;
      LinearLayoutCompat llJiucuo = ViewBindings.findChildViewById(rootView, id);
      if (llJiucuo == null) {
        break missingId;
      }

      id = R.id.ll_left_guide_bg;
      LinearLayoutCompat llLeftGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (llLeftGuideBg == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_right_guide_bg;
      LinearLayoutCompat llRightGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (llRightGuideBg == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_answer_card;
      TextView tvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_answer_mode;
      TextView tvAnswerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerMode == null) {
        break missingId;
      }

      id = R.id.tv_auto_next;
      TextView tvAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoNext == null) {
        break missingId;
      }

      id = R.id.tv_collect_status;
      TextView tvCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jiucuo;
      TextView tvJiucuo = ViewBindings.findChildViewById(rootView, id);
      if (tvJiucuo == null) {
        break missingId;
      }

      id = R.id.tv_parse_name;
      TextView tvParseName = ViewBindings.findChildViewById(rootView, id);
      if (tvParseName == null) {
        break missingId;
      }

      id = R.id.tv_recite_mode;
      TextView tvReciteMode = ViewBindings.findChildViewById(rootView, id);
      if (tvReciteMode == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      id = R.id.view_answer;
      View viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_recite;
      View viewRecite = ViewBindings.findChildViewById(rootView, id);
      if (viewRecite == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is passed both as the root and
      // as llBg.
      return new ActivitySpecialPracticeDetailBinding((LinearLayoutCompat) rootView, clAnswerMode,
          clReciteMode, ivAnswerCard, ivBack, ivBack2, ivClock, ivCollectStatus, ivJiucuo,
          ivSetting, layoutSwitchModeTitle, layoutTimeTitle, llAnswerCard, llBg, llBottom,
          llCollectStatus, llJiucuo, llLeftGuideBg, llRight, llRightGuideBg, llSetting, rlRight,
          tvAnswerCard, tvAnswerMode, tvAutoNext, tvCollectStatus, tvConfirm, tvJiucuo, tvParseName,
          tvReciteMode, tvSetting, tvTime, vPager, viewAnswer, viewLine, viewRecite);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, a
    // layout lacking iv_back leaves id at R.id.iv_back, and the message ends with its full
    // resource name, of the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
