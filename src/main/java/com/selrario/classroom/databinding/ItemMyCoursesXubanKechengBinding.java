/*
 * Binds item_my_courses_xuban_kecheng, a ConstraintLayout root with a RadiusImageView cover, four
 * TextViews and a plain View. inflate builds the tree and passes it to bind. bind resolves the six
 * children in order, and a missing one ends the labelled block so that the code after it throws
 * with that view's name. The returned holder has no setters, so callers update the UI only through
 * the view fields.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

public final class ItemMyCoursesXubanKechengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final TextView tvName;

  /**
   * tvNewStudyTime and tvOldStudyTime are separate views found by distinct IDs; the binding itself
   * sets no text in either.
   */
  @NonNull
  public final TextView tvNewStudyTime;

  @NonNull
  public final TextView tvOldStudyTime;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View viewLine;

  private ItemMyCoursesXubanKechengBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvNewStudyTime,
      @NonNull TextView tvOldStudyTime, @NonNull TextView tvTeacherName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvNewStudyTime = tvNewStudyTime;
    this.tvOldStudyTime = tvOldStudyTime;
    this.tvTeacherName = tvTeacherName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCoursesXubanKechengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCoursesXubanKechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view joins parent solely through
    // the addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_courses_xuban_kecheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCoursesXubanKechengBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that a break leaves it pointing at the view that
    // failed to resolve.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_study_time;
      TextView tvNewStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_old_study_time;
      TextView tvOldStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOldStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // This ID is taken from a library module's R class rather than com.selrario.classroom.R, so
      // the layout's view must use that ID.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; the cast needs the inflated root to be a
      // ConstraintLayout.
      return new ItemMyCoursesXubanKechengBinding((ConstraintLayout) rootView, ivCover, tvName,
          tvNewStudyTime, tvOldStudyTime, tvTeacherName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
