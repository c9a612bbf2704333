/*
 * Binds the views of the activity_single_sentence_result layout to typed final fields. As with the
 * other bindings, inflate hands the inflated root to bind, which looks up each required id in turn
 * and throws on the first miss. One child, practice_type_and_commit_time, is kept as a
 * LayoutPracticeTypeAndCommitTimeBinding wrapped around the found view, not as a bare View. The
 * root ConstraintLayout is held only privately and is reached through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivitySingleSentenceResultBinding implements ViewBinding {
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

  /**
   * This holds a binding object for the included layout, so that layout's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutPracticeTypeAndCommitTimeBinding practiceTypeAndCommitTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivitySingleSentenceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack2, @NonNull ImageView ivCover,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutTimeTitle,
      @NonNull LinearLayoutCompat llBottom,
      @NonNull LayoutPracticeTypeAndCommitTimeBinding practiceTypeAndCommitTime,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAgain, @NonNull TextView tvNext,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack2 = ivBack2;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.layoutTimeTitle = layoutTimeTitle;
    this.llBottom = llBottom;
    this.practiceTypeAndCommitTime = practiceTypeAndCommitTime;
    this.scrollView = scrollView;
    this.tvAgain = tvAgain;
    this.tvNext = tvNext;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSentenceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSentenceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by the next
    // step, so root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_single_sentence_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSentenceResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw that follows it; falling through to
    // the return means all twelve views were found.
    missingId: {
      // Unlike the practice screen, the root is not exposed as a public field, so the first lookup
      // is already a child id.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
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

      id = R.id.practice_type_and_commit_time;
      // Found as a plain View and not cast here; how it is typed is left to
      // LayoutPracticeTypeAndCommitTimeBinding.bind.
      View practiceTypeAndCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (practiceTypeAndCommitTime == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so that bind never receives null. It also runs
      // before the remaining lookups, so it is done even if a later id such as scroll_view turns
      // out to be missing.
      LayoutPracticeTypeAndCommitTimeBinding binding_practiceTypeAndCommitTime = LayoutPracticeTypeAndCommitTimeBinding.bind(practiceTypeAndCommitTime);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException at this point.
      return new ActivitySingleSentenceResultBinding((ConstraintLayout) rootView, clContent, ivBack2,
          ivCover, ivShare, layoutTimeTitle, llBottom, binding_practiceTypeAndCommitTime, scrollView,
          tvAgain, tvNext, tvSource, tvTime, tvType);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName expands
    // it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
