/*
 * Binds the log-off pop-up layout to typed fields: a ConstraintLayout root, a checkbox, a close
 * image and two text views. inflate builds R.layout.pop_logoff and passes the root to bind. bind
 * finds the four children in order and returns a binding only when each is present. The first
 * absent view stops the search and is named in the thrown exception.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopLogoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLogOff;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLogOff;

  /**
   * Only bind calls this, with views it has checked for null, so the public fields are never null.
   */
  private PopLogoffBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbLogOff,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvLogOff) {
    this.rootView = rootView;
    this.cbLogOff = cbLogOff;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvLogOff = tvLogOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done explicitly below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogoffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cb_log_off, iv_close, tv_confirm, tv_log_off. A layout missing only tv_log_off
    // passes the first three checks and fails at the last.
    missingId: {
      id = R.id.cb_log_off;
      CheckBox cbLogOff = ViewBindings.findChildViewById(rootView, id);
      if (cbLogOff == null) {
        break missingId;
      }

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

      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new PopLogoffBinding((ConstraintLayout) rootView, cbLogOff, ivClose, tvConfirm,
          tvLogOff);
    }
    // Converts the stored id into its full resource name so the message identifies the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
