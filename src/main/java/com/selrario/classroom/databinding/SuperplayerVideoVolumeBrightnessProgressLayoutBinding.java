/*
 * Holds typed references to the center image and progress bar of a layout rooted at a
 * LinearLayout. The inflate methods funnel into bind, which finds the two children by id and hands
 * them, with the root, to the private constructor. It throws if either child is absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerVideoVolumeBrightnessProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView superplayerIvCenter;

  @NonNull
  public final LinearLayout superplayerLlProgressHead;

  @NonNull
  public final ProgressBar superplayerPbProgressBar;

  private SuperplayerVideoVolumeBrightnessProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvCenter,
      @NonNull LinearLayout superplayerLlProgressHead,
      @NonNull ProgressBar superplayerPbProgressBar) {
    this.rootView = rootView;
    this.superplayerIvCenter = superplayerIvCenter;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the view is added only by the explicit addView below.
    // That call needs parent to be non-null.
    View root = inflater.inflate(R.layout.superplayer_video_volume_brightness_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id reported in the exception.
    int id;
    missingId: {
      id = R.id.superplayer_iv_center;
      ImageView superplayerIvCenter = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvCenter == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the bound view is not a LinearLayout,
      // since no id lookup guards this field.
      LinearLayout superplayerLlProgressHead = (LinearLayout) rootView;

      id = R.id.superplayer_pb_progress_bar;
      ProgressBar superplayerPbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbProgressBar == null) {
        break missingId;
      }

      return new SuperplayerVideoVolumeBrightnessProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvCenter, superplayerLlProgressHead, superplayerPbProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
