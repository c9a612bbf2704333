/*
 * Binds the login_head layout, rooted at a ConstraintLayout, and exposes its single image view as
 * ivLeft. Both inflate overloads end in bind. bind can also wrap a root inflated elsewhere, as
 * long as that root contains the image.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LoginHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  private LoginHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from it. The manual addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.login_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHeadBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The image must carry the id ivLeft exactly as written, camel case included, or bind throws
      // with that name.
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookup, so a wrong root type is detected only
      // once the image is found.
      return new LoginHeadBinding((ConstraintLayout) rootView, ivLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
