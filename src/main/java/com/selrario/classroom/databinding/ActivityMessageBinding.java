/*
 * Ties the three children of the activity_message layout, a Button, an EditText and an ImageView,
 * to final fields under a RelativeLayout root. inflate inflates and optionally attaches the
 * layout, then bind checks each id and throws NullPointerException naming the first missing one.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button authBtn;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView phone;

  /**
   * Private, so an instance exists only once bind has found all three views.
   */
  private ActivityMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button authBtn,
      @NonNull EditText etNumber, @NonNull ImageView phone) {
    this.rootView = rootView;
    this.authBtn = authBtn;
    this.etNumber = etNumber;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If auth_btn and phone are both absent, auth_btn is reported because it is looked up first; the
   * RelativeLayout cast happens only after all three lookups succeed.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.auth_btn;
      Button authBtn = ViewBindings.findChildViewById(rootView, id);
      if (authBtn == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new ActivityMessageBinding((RelativeLayout) rootView, authBtn, etNumber, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
