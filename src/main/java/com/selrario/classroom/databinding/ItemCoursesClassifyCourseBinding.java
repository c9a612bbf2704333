/*
 * Binds the item_courses_classify_course layout, which exposes only its ConstraintLayout root and
 * no child views; inflate creates the tree and bind wraps it.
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

public final class ItemCoursesClassifyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCoursesClassifyCourseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesClassifyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesClassifyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_courses_classify_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesClassifyCourseBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard: a null argument becomes
    // a NullPointerException with the message rootView instead of a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemCoursesClassifyCourseBinding((ConstraintLayout) rootView);
  }
}
