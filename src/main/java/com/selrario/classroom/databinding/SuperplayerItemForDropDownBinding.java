/*
 * Wraps the superplayer_item_for_drop_down layout, whose root is a lone TextView and which has no
 * children to look up. inflate builds that view and passes it to bind, which null-checks and casts
 * it.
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

public final class SuperplayerItemForDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SuperplayerItemForDropDownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerItemForDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerItemForDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which runs only for a true attachToParent and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.superplayer_item_for_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerItemForDropDownBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null root, so this check fails early with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting requires the layout root to be a TextView, or ClassCastException is thrown.
    return new SuperplayerItemForDropDownBinding((TextView) rootView);
  }
}
