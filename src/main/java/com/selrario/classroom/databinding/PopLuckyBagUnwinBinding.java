/*
 * Binds the pop_lucky_bag_unwin layout to typed, non-null fields for its close icon and two text
 * views. Either inflate overload builds the view tree and passes it to bind, which resolves every
 * required child and constructs the binding. bind also accepts a tree inflated elsewhere. Fields
 * are final, so a binding keeps the same views for its whole life.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopLuckyBagUnwinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLookAwardUser;

  private PopLuckyBagUnwinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvLookAwardUser) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvLookAwardUser = tvLookAwardUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLuckyBagUnwinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckyBagUnwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately still lets a non-null parent supply layout
    // params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_lucky_bag_unwin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLuckyBagUnwinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_look_award_user;
      TextView tvLookAwardUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAwardUser == null) {
        break missingId;
      }

      return new PopLuckyBagUnwinBinding((ConstraintLayout) rootView, ivClose, tvConfirm,
          tvLookAwardUser);
    }
    // On a break, id still holds the last id assigned, which is the first child missing in lookup
    // order. If tv_confirm is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
