/*
 * Binds the pop_modify_signature2 layout to an edit field, a close icon and two text views under a
 * ConstraintLayout root. Callers inflate through either overload, which delegates to bind, or call
 * bind on an existing tree. bind looks up all four children before constructing anything, so a
 * partial binding never exists.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopModifySignature2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  private PopModifySignature2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSignature, @NonNull ImageView ivClose, @NonNull TextView tvClose,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etSignature = etSignature;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModifySignature2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModifySignature2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView places the root as the parent's last child.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_modify_signature2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModifySignature2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup, so the shared variable always identifies the child
      // being searched when a null causes a break.
      id = R.id.et_signature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new PopModifySignature2Binding((ConstraintLayout) rootView, etSignature, ivClose,
          tvClose, tvSave);
    }
    // Example: a layout lacking tv_save passes the first three checks, breaks with id set to
    // R.id.tv_save, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
