/*
 * Binds the course player window layout: play and sound images, their RelativeLayouts, a
 * PointSeekBar and a progress time text, all under a RelativeLayout root. Each inflate overload
 * ends in bind. bind finds the six children by id in field order and throws on the first missing
 * one, so every field of a returned instance is set.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar;

public final class CoursePlayerWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlSound;

  @NonNull
  public final PointSeekBar seekbarProgress;

  /**
   * A single text view for progress time, where the full player binding has separate current and
   * duration texts.
   */
  @NonNull
  public final TextView tvProgressTime;

  private CoursePlayerWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSound, @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlSound,
      @NonNull PointSeekBar seekbarProgress, @NonNull TextView tvProgressTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSound = ivSound;
    this.rlPlay = rlPlay;
    this.rlSound = rlSound;
    this.seekbarProgress = seekbarProgress;
    this.tvProgressTime = tvProgressTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls addView only when asked, so bind receives the layout root.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.course_player_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePlayerWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the throw after the block names the first missing view.
    // For example, a missing tv_progress_time is reported only after the five earlier views were
    // found.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_sound;
      RelativeLayout rlSound = ViewBindings.findChildViewById(rootView, id);
      if (rlSound == null) {
        break missingId;
      }

      // The lookup is assigned to PointSeekBar, so a different view type under this id throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.seekbar_progress;
      PointSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      return new CoursePlayerWindowBinding((RelativeLayout) rootView, ivPlay, ivSound, rlPlay,
          rlSound, seekbarProgress, tvProgressTime);
    }
    // Turns the failed int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
