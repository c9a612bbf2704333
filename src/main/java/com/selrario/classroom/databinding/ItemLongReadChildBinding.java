/*
 * Holds typed references to the choice row views of the long-read child item layout: a
 * LinearLayoutCompat container and a TextView, under a LinearLayoutCompat root. inflate builds the
 * tree and calls bind. bind finds ll_choice and then tv_choice by id and returns the binding, or
 * throws naming the first of them that is missing.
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

public final class ItemLongReadChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llChoice;

  @NonNull
  public final TextView tvChoice;

  /**
   * Only bind calls this, once both views have been found, so neither field is null.
   */
  private ItemLongReadChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llChoice, @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.llChoice = llChoice;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongReadChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongReadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attach is false here. The addView below
    // attaches the view when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_long_read_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongReadChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so if both views are absent, ll_choice is reported because it
    // is checked first.
    missingId: {
      id = R.id.ll_choice;
      LinearLayoutCompat llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat, even
      // when both children were found.
      return new ItemLongReadChildBinding((LinearLayoutCompat) rootView, llChoice, tvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
