/*
 * Gives typed, non-null access to the child views of the fragment_single_sentence_practice layout,
 * so callers use fields instead of looking each view up by ID. Every instance comes from bind.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child in a
 * fixed order, wraps the included step layout in its own binding, and hands everything to the
 * private constructor. If any required child is absent, bind throws before an instance exists, so
 * any instance a caller holds has every field filled.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar;
import com.selrario.classroom.widget.answertextview.FlowLayout;

/**
 * Instances never change: every field is final and is assigned once, in the constructor that only
 * bind reaches.
 */
public final class FragmentSingleSentencePracticeBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, kept private and exposed through getRoot. bind casts it
   * to ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clBottom;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivReset;

  /**
   * This is a nested binding rather than a view. bind finds the root of the included layout and
   * wraps it, so the views inside that layout are reached through this field's own members.
   */
  @NonNull
  public final LayoutSingleSentenceListenStepBinding layoutStep;

  @NonNull
  public final LinearLayoutCompat llPlaying;

  @NonNull
  public final FlowLayout mFlow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final PointSeekBar seekbarProgress;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvResourceFrom;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimePlayer;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after it has
   * checked each argument against null.
   */
  private FragmentSingleSentencePracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clBottom, @NonNull ConstraintLayout clBottomBar,
      @NonNull ImageView ivPause, @NonNull ImageView ivPlaying, @NonNull ImageView ivReset,
      @NonNull LayoutSingleSentenceListenStepBinding layoutStep,
      @NonNull LinearLayoutCompat llPlaying, @NonNull FlowLayout mFlow,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollContent,
      @NonNull PointSeekBar seekbarProgress, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull TextView tvResourceFrom, @NonNull TextView tvSpeed, @NonNull TextView tvTimePlayer) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBottomBar = clBottomBar;
    this.ivPause = ivPause;
    this.ivPlaying = ivPlaying;
    this.ivReset = ivReset;
    this.layoutStep = layoutStep;
    this.llPlaying = llPlaying;
    this.mFlow = mFlow;
    this.progressBar = progressBar;
    this.scrollContent = scrollContent;
    this.seekbarProgress = seekbarProgress;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvResourceFrom = tvResourceFrom;
    this.tvSpeed = tvSpeed;
    this.tvTimePlayer = tvTimePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSentencePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleSentencePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the root is added by hand below only when
    // asked. This way the parent still supplies layout params, and bind receives the inflated root
    // rather than the parent that an attaching inflate would return. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_single_sentence_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSentencePracticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before the lookup. Breaking out of this labeled block
    // therefore leaves id holding the first view that was not found. Lookups run in field order,
    // so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.cl_bottom;
      LinearLayoutCompat clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.layout_step;
      // This view is looked up as a plain View because only its root is needed here. Resolving the
      // children inside the included layout is left to that binding's own bind method.
      View layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }
      LayoutSingleSentenceListenStepBinding binding_layoutStep = LayoutSingleSentenceListenStepBinding.bind(layoutStep);

      id = R.id.ll_playing;
      LinearLayoutCompat llPlaying = ViewBindings.findChildViewById(rootView, id);
      if (llPlaying == null) {
        break missingId;
      }

      id = R.id.m_flow;
      FlowLayout mFlow = ViewBindings.findChildViewById(rootView, id);
      if (mFlow == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      PointSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_resource_from;
      TextView tvResourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceFrom == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time_player;
      TextView tvTimePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePlayer == null) {
        break missingId;
      }

      // This line is reached only when every lookup above succeeded. The cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentSingleSentencePracticeBinding((ConstraintLayout) rootView, clBottom,
          clBottomBar, ivPause, ivPlaying, ivReset, binding_layoutStep, llPlaying, mFlow,
          progressBar, scrollContent, seekbarProgress, tvNext, tvPre, tvResourceFrom, tvSpeed,
          tvTimePlayer);
    }
    // getResourceName turns the numeric ID into its resource name for the message. A local
    // variable may reuse the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException naming the resource. For example, if the
    // speed TextView were absent, the message would end in id/tv_speed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
