/*
 * Binds the pop_modify_nickname2 layout, giving callers typed access to an edit field, a close
 * icon and two text views. inflate produces the view tree and hands it to bind, which looks up
 * each required child by id and fails fast if one is missing. Callers read the fields directly and
 * use getRoot to place the tree.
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

public final class PopModifyNickname2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  private PopModifyNickname2Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etNickname,
      @NonNull ImageView ivClose, @NonNull TextView tvClose, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNickname = etNickname;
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
  public static PopModifyNickname2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModifyNickname2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. Attachment happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_modify_nickname2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModifyNickname2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit field is checked first, so if it and the later children are all absent, the error
      // names et_nickname.
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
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

      // The cast assumes the inflated or supplied root is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new PopModifyNickname2Binding((ConstraintLayout) rootView, etNickname, ivClose,
          tvClose, tvSave);
    }
    // Uses the resources of rootView itself, so the name resolves against the context the view was
    // created with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
