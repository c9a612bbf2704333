/*
 * Binds the item_question_collection_exam layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root. inflate creates the root, optionally attaches it, then
 * bind wraps it.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;

import java.util.Objects;

public final class ItemQuestionCollectionExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemQuestionCollectionExamBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCollectionExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCollectionExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the parent is used only for layout parameters.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_question_collection_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCollectionExamBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null check and the cast below. The
    // null check throws a NullPointerException with message rootView; the cast throws
    // ClassCastException for a root that is not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemQuestionCollectionExamBinding((ConstraintLayout) rootView);
  }
}
