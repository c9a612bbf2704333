/*
 * Wraps the superplayer_item_for_custom_spinner layout, whose root is a lone TextView with no
 * child views to resolve. inflate builds the view and hands it to bind, which only checks it for
 * null and casts it.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;

public final class SuperplayerItemForCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SuperplayerItemForCustomSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerItemForCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerItemForCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true; a null parent in that case
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.superplayer_item_for_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerItemForCustomSpinnerBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view throws ClassCastException.
    return new SuperplayerItemForCustomSpinnerBinding((TextView) rootView);
  }
}
