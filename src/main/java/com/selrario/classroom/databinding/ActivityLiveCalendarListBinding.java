/*
 * Binds the activity_live_calendar_list layout, which has eleven required child views including a
 * MonthCalendar, a WeekBar, a SmartRefreshLayout and a RecyclerView. Nine of its ids are shared
 * with ActivityLiveCalendarList2Binding. In place of the today-count row and the day, week and
 * year labels, it has tv_data and tvCourseTipSetting. inflate builds the tree and hands the root
 * to bind, which looks up each id in order and either returns the binding or throws naming the
 * first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class ActivityLiveCalendarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCourseTipSetting;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final WeekBar weekbar;

  /**
   * Private, so instances come only from bind, after each argument was checked for null.
   */
  private ActivityLiveCalendarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendar, @NonNull ImageView ivBack, @NonNull ImageView ivNext,
      @NonNull ImageView ivPre, @NonNull MonthCalendar monthCalendar,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCourseTipSetting,
      @NonNull TextView tvData, @NonNull WeekBar weekbar) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.monthCalendar = monthCalendar;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCourseTipSetting = tvCourseTipSetting;
    this.tvData = tvData;
    this.weekbar = weekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root, so its layout_ attributes are ignored and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which is the view bind searches.
    // When attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_live_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCalendarListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in field order and stop at the first null. For example, if tvCourseTipSetting is
    // present but tv_data and weekbar are both missing, only tv_data is reported.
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

      id = R.id.tvCourseTipSetting;
      TextView tvCourseTipSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTipSetting == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.weekbar;
      WeekBar weekbar = ViewBindings.findChildViewById(rootView, id);
      if (weekbar == null) {
        break missingId;
      }

      // Only reachable when all eleven lookups succeeded. The cast requires the layout's top view
      // to be a ConstraintLayout.
      return new ActivityLiveCalendarListBinding((ConstraintLayout) rootView, clCalendar, ivBack,
          ivNext, ivPre, monthCalendar, nestScrollView, recyclerView, refreshLayout,
          tvCourseTipSetting, tvData, weekbar);
    }
    // id holds the failed lookup's id, and getResourceName returns its package:type/entry name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
