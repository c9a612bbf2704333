/*
 * Binds the activity_question_calendar layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, two ImageViews, a MonthCalendar and a WeekBar from the com.necer library, and
 * three TextViews. Both inflate overloads end in bind, which fetches the eight children by id in
 * declaration order. On the first absent child, bind throws with that id's resource name. A
 * binding is only ever built from a tree where all eight were found.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;
import com.selrario.classroom.R;

public final class ActivityQuestionCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is distinct from the root: it is looked up by cl_calendar, whereas the root is reachable
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WeekBar weekbar;

  private ActivityQuestionCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendar, @NonNull ImageView ivNext, @NonNull ImageView ivPre,
      @NonNull MonthCalendar monthCalendar, @NonNull TextView tvConfirm,
      @NonNull TextView tvSignDay, @NonNull TextView tvYear, @NonNull WeekBar weekbar) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.monthCalendar = monthCalendar;
    this.tvConfirm = tvConfirm;
    this.tvSignDay = tvSignDay;
    this.tvYear = tvYear;
    this.weekbar = weekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by the separate
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      // MonthCalendar and WeekBar are third-party classes, and the lookup result is cast to them
      // on assignment. A view of another class under these ids throws ClassCastException instead
      // of reaching the null check.
      id = R.id.monthCalendar;
      MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.weekbar;
      WeekBar weekbar = ViewBindings.findChildViewById(rootView, id);
      if (weekbar == null) {
        break missingId;
      }

      return new ActivityQuestionCalendarBinding((ConstraintLayout) rootView, clCalendar, ivNext,
          ivPre, monthCalendar, tvConfirm, tvSignDay, tvYear, weekbar);
    }
    // Example: with cl_calendar, iv_next and iv_pre present but monthCalendar absent, the message
    // ends in the resource name for monthCalendar, not for any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
