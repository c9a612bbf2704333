/*
 * Wraps the layout_view_line view, which has no bound children, so the binding carries only its
 * root. Both inflate overloads inflate the layout and pass it to bind, which accepts a view of any
 * type without a cast.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;

public final class LayoutViewLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutViewLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLineBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only rejected input, and it is
    // reported as a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutViewLineBinding(rootView);
  }
}
