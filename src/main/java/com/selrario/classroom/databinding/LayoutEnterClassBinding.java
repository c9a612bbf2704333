/*
 * Binds the enter class layout: a LinearLayoutCompat root and one title text. inflate builds the
 * tree and hands it to bind. bind returns a binding only if the title view is present, and
 * otherwise throws, naming its id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutEnterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, set from the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat clEnterClass;

  @NonNull
  public final TextView tvEnterClassTitle;

  private LayoutEnterClassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clEnterClass, @NonNull TextView tvEnterClassTitle) {
    this.rootView = rootView;
    this.clEnterClass = clEnterClass;
    this.tvEnterClassTitle = tvEnterClassTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach.
   */
  @NonNull
  public static LayoutEnterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the result the layout root, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_enter_class, parent, false);
    // Requires a non-null parent when set to true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterClassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A ClassCastException here means the top element is not a LinearLayoutCompat.
      LinearLayoutCompat clEnterClass = (LinearLayoutCompat) rootView;

      id = R.id.tv_enter_class_title;
      // Searches below the root only; a match on the root itself would not count.
      TextView tvEnterClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClassTitle == null) {
        break missingId;
      }

      return new LayoutEnterClassBinding((LinearLayoutCompat) rootView, clEnterClass,
          tvEnterClassTitle);
    }
    // id still equals R.id.tv_enter_class_title here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
