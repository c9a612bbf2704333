/*
 * Gives typed access to the layout_answer2 layout: a ConstraintLayout root, also exposed as
 * clAnswer2, plus an answer LinearLayoutCompat. The layout also holds five TextViews for the
 * submitted answer, the correct answer, their titles and a result, and two plain Views. Both
 * inflate overloads end in bind. bind takes the root directly and then looks up the eight children
 * in a fixed order. A binding is returned only when every child is found; otherwise bind throws a
 * NullPointerException naming the first missing id. getRoot and clAnswer2 refer to the same
 * object.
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

public final class LayoutAnswer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer2;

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

  private LayoutAnswer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer2, @NonNull LinearLayoutCompat llAnswer,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvMyAnswerTitle, @NonNull TextView tvResult,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvRightAnswerTitle,
      @NonNull View viewAnswerLeft, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.clAnswer2 = clAnswer2;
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
  public static LayoutAnswer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root that bind searches and also stores as
    // clAnswer2. Attaching is done separately and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_answer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswer2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as clAnswer2, so it is cast rather than looked up. A root of another type
      // throws ClassCastException before any child is searched.
      ConstraintLayout clAnswer2 = (ConstraintLayout) rootView;

      // Lookups run in declaration order and id is updated before each one. If both tvResult and
      // viewLineBottom are absent, for example, the break happens at tvResult and only that id is
      // reported.
      id = R.id.llAnswer;
      LinearLayoutCompat llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.tvMyAnswer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tvMyAnswerTitle;
      TextView tvMyAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvRightAnswer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tvRightAnswerTitle;
      TextView tvRightAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswerTitle == null) {
        break missingId;
      }

      id = R.id.viewAnswerLeft;
      View viewAnswerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerLeft == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clAnswer2, after all eight lookups have
      // returned non-null views.
      return new LayoutAnswer2Binding((ConstraintLayout) rootView, clAnswer2, llAnswer, tvMyAnswer,
          tvMyAnswerTitle, tvResult, tvRightAnswer, tvRightAnswerTitle, viewAnswerLeft,
          viewLineBottom);
    }
    // The message uses the full resource name of the id left by the break, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
