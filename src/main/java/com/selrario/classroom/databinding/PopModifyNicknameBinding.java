/*
 * Binds the pop_modify_nickname layout, whose root is a LinearLayoutCompat, to an edit field and
 * two text views held as final non-null fields. The inflate overloads create the tree and delegate
 * to bind. bind resolves the three children in order, returning a binding only when all exist and
 * throwing otherwise.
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

public final class PopModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  private PopModifyNicknameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etNickname, @NonNull TextView tvClose, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat type rather than plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as from the one-argument overload, no layout params are generated for
    // the root, so its layout_ attributes are not applied by a container.
    View root = inflater.inflate(R.layout.pop_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModifyNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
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

      // Only reached when all three lookups succeed. A root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new PopModifyNicknameBinding((LinearLayoutCompat) rootView, etNickname, tvClose,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
