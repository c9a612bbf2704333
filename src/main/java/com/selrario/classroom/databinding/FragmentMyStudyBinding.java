/*
 * Binds the views of the fragment_my_study layout to typed fields so callers can reach them
 * without repeated lookups. An instance comes from one of the inflate methods or from bind.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind looks up
 * each required descendant by id in a fixed order and, only if every lookup succeeds, passes the
 * views to the private constructor, which stores them in final fields. If any view is absent, bind
 * throws a NullPointerException carrying the resource name of the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.selrario.classroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder: every field is final and set once by the private constructor, so the views it
 * refers to stay fixed for the life of the binding.
 */
public final class FragmentMyStudyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout rather than looking it up.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null because bind only constructs the binding after the lookup for
   * each one has returned a view.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clLiveInfo;

  @NonNull
  public final ConstraintLayout clStudyMode;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout coorContent;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyLive;

  /**
   * Only field typed as CircleImageView, so the view with id iv_head must be of that class (or a
   * subclass) for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLiveAd;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llLive;

  @NonNull
  public final LinearLayoutCompat llLiveStatus;

  @NonNull
  public final LinearLayoutCompat llLogin;

  @NonNull
  public final LinearLayoutCompat llNum;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView tvCalander;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Typed as ImageView, as is tvDownload2 below, matching the type bind assigns the tv_download
   * lookup to.
   */
  @NonNull
  public final ImageView tvDownload;

  @NonNull
  public final ImageView tvDownload2;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  /**
   * Three value and suffix TextView pairs follow, each bound from its own id; all six are
   * required, so none may be left out of the layout.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime1Suf;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime2Suf;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime3Suf;

  @NonNull
  public final TextView tvTodayStudyTime;

  @NonNull
  public final TextView tvTodayStudyTitle;

  /**
   * Two separate SlidingTabLayout fields, bound from the ids up_tab_layout and up_tab_layout2; a
   * layout lacking either one fails bind.
   */
  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final SlidingTabLayout upTabLayout2;

  @NonNull
  public final ViewPager vPager;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in field declaration
   * order and are stored without checks, since bind has already rejected every null.
   */
  private FragmentMyStudyBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clLiveInfo, @NonNull ConstraintLayout clStudyMode,
      @NonNull ConstraintLayout clTop, @NonNull CoordinatorLayout coorContent,
      @NonNull LinearLayoutCompat emptyView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmptyLive, @NonNull CircleImageView ivHead, @NonNull ImageView ivLiveAd,
      @NonNull ImageView ivLiving, @NonNull ImageView ivMore, @NonNull ImageView ivMore2,
      @NonNull ImageView ivReport, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llLive, @NonNull LinearLayoutCompat llLiveStatus,
      @NonNull LinearLayoutCompat llLogin, @NonNull LinearLayoutCompat llNum,
      @NonNull LinearLayoutCompat llTab, @NonNull LinearLayoutCompat llTitle,
      @NonNull TextView tvCalander, @NonNull TextView tvContent, @NonNull TextView tvContinue,
      @NonNull TextView tvCourseName, @NonNull ImageView tvDownload,
      @NonNull ImageView tvDownload2, @NonNull TextView tvLiveStatus, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvLogin, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvRank, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvTime1Suf, @NonNull TextView tvTime2, @NonNull TextView tvTime2Suf,
      @NonNull TextView tvTime3, @NonNull TextView tvTime3Suf, @NonNull TextView tvTodayStudyTime,
      @NonNull TextView tvTodayStudyTitle, @NonNull SlidingTabLayout upTabLayout,
      @NonNull SlidingTabLayout upTabLayout2, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clBg = clBg;
    this.clHead = clHead;
    this.clLiveInfo = clLiveInfo;
    this.clStudyMode = clStudyMode;
    this.clTop = clTop;
    this.coorContent = coorContent;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.ivEmptyLive = ivEmptyLive;
    this.ivHead = ivHead;
    this.ivLiveAd = ivLiveAd;
    this.ivLiving = ivLiving;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.ivReport = ivReport;
    this.llBottom = llBottom;
    this.llLive = llLive;
    this.llLiveStatus = llLiveStatus;
    this.llLogin = llLogin;
    this.llNum = llNum;
    this.llTab = llTab;
    this.llTitle = llTitle;
    this.tvCalander = tvCalander;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvCourseName = tvCourseName;
    this.tvDownload = tvDownload;
    this.tvDownload2 = tvDownload2;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime1Suf = tvTime1Suf;
    this.tvTime2 = tvTime2;
    this.tvTime2Suf = tvTime2Suf;
    this.tvTime3 = tvTime3;
    this.tvTime3Suf = tvTime3Suf;
    this.tvTodayStudyTime = tvTodayStudyTime;
    this.tvTodayStudyTitle = tvTodayStudyTitle;
    this.upTabLayout = upTabLayout;
    this.upTabLayout2 = upTabLayout2;
    this.vPager = vPager;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent the inflater does not resolve
   * the root's layout parameters against any container.
   */
  @NonNull
  public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is passed to the inflater only to supply layout parameters; attaching is
   * done separately below.
   */
  @NonNull
  public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater would return parent instead of the
    // layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_my_study, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_my_study: it is searched for every required id and is
   * finally cast to RelativeLayout.
   */
  @NonNull
  public static FragmentMyStudyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is assigned before each lookup, after a
    // break it still identifies the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, skipping
    // construction. For example, if cl_head is absent, the app_bar and cl_bg lookups succeed, id
    // is set to R.id.cl_head, the lookup returns null, and the break leaves id on cl_head.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared type on assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_live_info;
      ConstraintLayout clLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLiveInfo == null) {
        break missingId;
      }

      id = R.id.cl_study_mode;
      ConstraintLayout clStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (clStudyMode == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.coor_content;
      CoordinatorLayout coorContent = ViewBindings.findChildViewById(rootView, id);
      if (coorContent == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty_live;
      ImageView ivEmptyLive = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLive == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // A view with this id that is not a CircleImageView fails here with ClassCastException
      // instead of being reported as missing.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_live_ad;
      ImageView ivLiveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAd == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more2;
      ImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayoutCompat llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayoutCompat llLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayoutCompat llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayoutCompat llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_calander;
      TextView tvCalander = ViewBindings.findChildViewById(rootView, id);
      if (tvCalander == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_download;
      ImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download2;
      ImageView tvDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload2 == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time1_suf;
      TextView tvTime1Suf = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1Suf == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time2_suf;
      TextView tvTime2Suf = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2Suf == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time3_suf;
      TextView tvTime3Suf = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3Suf == null) {
        break missingId;
      }

      id = R.id.tv_today_study_time;
      TextView tvTodayStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_today_study_title;
      TextView tvTodayStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStudyTitle == null) {
        break missingId;
      }

      id = R.id.up_tab_layout;
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.up_tab_layout2;
      SlidingTabLayout upTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout2 == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // Reached only when all 47 lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentMyStudyBinding((RelativeLayout) rootView, appBar, clBg, clHead, clLiveInfo,
          clStudyMode, clTop, coorContent, emptyView, ivClose, ivEmptyLive, ivHead, ivLiveAd,
          ivLiving, ivMore, ivMore2, ivReport, llBottom, llLive, llLiveStatus, llLogin, llNum,
          llTab, llTitle, tvCalander, tvContent, tvContinue, tvCourseName, tvDownload, tvDownload2,
          tvLiveStatus, tvLiveTitle, tvLogin, tvName, tvNum, tvRank, tvTime, tvTime1, tvTime1Suf,
          tvTime2, tvTime2Suf, tvTime3, tvTime3Suf, tvTodayStudyTime, tvTodayStudyTitle,
          upTabLayout, upTabLayout2, vPager);
    }
    // Converts the id recorded at the failing lookup into its resource name, in package:type/entry
    // form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null field, so no binding with
    // a missing view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
