/*
 * Binds the full course player controls layout: a back image, current and duration texts, play and
 * sound images with their RelativeLayouts, and a PointSeekBar progress bar. Every instance is
 * created through bind, which finds the eight children by id in field order and throws on the
 * first one missing. A returned binding therefore never holds a null view. The binding only keeps
 * references and sets no state on the views.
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

public final class CoursePlayerFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courseIvBack;

  @NonNull
  public final TextView courseTvCurrent;

  @NonNull
  public final TextView courseTvDuration;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlSound;

  /**
   * A custom seek bar type from the player UI package. The lookup result is assigned to this type,
   * so a view of another type under this id fails with ClassCastException.
   */
  @NonNull
  public final PointSeekBar seekbarProgress;

  private CoursePlayerFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseIvBack, @NonNull TextView courseTvCurrent,
      @NonNull TextView courseTvDuration, @NonNull ImageView ivPlay, @NonNull ImageView ivSound,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlSound,
      @NonNull PointSeekBar seekbarProgress) {
    this.rootView = rootView;
    this.courseIvBack = courseIvBack;
    this.courseTvCurrent = courseTvCurrent;
    this.courseTvDuration = courseTvDuration;
    this.ivPlay = ivPlay;
    this.ivSound = ivSound;
    this.rlPlay = rlPlay;
    this.rlSound = rlSound;
    this.seekbarProgress = seekbarProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePlayerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePlayerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind gets the layout root rather than
    // the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.course_player_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePlayerFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each sets id first. A break leaves id at the failed
    // view, so if both rl_play and seekbar_progress are absent, only rl_play is reported.
    missingId: {
      id = R.id.course_iv_back;
      ImageView courseIvBack = ViewBindings.findChildViewById(rootView, id);
      if (courseIvBack == null) {
        break missingId;
      }

      id = R.id.course_tv_current;
      TextView courseTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (courseTvCurrent == null) {
        break missingId;
      }

      id = R.id.course_tv_duration;
      TextView courseTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (courseTvDuration == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Each image and its matching RelativeLayout are separate required views with their own ids,
      // so a layout holding only one of the pair still fails here or below.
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

      id = R.id.seekbar_progress;
      PointSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      return new CoursePlayerFullBinding((RelativeLayout) rootView, courseIvBack, courseTvCurrent,
          courseTvDuration, ivPlay, ivSound, rlPlay, rlSound, seekbarProgress);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
