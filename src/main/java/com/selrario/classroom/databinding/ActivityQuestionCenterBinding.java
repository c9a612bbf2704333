/*
 * Binds the activity_question_center layout, a ConstraintLayout root with a single FrameLayout
 * child looked up by the question_fragment id. inflate hands the new root to bind, which returns
 * the binding or throws a NullPointerException naming that id if the child is missing.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityQuestionCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout questionFragment;

  private ActivityQuestionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout questionFragment) {
    this.rootView = rootView;
    this.questionFragment = questionFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. addView happens below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.question_fragment;
      FrameLayout questionFragment = ViewBindings.findChildViewById(rootView, id);
      if (questionFragment == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once question_fragment has been found.
      return new ActivityQuestionCenterBinding((ConstraintLayout) rootView, questionFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
