/*
 * Turns the activity_study_report layout into one object with typed references to its root
 * ConstraintLayout and 45 named child views, so callers reach each widget through a final field
 * instead of repeated id lookups. Callers come in through inflate(), which inflates the layout
 * detached and then passes the root to bind(), or they call bind() directly on a view tree they
 * already hold. bind() resolves every id in a fixed order and stops at the first id missing from
 * the tree. It reports that id's resource name in a NullPointerException, and only when all ids
 * are found does it hand them to the private constructor.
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
 * Instances come only from bind(), since the constructor is private, so once an instance exists
 * every public field is non-null and holds a view of its declared class.
 */
public final class ActivityStudyReportBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot(); it is the view passed to
     * bind(), cast to ConstraintLayout, so a root of any other class fails with ClassCastException
     * after all child lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below refers to a descendant of the root found by its id in bind(); the
     * lookup result is assigned to the declared type, so a view of a non-matching class throws
     * ClassCastException in bind() rather than ending up here.
     */
    @NonNull
    public final ConstraintLayout clHeatHot;

    @NonNull
    public final ConstraintLayout clStudyMode;

    @NonNull
    public final ConstraintLayout clTab;

    @NonNull
    public final ConstraintLayout clTab2;

    /**
     * ivBack and ivBack2, like the other pairs ending in 2, come from separate ids, so they are
     * two distinct views and both must be present in the layout.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBack2;

    /**
     * Typed as CircleImageView rather than plain ImageView, so bind() requires the view with id
     * ivMyHead to be of that class.
     */
    @NonNull
    public final CircleImageView ivMyHead;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPre;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShare2;

    /**
     * lineChart, pieChart and radarChart are MPAndroidChart chart views; the binding only hands
     * them over and sets no data or styling on them.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final LinearLayoutCompat llHeatMapStudyMaxTime;

    /**
     * llIndicator is a plain LinearLayout while the neighbouring ll fields are LinearLayoutCompat,
     * and llNext and llPre are ConstraintLayouts despite the prefix; the declared types, not the
     * names, are what bind() assigns to.
     */
    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final LinearLayoutCompat llLineChartStudyMaxTime;

    @NonNull
    public final ConstraintLayout llNext;

    @NonNull
    public final ConstraintLayout llPre;

    @NonNull
    public final LinearLayoutCompat llProgress;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final RadarChart radarChart;

    @NonNull
    public final RecyclerView recyclerViewHeatMap;

    /**
     * scrollView is a NestedScrollView found below the root, not the root itself, so getRoot() and
     * scrollView are different objects.
     */
    @NonNull
    public final NestedScrollView scrollView;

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
    public final TextView tvMyNick;

    @NonNull
    public final TextView tvMyRank;

    @NonNull
    public final TextView tvMyStudyTime;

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

    @NonNull
    public final ViewPager2 vPager;

    /**
     * Stores each argument unchanged in the field of the same name and checks nothing itself,
     * relying on bind() to have rejected null lookups first; the parameter order must match the
     * argument order in bind()'s single call.
     */
    private ActivityStudyReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeatHot, @NonNull ConstraintLayout clStudyMode,
            @NonNull ConstraintLayout clTab, @NonNull ConstraintLayout clTab2,
            @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull CircleImageView ivMyHead,
            @NonNull ImageView ivNext, @NonNull ImageView ivPre, @NonNull ImageView ivShare,
            @NonNull ImageView ivShare2, @NonNull LineChart lineChart,
            @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llHeatMapStudyMaxTime,
            @NonNull LinearLayout llIndicator, @NonNull LinearLayoutCompat llLineChartStudyMaxTime,
            @NonNull ConstraintLayout llNext, @NonNull ConstraintLayout llPre,
            @NonNull LinearLayoutCompat llProgress, @NonNull PieChart pieChart,
            @NonNull RadarChart radarChart, @NonNull RecyclerView recyclerViewHeatMap,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvFinishTaskTotal,
            @NonNull TextView tvFinishTaskTotal2, @NonNull TextView tvFinishTaskTotalSuf,
            @NonNull TextView tvFinishTaskTotalSuf2, @NonNull TextView tvLivePercent,
            @NonNull TextView tvLiveStudyTimeTotal, @NonNull TextView tvLiveStudyTimeTotal2,
            @NonNull TextView tvMyNick, @NonNull TextView tvMyRank, @NonNull TextView tvMyStudyTime,
            @NonNull TextView tvStudyDate, @NonNull TextView tvStudyMaxDate,
            @NonNull TextView tvStudyMaxDate2, @NonNull TextView tvStudyMaxTime,
            @NonNull TextView tvStudyMaxTime2, @NonNull TextView tvTips,
            @NonNull TextView tvTodayStudyTime, @NonNull TextView tvTodayStudyTime2,
            @NonNull TextView tvType, @NonNull TextView tvVideoPercent,
            @NonNull TextView tvVideoStudyTimeTotal, @NonNull ViewPager2 vPager) {
        this.rootView = rootView;
        this.clHeatHot = clHeatHot;
        this.clStudyMode = clStudyMode;
        this.clTab = clTab;
        this.clTab2 = clTab2;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivMyHead = ivMyHead;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.ivShare = ivShare;
        this.ivShare2 = ivShare2;
        this.lineChart = lineChart;
        this.llBottom = llBottom;
        this.llHeatMapStudyMaxTime = llHeatMapStudyMaxTime;
        this.llIndicator = llIndicator;
        this.llLineChartStudyMaxTime = llLineChartStudyMaxTime;
        this.llNext = llNext;
        this.llPre = llPre;
        this.llProgress = llProgress;
        this.pieChart = pieChart;
        this.radarChart = radarChart;
        this.recyclerViewHeatMap = recyclerViewHeatMap;
        this.scrollView = scrollView;
        this.tvFinishTaskTotal = tvFinishTaskTotal;
        this.tvFinishTaskTotal2 = tvFinishTaskTotal2;
        this.tvFinishTaskTotalSuf = tvFinishTaskTotalSuf;
        this.tvFinishTaskTotalSuf2 = tvFinishTaskTotalSuf2;
        this.tvLivePercent = tvLivePercent;
        this.tvLiveStudyTimeTotal = tvLiveStudyTimeTotal;
        this.tvLiveStudyTimeTotal2 = tvLiveStudyTimeTotal2;
        this.tvMyNick = tvMyNick;
        this.tvMyRank = tvMyRank;
        this.tvMyStudyTime = tvMyStudyTime;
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
     * Returns the view that was passed to bind(), which is the one to hand to setContentView or to
     * add to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_study_report and binds it; parent may be null only when attachToParent is
     * false, because a true flag calls addView on it.
     */
    @NonNull
    public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate() return the layout's own root instead
        // of the parent, while a non-null parent can still supply layout params for that root.
        View root = inflater.inflate(R.layout.activity_study_report, parent, false);
        // Attaching is done by hand after inflation, so root, not parent, is what bind() receives
        // in either case.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any lookup failure in bind() propagates out of inflate(); if the root was just attached,
        // it stays attached to parent.
        return bind(root);
    }

    /**
     * Resolves every required id against rootView, which must be the root of a tree that holds all
     * 45 ids, such as an inflated activity_study_report.
     */
    @NonNull
    public static ActivityStudyReportBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it names exactly the view
        // that was missing.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below with a
        // single break; the block ends in a return, so control leaves it normally only after every
        // lookup has succeeded.
        missingId: {
            id = R.id.cl_heat_hot;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no descendant carries the id.
            ConstraintLayout clHeatHot = ViewBindings.findChildViewById(rootView, id);
            // Checks run in field order and stop at the first gap; for example, if only clTab2 is
            // absent, the three lookups before it succeed, id is left as R.id.clTab2 and the
            // exception names that id.
            if (clHeatHot == null) {
                break missingId;
            }

            id = R.id.clStudyMode;
            ConstraintLayout clStudyMode = ViewBindings.findChildViewById(rootView, id);
            if (clStudyMode == null) {
                break missingId;
            }

            id = R.id.clTab;
            ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
            if (clTab == null) {
                break missingId;
            }

            id = R.id.clTab2;
            ConstraintLayout clTab2 = ViewBindings.findChildViewById(rootView, id);
            if (clTab2 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBack2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.ivMyHead;
            CircleImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMyHead == null) {
                break missingId;
            }

            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivPre;
            ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
            if (ivPre == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivShare2;
            ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
            if (ivShare2 == null) {
                break missingId;
            }

            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            // Here the field name is camelCase while the id is snake_case, ll_bottom; a layout id
            // renamed on either side has to be updated in this lookup.
            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_heat_map_study_max_time;
            LinearLayoutCompat llHeatMapStudyMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (llHeatMapStudyMaxTime == null) {
                break missingId;
            }

            id = R.id.ll_indicator;
            LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.ll_line_chart_study_max_time;
            LinearLayoutCompat llLineChartStudyMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (llLineChartStudyMaxTime == null) {
                break missingId;
            }

            id = R.id.llNext;
            ConstraintLayout llNext = ViewBindings.findChildViewById(rootView, id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.llPre;
            ConstraintLayout llPre = ViewBindings.findChildViewById(rootView, id);
            if (llPre == null) {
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

            // The RecyclerView is returned without an adapter or layout manager, so code using the
            // binding has to set both before it shows any items.
            id = R.id.recyclerViewHeatMap;
            RecyclerView recyclerViewHeatMap = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHeatMap == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvFinishTaskTotal;
            TextView tvFinishTaskTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishTaskTotal == null) {
                break missingId;
            }

            id = R.id.tvFinishTaskTotal2;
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

            id = R.id.tvLivePercent;
            TextView tvLivePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvLivePercent == null) {
                break missingId;
            }

            id = R.id.tvLiveStudyTimeTotal;
            TextView tvLiveStudyTimeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStudyTimeTotal == null) {
                break missingId;
            }

            id = R.id.tvLiveStudyTimeTotal2;
            TextView tvLiveStudyTimeTotal2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStudyTimeTotal2 == null) {
                break missingId;
            }

            id = R.id.tvMyNick;
            TextView tvMyNick = ViewBindings.findChildViewById(rootView, id);
            if (tvMyNick == null) {
                break missingId;
            }

            id = R.id.tvMyRank;
            TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
            if (tvMyRank == null) {
                break missingId;
            }

            id = R.id.tvMyStudyTime;
            TextView tvMyStudyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMyStudyTime == null) {
                break missingId;
            }

            id = R.id.tvStudyDate;
            TextView tvStudyDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyDate == null) {
                break missingId;
            }

            id = R.id.tvStudyMaxDate;
            TextView tvStudyMaxDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyMaxDate == null) {
                break missingId;
            }

            id = R.id.tvStudyMaxDate2;
            TextView tvStudyMaxDate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyMaxDate2 == null) {
                break missingId;
            }

            id = R.id.tvStudyMaxTime;
            TextView tvStudyMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyMaxTime == null) {
                break missingId;
            }

            id = R.id.tvStudyMaxTime2;
            TextView tvStudyMaxTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyMaxTime2 == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTodayStudyTime;
            TextView tvTodayStudyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayStudyTime == null) {
                break missingId;
            }

            id = R.id.tvTodayStudyTime2;
            TextView tvTodayStudyTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayStudyTime2 == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvVideoPercent;
            TextView tvVideoPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoPercent == null) {
                break missingId;
            }

            id = R.id.tvVideoStudyTimeTotal;
            TextView tvVideoStudyTimeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoStudyTimeTotal == null) {
                break missingId;
            }

            // vPager is the last lookup; reaching the return below means all 45 ids were found.
            id = R.id.vPager;
            ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
            if (vPager == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's parameter order; rootView is cast only
            // here, after all lookups, so a wrong root class shows up only when every child
            // exists.
            return new ActivityStudyReportBinding((ConstraintLayout) rootView, clHeatHot,
                    clStudyMode, clTab, clTab2, ivBack, ivBack2, ivMyHead, ivNext, ivPre, ivShare,
                    ivShare2, lineChart, llBottom, llHeatMapStudyMaxTime, llIndicator,
                    llLineChartStudyMaxTime, llNext, llPre, llProgress, pieChart, radarChart,
                    recyclerViewHeatMap, scrollView, tvFinishTaskTotal, tvFinishTaskTotal2,
                    tvFinishTaskTotalSuf, tvFinishTaskTotalSuf2, tvLivePercent,
                    tvLiveStudyTimeTotal, tvLiveStudyTimeTotal2, tvMyNick, tvMyRank, tvMyStudyTime,
                    tvStudyDate, tvStudyMaxDate, tvStudyMaxDate2, tvStudyMaxTime, tvStudyMaxTime2,
                    tvTips, tvTodayStudyTime, tvTodayStudyTime2, tvType, tvVideoPercent,
                    tvVideoStudyTimeTotal, vPager);
        }
        // Reached only through a break; getResourceName turns the int id into its full
        // package:type/entry name, so an absent tvTips yields "Missing required view with ID: "
        // followed by the package name and ":id/tvTips".
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException is how a missing view is reported, so callers see it when
        // inflate or bind runs rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
