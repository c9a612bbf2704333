/*
 * Binds the short answer explanation layout, holding its root, the answer and title texts, and two
 * plain views. The inflate overloads create the tree and delegate to bind. bind looks up four
 * descendants in a fixed order, builds the binding only when all exist, and otherwise throws a
 * NullPointerException naming the first absent id. Callers can therefore use every field without
 * null checks.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutExplainShortAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself: bind sets it through a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout clShortAnswer;

  @NonNull
  public final TextView tvAnswerShortAnswer;

  @NonNull
  public final TextView tvExplainShortAnswerTitle;

  @NonNull
  public final View viewAnswerShortAnswerBottom;

  @NonNull
  public final View viewShortAnswerLeft;

  /**
   * Only bind constructs this, so no field is ever null.
   */
  private LayoutExplainShortAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortAnswer, @NonNull TextView tvAnswerShortAnswer,
      @NonNull TextView tvExplainShortAnswerTitle, @NonNull View viewAnswerShortAnswerBottom,
      @NonNull View viewShortAnswerLeft) {
    this.rootView = rootView;
    this.clShortAnswer = clShortAnswer;
    this.tvAnswerShortAnswer = tvAnswerShortAnswer;
    this.tvExplainShortAnswerTitle = tvExplainShortAnswerTitle;
    this.viewAnswerShortAnswerBottom = viewAnswerShortAnswerBottom;
    this.viewShortAnswerLeft = viewShortAnswerLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LayoutExplainShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplainShortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the root of this layout rather than the parent, so
    // bind sees the expected tree.
    View root = inflater.inflate(R.layout.layout_explain_short_answer, parent, false);
    // Needs a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplainShortAnswerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout clShortAnswer = (ConstraintLayout) rootView;

      id = R.id.tv_answer_short_answer;
      // Search covers the root's descendants only.
      TextView tvAnswerShortAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerShortAnswer == null) {
        break missingId;
      }

      id = R.id.tv_explain_short_answer_title;
      TextView tvExplainShortAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainShortAnswerTitle == null) {
        break missingId;
      }

      // If the two texts are found but this view is not, the block breaks with id equal to
      // R.id.view_answer_short_answer_bottom, and that name appears in the error.
      id = R.id.view_answer_short_answer_bottom;
      View viewAnswerShortAnswerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerShortAnswerBottom == null) {
        break missingId;
      }

      id = R.id.view_short_answer_left;
      View viewShortAnswerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewShortAnswerLeft == null) {
        break missingId;
      }

      // Reached only after all four lookups return a view.
      return new LayoutExplainShortAnswerBinding((ConstraintLayout) rootView, clShortAnswer,
          tvAnswerShortAnswer, tvExplainShortAnswerTitle, viewAnswerShortAnswerBottom,
          viewShortAnswerLeft);
    }
    // Resolves the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
