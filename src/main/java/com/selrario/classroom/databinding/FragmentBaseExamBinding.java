/*
 * Binds the fragment_base_exam layout. The root itself is exposed both as layoutBase and through
 * getRoot, with five required descendants: an error-info row, a relative content area, a scroll
 * view, two texts and a viewTopic view. inflate reads the layout and hands the root to bind. bind
 * casts the root first, then checks the children in order and throws at the first absent one.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentBaseExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here, so layoutBase and getRoot() return
   * one view.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so the layout must use that class, or a subclass of
   * it, for ll_topic_error_info.
   */
  @NonNull
  public final LinearLayoutCompat llTopicErrorInfo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvParticipantCount;

  @NonNull
  public final TextView tvWrongRate;

  /**
   * Typed only as View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewTopic;

  /**
   * Called from bind with layoutBase and rootView being the same reference.
   */
  private FragmentBaseExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBase, @NonNull LinearLayoutCompat llTopicErrorInfo,
      @NonNull RelativeLayout rlContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvParticipantCount, @NonNull TextView tvWrongRate,
      @NonNull View viewTopic) {
    this.rootView = rootView;
    this.layoutBase = layoutBase;
    this.llTopicErrorInfo = llTopicErrorInfo;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvParticipantCount = tvParticipantCount;
    this.tvWrongRate = tvWrongRate;
    this.viewTopic = viewTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is decided below.
    View root = inflater.inflate(R.layout.fragment_base_exam, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseExamBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is not looked up by id, so it needs no missing-view check and its id plays no
      // part in the error path.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      // Each null lookup breaks out with id left at that child. If rl_content is absent, for
      // example, the message names rl_content and scrollView is never checked.
      id = R.id.ll_topic_error_info;
      LinearLayoutCompat llTopicErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopicErrorInfo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_participant_count;
      TextView tvParticipantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantCount == null) {
        break missingId;
      }

      id = R.id.tv_wrong_rate;
      TextView tvWrongRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongRate == null) {
        break missingId;
      }

      id = R.id.viewTopic;
      View viewTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewTopic == null) {
        break missingId;
      }

      return new FragmentBaseExamBinding((ConstraintLayout) rootView, layoutBase, llTopicErrorInfo,
          rlContent, scrollView, tvParticipantCount, tvWrongRate, viewTopic);
    }
    // Resolves the stored id to package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
