/*
 * Holds typed references to the two TextViews of the lucky-bag join item layout, under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds tv_is_complete and
 * then tv_name by id and returns the binding. If either is absent, bind stops at it and throws
 * with its resource name instead.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemLuckyBagJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIsComplete;

  @NonNull
  public final TextView tvName;

  /**
   * Called only by bind, after both text views are found, so both fields are set.
   */
  private ItemLuckyBagJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIsComplete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIsComplete = tvIsComplete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyBagJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyBagJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only sets layout params. The addView below attaches
    // the view, and throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_lucky_bag_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyBagJoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so with both views missing, tv_is_complete is reported
    // because it is checked first.
    missingId: {
      id = R.id.tv_is_complete;
      TextView tvIsComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvIsComplete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLuckyBagJoinBinding((ConstraintLayout) rootView, tvIsComplete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries its full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
