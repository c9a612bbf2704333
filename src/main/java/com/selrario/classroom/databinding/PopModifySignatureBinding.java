/*
 * Binds the pop_modify_signature layout, rooted at a LinearLayoutCompat, to an edit field and two
 * text views. inflate creates the tree and calls bind. bind resolves the three children in
 * declaration order and returns a binding holding them with the root, or throws if any is absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopModifySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  private PopModifySignatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSignature, @NonNull TextView tvClose, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etSignature = etSignature;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModifySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment, leaving the caller to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModifySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_modify_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModifySignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById does not match rootView itself, so an id placed on the root
      // would be reported missing.
      id = R.id.et_signature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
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

      // At this point all three children are non-null, satisfying the NonNull contract of the
      // constructor and fields.
      return new PopModifySignatureBinding((LinearLayoutCompat) rootView, etSignature, tvClose,
          tvSave);
    }
    // Resolving the name here keeps the message readable; for example, it ends with the entry name
    // for tv_close if that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
