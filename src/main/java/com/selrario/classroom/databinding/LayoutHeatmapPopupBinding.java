/*
 * Binds the heatmap popup layout: a background container plus three pairs of value and suffix
 * texts for finished courses, today's study time and video study time. inflate builds the tree and
 * passes it to bind. Unlike the other bindings, the LinearLayoutCompat here is found as a child by
 * id rather than taken from the root. The root is cast to ConstraintLayout only when the binding
 * is constructed. bind throws for the first missing id, naming its resource, and otherwise returns
 * a binding whose fields are all set.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutHeatmapPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayoutCompat llBg;

  /**
   * Each tv field has a matching Suf field; bind requires all six to be present.
   */
  @NonNull
  public final TextView tvFinishCourse;

  @NonNull
  public final TextView tvFinishCourseSuf;

  @NonNull
  public final TextView tvTodayStudyTime;

  @NonNull
  public final TextView tvTodayStudyTimeSuf;

  @NonNull
  public final TextView tvVideoStudyTime;

  @NonNull
  public final TextView tvVideoStudyTimeSuf;

  /**
   * Called only from bind, after all seven lookups have succeeded.
   */
  private LayoutHeatmapPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBg, @NonNull TextView tvFinishCourse,
      @NonNull TextView tvFinishCourseSuf, @NonNull TextView tvTodayStudyTime,
      @NonNull TextView tvTodayStudyTimeSuf, @NonNull TextView tvVideoStudyTime,
      @NonNull TextView tvVideoStudyTimeSuf) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvFinishCourse = tvFinishCourse;
    this.tvFinishCourseSuf = tvFinishCourseSuf;
    this.tvTodayStudyTime = tvTodayStudyTime;
    this.tvTodayStudyTimeSuf = tvTodayStudyTimeSuf;
    this.tvVideoStudyTime = tvVideoStudyTime;
    this.tvVideoStudyTimeSuf = tvVideoStudyTimeSuf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, then binds.
   */
  @NonNull
  public static LayoutHeatmapPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeatmapPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the popup's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_heatmap_popup, parent, false);
    // A null parent with this set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeatmapPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if ll_bg is absent the error names it even when every text is also
      // missing.
      id = R.id.ll_bg;
      // findChildViewById skips the root, so an ll_bg id on the root itself would not be found
      // here.
      LinearLayoutCompat llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_finish_course;
      TextView tvFinishCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCourse == null) {
        break missingId;
      }

      id = R.id.tv_finish_course_suf;
      TextView tvFinishCourseSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCourseSuf == null) {
        break missingId;
      }

      id = R.id.tv_today_study_time;
      TextView tvTodayStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStudyTime == null) {
        break missingId;
      }

      // For example, if tv_today_study_time is found but its suffix is not, id is
      // R.id.tv_today_study_time_suf at the break, and that name appears in the error.
      id = R.id.tv_today_study_time_suf;
      TextView tvTodayStudyTimeSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStudyTimeSuf == null) {
        break missingId;
      }

      id = R.id.tv_video_study_time;
      TextView tvVideoStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_video_study_time_suf;
      TextView tvVideoStudyTimeSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStudyTimeSuf == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has passed. A root of another
      // type therefore fails with ClassCastException rather than a missing-view error.
      return new LayoutHeatmapPopupBinding((ConstraintLayout) rootView, llBg, tvFinishCourse,
          tvFinishCourseSuf, tvTodayStudyTime, tvTodayStudyTimeSuf, tvVideoStudyTime,
          tvVideoStudyTimeSuf);
    }
    // id holds the lookup that came back null; getResourceName expands it to package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
