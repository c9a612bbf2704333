/*
 * Inflates the pop_ad layout and binds its ConstraintLayout root to three named children: an inner
 * ConstraintLayout, an ImageView and a RelativeLayout. Callers either inflate through this class,
 * optionally attaching to a parent, or pass an existing root to bind. Either way bind checks that
 * every child is present before any binding object exists, and throws otherwise.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlClose;

  private PopAdBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivCover, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivCover = ivCover;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root handed to bind is always the
    // layout root, whatever the caller asks for.
    View root = inflater.inflate(R.layout.pop_ad, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that call must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip straight to the throw below; the id variable
    // carries which lookup failed.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // Reached only once clTop, ivCover and rlClose are all non-null.
      return new PopAdBinding((ConstraintLayout) rootView, clTop, ivCover, rlClose);
    }
    // If a view with a resource ID that does not exist is passed in, getResourceName throws
    // Resources.NotFoundException instead of this message being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
