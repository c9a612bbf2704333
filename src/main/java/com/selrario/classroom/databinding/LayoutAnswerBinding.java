/*
 * Holds typed references to the nine views of the answer layout so callers can reach them without
 * repeated lookups. Either inflate overload inflates R.layout.layout_answer and passes the root to
 * bind. bind casts the root to ConstraintLayout and then looks up eight child IDs in a fixed
 * order. If every lookup succeeds it calls the private constructor; otherwise it throws, naming
 * the first ID that was not found. getRoot returns the same ConstraintLayout that bind cast, so
 * the root and clAnswer are one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind takes it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final LinearLayoutCompat llAnswer;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvMyAnswerTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightAnswerTitle;

  @NonNull
  public final View viewAnswerLeft;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAnswer,
      @NonNull LinearLayoutCompat llAnswer, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvMyAnswerTitle, @NonNull TextView tvResult,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvRightAnswerTitle,
      @NonNull View viewAnswerLeft, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.llAnswer = llAnswer;
    this.tvMyAnswer = tvMyAnswer;
    this.tvMyAnswerTitle = tvMyAnswerTitle;
    this.tvResult = tvResult;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightAnswerTitle = tvRightAnswerTitle;
    this.viewAnswerLeft = viewAnswerLeft;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done below with addView. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so that, after a break out of the labelled block,
    // the exception can name the exact view that was missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any ID is
      // looked up.
      ConstraintLayout clAnswer = (ConstraintLayout) rootView;

      id = R.id.ll_answer;
      LinearLayoutCompat llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_my_answer_title;
      TextView tvMyAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_right_answer_title;
      TextView tvRightAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswerTitle == null) {
        break missingId;
      }

      id = R.id.view_answer_left;
      View viewAnswerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerLeft == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new LayoutAnswerBinding((ConstraintLayout) rootView, clAnswer, llAnswer, tvMyAnswer,
          tvMyAnswerTitle, tvResult, tvRightAnswer, tvRightAnswerTitle, viewAnswerLeft,
          viewLineBottom);
    }
    // Reached only through a break. For example, if tv_result were absent, id still holds
    // R.id.tv_result and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
