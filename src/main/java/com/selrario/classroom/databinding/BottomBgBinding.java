/*
 * Binds the bottom background layout, whose only view is a LinearLayoutCompat root. It holds no
 * child views, so bind has nothing to look up.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;

public final class BottomBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private BottomBgBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so the returned root is the layout
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBgBinding bind(@NonNull View rootView) {
    // The explicit check throws an exception named "rootView". A root of any other type fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomBgBinding((LinearLayoutCompat) rootView);
  }
}
