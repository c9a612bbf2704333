/*
 * Binds the activity_word_preview layout, whose root is a LinearLayout, to a holder exposing its
 * single required child, tbsView. inflate builds the layout and hands its root to bind, which
 * looks the child up and throws if it is absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityWordPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tbsView;

  private ActivityWordPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout tbsView) {
    this.rootView = rootView;
    this.tbsView = tbsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_word_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tbsView;
      RelativeLayout tbsView = ViewBindings.findChildViewById(rootView, id);
      if (tbsView == null) {
        break missingId;
      }

      return new ActivityWordPreviewBinding((LinearLayout) rootView, tbsView);
    }
    // Reached only through the break above, with id still equal to R.id.tbsView, so the message
    // names that resource. The LinearLayout cast runs only after the lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
