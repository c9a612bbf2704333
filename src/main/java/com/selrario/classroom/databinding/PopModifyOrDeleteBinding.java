/*
 * Binds the pop_modify_or_delete layout to two nested ConstraintLayout containers and a text view,
 * plus the ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves
 * each child by id and either returns a fully populated binding or throws, naming the missing id.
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

public final class PopModifyOrDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested containers are bound as whole ConstraintLayouts, so the caller works with each group as
   * one view rather than with its inner children.
   */
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clModify;

  @NonNull
  public final TextView tvCancel;

  private PopModifyOrDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clModify,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clModify = clModify;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModifyOrDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModifyOrDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_modify_or_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModifyOrDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup stops at the first missing child. With cl_delete present and cl_modify absent, id
      // is R.id.cl_modify and tv_cancel is never searched.
      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_modify;
      ConstraintLayout clModify = ViewBindings.findChildViewById(rootView, id);
      if (clModify == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopModifyOrDeleteBinding((ConstraintLayout) rootView, clDelete, clModify, tvCancel);
    }
    // Both the name lookup and the throw run only after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
