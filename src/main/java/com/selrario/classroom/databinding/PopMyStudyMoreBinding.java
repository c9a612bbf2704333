/*
 * Binds the pop_my_study_more layout, a LinearLayoutCompat root holding two text views, to final
 * non-null fields. The inflate overloads create the tree and delegate to bind, which finds both
 * children and throws with the missing id's name if either is absent.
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

public final class PopMyStudyMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvEndTimeCourse;

  @NonNull
  public final TextView tvHideCourse;

  private PopMyStudyMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvEndTimeCourse, @NonNull TextView tvHideCourse) {
    this.rootView = rootView;
    this.tvEndTimeCourse = tvEndTimeCourse;
    this.tvHideCourse = tvHideCourse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyStudyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyStudyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so the binding is built from the inflated root in
    // both cases rather than from the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.pop_my_study_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyStudyMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With both children missing, only the first lookup runs and the error names
      // tv_end_time_course.
      id = R.id.tv_end_time_course;
      TextView tvEndTimeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeCourse == null) {
        break missingId;
      }

      id = R.id.tv_hide_course;
      TextView tvHideCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvHideCourse == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new PopMyStudyMoreBinding((LinearLayoutCompat) rootView, tvEndTimeCourse, tvHideCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
