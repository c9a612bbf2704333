/*
 * Connects R.layout.tab_item_new, a layout made of one TextView that serves both as root and as
 * tabText. inflate builds it and bind wraps it, with no child lookup.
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

/**
 * A view binding for tab_item_new.xml.
 */
public final class TabItemNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so changing its text changes the root.
   */
  @NonNull
  public final TextView tabText;

  private TabItemNewBinding(@NonNull TextView rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemNewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime. This explicit check makes the failure a
    // NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    TextView tabText = (TextView) rootView;

    return new TabItemNewBinding((TextView) rootView, tabText);
  }
}
