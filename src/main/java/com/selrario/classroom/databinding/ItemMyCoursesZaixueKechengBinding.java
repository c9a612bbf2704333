/*
 * Binds item_my_courses_zaixue_kecheng, a ConstraintLayout root with a RadiusImageView cover, a
 * ProgressBar, four TextViews and a plain View. Either inflate overload turns the layout into
 * views and calls bind. bind finds all seven children by ID in a fixed order and stops at the
 * first absent one with an exception naming it. On success the holder exposes each child through a
 * final field and the root through getRoot, and it holds no other state.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

public final class ItemMyCoursesZaixueKechengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * Only the reference is stored; progress values and the tvStudyPercent text are left for callers
   * to set.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyPercent;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private ItemMyCoursesZaixueKechengBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull ProgressBar progressBar, @NonNull TextView tvName,
      @NonNull TextView tvStudyPercent, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvStudyPercent = tvStudyPercent;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCoursesZaixueKechengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCoursesZaixueKechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root correct layout params; the optional addView
    // below then attaches it, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_my_courses_zaixue_kecheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCoursesZaixueKechengBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each break skips the return and falls through to the throw below,
    // with id holding the failed lookup's ID.
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_study_percent;
      TextView tvStudyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPercent == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the only lookup here that uses a library module's R class; the rest use the app's
      // R.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMyCoursesZaixueKechengBinding((ConstraintLayout) rootView, ivCover,
          progressBar, tvName, tvStudyPercent, tvTeacherName, tvTime, viewLine);
    }
    // For instance, a layout without progress_bar stops at the second lookup, so the message names
    // progress_bar even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
