/*
 * Binds the course float layout: a RelativeLayout root with two image views, a close container and
 * a nested video container, all required. inflate creates the view tree and hands its root to
 * bind. bind looks up each child by id in a fixed order and throws, naming the first one absent.
 * On success every public field is non-null.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class CourseFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayoutCompat llClose;

  /**
   * Found by id below the root, so it is a separate view from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlVideoView;

  private CourseFloatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSound, @NonNull LinearLayoutCompat llClose,
      @NonNull RelativeLayout rlVideoView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSound = ivSound;
    this.llClose = llClose;
    this.rlVideoView = rlVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the root, not the parent, comes back for bind.
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFloatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the failed lookup. For
    // example, if iv_close is found but iv_sound is not, the message names iv_sound and ll_close
    // is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayoutCompat llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rl_video_view;
      RelativeLayout rlVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoView == null) {
        break missingId;
      }

      return new CourseFloatLayoutBinding((RelativeLayout) rootView, ivClose, ivSound, llClose,
          rlVideoView);
    }
    // Resolves the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
