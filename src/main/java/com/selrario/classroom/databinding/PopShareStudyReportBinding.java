/*
 * Turns the pop_share_study_report layout into one object that holds a typed reference to each
 * child view the layout names by ID. Callers either inflate the layout through an inflate overload
 * or pass an already inflated root to bind. Both paths end in bind, which finds every child in a
 * fixed order and hands them all to the private constructor. The resulting object keeps no state
 * beyond those final references, so it can be held for as long as the view tree itself is in use.
 * If any ID is absent, bind throws before any object is built, so a caller never sees a partly
 * filled binding.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.selrario.classroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and non-null once built, because bind returns an instance only after
 * each lookup has produced a view. Callers can therefore use the fields directly without null
 * checks.
 */
public final class PopShareStudyReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied root to ConstraintLayout, so
   * a root of any other view type fails with a ClassCastException rather than reaching this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout clHeatHot;

  @NonNull
  public final ConstraintLayout clStudyMode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * lineChart, pieChart and radarChart come from the MPAndroidChart library. The binding only
   * hands them over; data and styling are left entirely to the caller.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llHeatMapStudyMaxTime;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayoutCompat llLineChartStudyMaxTime;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RadarChart radarChart;

  /**
   * Shows nothing until a caller gives it an adapter and a layout manager, as RecyclerView
   * requires. The binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewHeatMap;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvFinishTaskTotal and tvFinishTaskTotal2 are bound from the different IDs tv_finish_task_total
   * and tv_finish_task_total2. Writing text into one leaves the other unchanged, and the same
   * holds for every other field pair that differs only by a trailing 2.
   */
  @NonNull
  public final TextView tvFinishTaskTotal;

  @NonNull
  public final TextView tvFinishTaskTotal2;

  @NonNull
  public final TextView tvFinishTaskTotalSuf;

  @NonNull
  public final TextView tvFinishTaskTotalSuf2;

  @NonNull
  public final TextView tvLivePercent;

  @NonNull
  public final TextView tvLiveStudyTimeTotal;

  @NonNull
  public final TextView tvLiveStudyTimeTotal2;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShareChat;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSpace;

  @NonNull
  public final TextView tvStudyDate;

  @NonNull
  public final TextView tvStudyMaxDate;

  @NonNull
  public final TextView tvStudyMaxDate2;

  @NonNull
  public final TextView tvStudyMaxTime;

  @NonNull
  public final TextView tvStudyMaxTime2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTodayStudyTime;

  @NonNull
  public final TextView tvTodayStudyTime2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoPercent;

  @NonNull
  public final TextView tvVideoStudyTimeTotal;

  /**
   * Like recyclerViewHeatMap, this ViewPager2 stays empty until a caller attaches an adapter.
   */
  @NonNull
  public final ViewPager2 vPager;

  /**
   * Called only from bind, after every lookup has succeeded. Twenty-five of the parameters are
   * TextViews, so swapping two of them in bind's argument list would still compile but would store
   * the wrong view in a field. The argument order in bind must track this parameter order exactly.
   */
  private PopShareStudyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull ConstraintLayout clHeatHot,
      @NonNull ConstraintLayout clStudyMode, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHead, @NonNull LineChart lineChart,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llHeatMapStudyMaxTime,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayoutCompat llLineChartStudyMaxTime,
      @NonNull LinearLayoutCompat llPic, @NonNull LinearLayoutCompat llProgress,
      @NonNull PieChart pieChart, @NonNull RadarChart radarChart,
      @NonNull RecyclerView recyclerViewHeatMap, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCancel, @NonNull TextView tvFinishTaskTotal,
      @NonNull TextView tvFinishTaskTotal2, @NonNull TextView tvFinishTaskTotalSuf,
      @NonNull TextView tvFinishTaskTotalSuf2, @NonNull TextView tvLivePercent,
      @NonNull TextView tvLiveStudyTimeTotal, @NonNull TextView tvLiveStudyTimeTotal2,
      @NonNull TextView tvNickname, @NonNull TextView tvShareChat,
      @NonNull TextView tvShareDownload, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareSpace, @NonNull TextView tvStudyDate,
      @NonNull TextView tvStudyMaxDate, @NonNull TextView tvStudyMaxDate2,
      @NonNull TextView tvStudyMaxTime, @NonNull TextView tvStudyMaxTime2,
      @NonNull TextView tvTips, @NonNull TextView tvTodayStudyTime,
      @NonNull TextView tvTodayStudyTime2, @NonNull TextView tvType, @NonNull TextView tvVideoPercent,
      @NonNull TextView tvVideoStudyTimeTotal, @NonNull ViewPager2 vPager) {
    // Straight field copies; nothing is validated here because bind has already rejected every
    // null.
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.clHeatHot = clHeatHot;
    this.clStudyMode = clStudyMode;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.lineChart = lineChart;
    this.llBottom = llBottom;
    this.llHeatMapStudyMaxTime = llHeatMapStudyMaxTime;
    this.llIndicator = llIndicator;
    this.llLineChartStudyMaxTime = llLineChartStudyMaxTime;
    this.llPic = llPic;
    this.llProgress = llProgress;
    this.pieChart = pieChart;
    this.radarChart = radarChart;
    this.recyclerViewHeatMap = recyclerViewHeatMap;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvFinishTaskTotal = tvFinishTaskTotal;
    this.tvFinishTaskTotal2 = tvFinishTaskTotal2;
    this.tvFinishTaskTotalSuf = tvFinishTaskTotalSuf;
    this.tvFinishTaskTotalSuf2 = tvFinishTaskTotalSuf2;
    this.tvLivePercent = tvLivePercent;
    this.tvLiveStudyTimeTotal = tvLiveStudyTimeTotal;
    this.tvLiveStudyTimeTotal2 = tvLiveStudyTimeTotal2;
    this.tvNickname = tvNickname;
    this.tvShareChat = tvShareChat;
    this.tvShareDownload = tvShareDownload;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSpace = tvShareSpace;
    this.tvStudyDate = tvStudyDate;
    this.tvStudyMaxDate = tvStudyMaxDate;
    this.tvStudyMaxDate2 = tvStudyMaxDate2;
    this.tvStudyMaxTime = tvStudyMaxTime;
    this.tvStudyMaxTime2 = tvStudyMaxTime2;
    this.tvTips = tvTips;
    this.tvTodayStudyTime = tvTodayStudyTime;
    this.tvTodayStudyTime2 = tvTodayStudyTime2;
    this.tvType = tvType;
    this.tvVideoPercent = tvVideoPercent;
    this.tvVideoStudyTimeTotal = tvVideoStudyTimeTotal;
    this.vPager = vPager;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, LayoutInflater cannot resolve the
   * layout_* attributes on the XML root, so the caller must supply layout params when adding the
   * root to a container.
   */
  @NonNull
  public static PopShareStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static PopShareStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachment is wanted. With a parent given and
    // attach false, LayoutInflater uses the parent only to build layout params and returns the
    // layout's own root. With attach true it would return the parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.pop_share_study_report, parent, false);
    // Attachment happens here by hand, after inflation, so the value handed to bind is always the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated pop_share_study_report, or at least a
   * ConstraintLayout that contains every ID below. Each lookup searches beneath rootView; views
   * elsewhere in the window are not found.
   */
  @NonNull
  public static PopShareStudyReportBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails and control jumps out of the
    // block, id still names the view that was missing, which the error message then reports.
    int id;
    // Labeled block used as a single exit. Any null lookup breaks out, skipping the return at the
    // end of the block and falling through to the throw. Only a run with no misses reaches the
    // constructor.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both iv_close and tv_tips
      // were absent, only iv_close would be reported, and removing it would then expose tv_tips on
      // the next run.
      id = R.id.card_top;
      // findChildViewById is generic, so the declared local type fixes the expected class. A view
      // that exists under this ID but has another type fails with a ClassCastException at the
      // assignment, not with the missing-view error.
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.cl_heat_hot;
      ConstraintLayout clHeatHot = ViewBindings.findChildViewById(rootView, id);
      if (clHeatHot == null) {
        break missingId;
      }

      id = R.id.cl_study_mode;
      ConstraintLayout clStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (clStudyMode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The chart IDs lineChart, pieChart and radarChart use camel case, unlike the underscore IDs
      // around them. Field names come from these IDs, so renaming an ID in the layout changes the
      // R.id constant used here.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_heatMap_study_max_time;
      LinearLayoutCompat llHeatMapStudyMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (llHeatMapStudyMaxTime == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_lineChart_study_max_time;
      LinearLayoutCompat llLineChartStudyMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (llLineChartStudyMaxTime == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayoutCompat llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.radarChart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      // Same pattern as the others, with an expected type of RecyclerView. A plain container under
      // this ID in the layout would fail the cast at this line.
      id = R.id.recyclerView_heatMap;
      RecyclerView recyclerViewHeatMap = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeatMap == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish_task_total;
      TextView tvFinishTaskTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTaskTotal == null) {
        break missingId;
      }

      id = R.id.tv_finish_task_total2;
      TextView tvFinishTaskTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTaskTotal2 == null) {
        break missingId;
      }

      id = R.id.tv_finish_task_total_suf;
      TextView tvFinishTaskTotalSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTaskTotalSuf == null) {
        break missingId;
      }

      id = R.id.tv_finish_task_total_suf2;
      TextView tvFinishTaskTotalSuf2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTaskTotalSuf2 == null) {
        break missingId;
      }

      id = R.id.tv_live_percent;
      TextView tvLivePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePercent == null) {
        break missingId;
      }

      id = R.id.tv_live_study_time_total;
      TextView tvLiveStudyTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStudyTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_live_study_time_total2;
      TextView tvLiveStudyTimeTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStudyTimeTotal2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share_chat;
      TextView tvShareChat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareChat == null) {
        break missingId;
      }

      id = R.id.tv_share_download;
      TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_space;
      TextView tvShareSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSpace == null) {
        break missingId;
      }

      id = R.id.tv_study_date;
      TextView tvStudyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDate == null) {
        break missingId;
      }

      id = R.id.tv_study_max_date;
      TextView tvStudyMaxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMaxDate == null) {
        break missingId;
      }

      id = R.id.tv_study_max_date2;
      TextView tvStudyMaxDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMaxDate2 == null) {
        break missingId;
      }

      id = R.id.tv_study_max_time;
      TextView tvStudyMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_study_max_time2;
      TextView tvStudyMaxTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMaxTime2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_today_study_time;
      TextView tvTodayStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_today_study_time2;
      TextView tvTodayStudyTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStudyTime2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_video_percent;
      TextView tvVideoPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPercent == null) {
        break missingId;
      }

      id = R.id.tv_video_study_time_total;
      TextView tvVideoStudyTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStudyTimeTotal == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found and
      // type-checked.
      id = R.id.vPager;
      ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of another type
      // with all children present still fails at this point, with a ClassCastException.
      return new PopShareStudyReportBinding((ConstraintLayout) rootView, cardTop, clHeatHot,
          clStudyMode, ivClose, ivHead, lineChart, llBottom, llHeatMapStudyMaxTime, llIndicator,
          llLineChartStudyMaxTime, llPic, llProgress, pieChart, radarChart, recyclerViewHeatMap,
          scrollView, tvCancel, tvFinishTaskTotal, tvFinishTaskTotal2, tvFinishTaskTotalSuf,
          tvFinishTaskTotalSuf2, tvLivePercent, tvLiveStudyTimeTotal, tvLiveStudyTimeTotal2,
          tvNickname, tvShareChat, tvShareDownload, tvShareFriend, tvShareQq, tvShareSpace,
          tvStudyDate, tvStudyMaxDate, tvStudyMaxDate2, tvStudyMaxTime, tvStudyMaxTime2, tvTips,
          tvTodayStudyTime, tvTodayStudyTime2, tvType, tvVideoPercent, tvVideoStudyTimeTotal,
          vPager);
    }
    // Reached only through a break, so id holds the failing ID. getResourceName returns the
    // package:type/entry form; a missing iv_close would be reported as "…:id/iv_close", naming the
    // ID that must be restored in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the miss as a NullPointerException carrying the resource name. Nothing is caught
    // here, so inflate callers receive it unchanged, and no binding is created for that root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
