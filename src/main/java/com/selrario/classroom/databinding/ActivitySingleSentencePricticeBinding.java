/*
 * Binds the views of the activity_single_sentence_prictice layout to typed final fields, so
 * callers reach them without looking them up again. Both inflate overloads inflate that layout and
 * pass its root to bind. bind finds each required child by id, stops at the first absent one, and
 * otherwise hands every view to the private constructor. The root view also serves as clBg, so
 * rootView and clBg hold the same ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selrario.classroom.R;

/**
 * Every field is assigned once in the constructor and is never null, because bind builds an
 * instance only after every lookup has succeeded.
 */
public final class ActivitySingleSentencePricticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes this from the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ConstraintLayout clStep4;

  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivGuidePause;

  @NonNull
  public final ImageView ivGuidePlaying;

  @NonNull
  public final ImageView ivGuideReset;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vPager;

  private ActivitySingleSentencePricticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clGuide,
      @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep2,
      @NonNull ConstraintLayout clStep3, @NonNull ConstraintLayout clStep4,
      @NonNull ImageView ivAnswerCard, @NonNull ImageView ivBack2, @NonNull ImageView ivClock,
      @NonNull ImageView ivCollectStatus, @NonNull ImageView ivGuidePause,
      @NonNull ImageView ivGuidePlaying, @NonNull ImageView ivGuideReset,
      @NonNull ImageView ivSetting, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull ImageView ivStep4,
      @NonNull LinearLayoutCompat llTitle, @NonNull FrameLayout pagerContainer,
      @NonNull TextView tvKnow, @NonNull TextView tvTime, @NonNull ViewPager2 vPager) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clGuide = clGuide;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.clStep4 = clStep4;
    this.ivAnswerCard = ivAnswerCard;
    this.ivBack2 = ivBack2;
    this.ivClock = ivClock;
    this.ivCollectStatus = ivCollectStatus;
    this.ivGuidePause = ivGuidePause;
    this.ivGuidePlaying = ivGuidePlaying;
    this.ivGuideReset = ivGuideReset;
    this.ivSetting = ivSetting;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.llTitle = llTitle;
    this.pagerContainer = pagerContainer;
    this.tvKnow = tvKnow;
    this.tvTime = tvTime;
    this.vPager = vPager;
  }

  /**
   * Returns the layout root, which is the same instance as clBg.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSentencePricticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build layout params against and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSentencePricticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent without attaching the view. The attach is done separately, so the returned view is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_single_sentence_prictice, parent, false);
    // The parent must be non-null whenever attachToParent is true; a null parent with true fails
    // with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSentencePricticeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below it. Reaching the return
    // inside means every lookup succeeded.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails here with
      // ClassCastException rather than reporting a missing id.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it names the lookup that failed. Lookups
      // run in a fixed order and stop at the first miss, so if both cl_step_1 and tv_time are
      // absent, only cl_step_1 is reported.
      id = R.id.cl_guide;
      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches, which drives each break below.
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_step_1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.cl_step_2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.cl_step_3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      id = R.id.cl_step_4;
      ConstraintLayout clStep4 = ViewBindings.findChildViewById(rootView, id);
      if (clStep4 == null) {
        break missingId;
      }

      id = R.id.iv_answer_card;
      ImageView ivAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCard == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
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

      id = R.id.iv_guide_pause;
      ImageView ivGuidePause = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePause == null) {
        break missingId;
      }

      id = R.id.iv_guide_playing;
      ImageView ivGuidePlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePlaying == null) {
        break missingId;
      }

      id = R.id.iv_guide_reset;
      ImageView ivGuideReset = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideReset == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step4;
      ImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pager_container;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, as rootView and as clBg.
      return new ActivitySingleSentencePricticeBinding((ConstraintLayout) rootView, clBg, clGuide,
          clStep1, clStep2, clStep3, clStep4, ivAnswerCard, ivBack2, ivClock, ivCollectStatus,
          ivGuidePause, ivGuidePlaying, ivGuideReset, ivSetting, ivStep1, ivStep2, ivStep3, ivStep4,
          llTitle, pagerContainer, tvKnow, tvTime, vPager);
    }
    // Runs only after a break. getResourceName turns the int id into its full "package:type/entry"
    // name, ending in id/ and the missing view's name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so its @NonNull result holds; the message reads
    // like "Missing required view with ID: …:id/tv_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
