/*
 * Wraps a layout whose root is a ConstraintLayout and exposes no child views, only the root
 * through getRoot.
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

public final class ViewCustomNothingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewCustomNothingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. The view is added to parent afterwards
    // only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomNothingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument becomes a
    // NullPointerException with the message rootView here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCustomNothingBinding((ConstraintLayout) rootView);
  }
}
