/*
 * Binds the activity_live_calendar_list2 layout, which combines calendar views (MonthCalendar,
 * WeekBar), a SmartRefreshLayout, a NestedScrollView, a RecyclerView and several labels and icons.
 * Either inflate overload inflates the resource and passes its root to bind. bind checks fourteen
 * child ids one by one and builds the binding only if all are present; otherwise it throws naming
 * the first missing one. The fields are final, so the binding reflects a single inflated tree for
 * its whole life.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class ActivityLiveCalendarList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCalendar is a nested ConstraintLayout distinct from the private rootView; getRoot returns
   * rootView, not this one.
   */
  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayoutCompat llTodayCourseCount;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTodayCourseCount;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WeekBar weekbar;

  private ActivityLiveCalendarList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendar, @NonNull ImageView ivBack, @NonNull ImageView ivNext,
      @NonNull ImageView ivPre, @NonNull LinearLayoutCompat llTodayCourseCount,
      @NonNull MonthCalendar monthCalendar, @NonNull NestedScrollView nestScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDay, @NonNull TextView tvTodayCourseCount, @NonNull TextView tvWeek,
      @NonNull TextView tvYear, @NonNull WeekBar weekbar) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llTodayCourseCount = llTodayCourseCount;
    this.monthCalendar = monthCalendar;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDay = tvDay;
    this.tvTodayCourseCount = tvTodayCourseCount;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.weekbar = weekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCalendarList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create LayoutParams for the root, so its layout_
    // attributes are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCalendarList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent, and
    // the new root is what bind must search. parent still shapes the root's LayoutParams, and the
    // manual attach needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_live_calendar_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCalendarList2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups follow field order and stop at the first null, so the exception reports only one id.
    // If cl_calendar through ll_today_course_count are found but monthCalendar is not, the message
    // names monthCalendar, and nest_scroll_view onward are never checked.
    missingId: {
      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_today_course_count;
      LinearLayoutCompat llTodayCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (llTodayCourseCount == null) {
        break missingId;
      }

      id = R.id.monthCalendar;
      MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_today_course_count;
      TextView tvTodayCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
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

      // Only reachable when all fourteen lookups returned views. The cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityLiveCalendarList2Binding((ConstraintLayout) rootView, clCalendar, ivBack,
          ivNext, ivPre, llTodayCourseCount, monthCalendar, nestScrollView, recyclerView,
          refreshLayout, tvDay, tvTodayCourseCount, tvWeek, tvYear, weekbar);
    }
    // Reached through break with id still set to the failed lookup. getResourceName gives its full
    // package:type/entry name, and a NullPointerException carries it to the caller instead of a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
