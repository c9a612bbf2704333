/*
 * Binds the activity_log_off_main layout: a LinearLayoutCompat root with tv_log_off as its only
 * looked-up child. inflate builds the tree and bind checks it and wraps it.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityLogOffMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same view as the public rootView field, since bind passes
   * its argument for both.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLogOff;

  private ActivityLogOffMainBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat rootView, @NonNull TextView tvLogOff) {
    this.root = root;
    this.rootView = rootView;
    this.tvLogOff = tvLogOff;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLogOffMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_off_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

    int id;
    // A root that is not a LinearLayoutCompat fails with ClassCastException before this block.
    // Only a missing tv_log_off reaches the message below, which names it as
    // package:id/tv_log_off.
    missingId: {
      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      return new ActivityLogOffMainBinding((LinearLayoutCompat) rootView, rootView_, tvLogOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
