/*
 * Holds typed references to the views of the activity_courses_detail layout that this binding
 * requires, so callers can use fields instead of looking each view up. A caller either inflates
 * the layout through one of the two inflate methods or passes an already inflated root to bind.
 * Both paths end in bind, which looks up each required id under the root in a fixed order and then
 * passes all the results to the private constructor. Each field is final and set once, so an
 * instance does not change after construction. If a required view is absent, bind stops at the
 * first one and throws instead of returning a partly filled binding.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.model.course.player.CourseFloatLayout;
import com.selrario.classroom.thirdext.superplayer.ui.view.CustomView;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar;
import com.selrario.classroom.widget.TotalSaleView;

/**
 * Implements ViewBinding only through getRoot; the rest is the static factories and the public
 * final view fields. Because the constructor is private, bind is the only way to create an
 * instance.
 */
public final class ActivityCoursesDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view as passed to bind, cast to RelativeLayout; it is private and
   * exposed through getRoot. It is the same object as mroot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a view found by its id in bind. None can be null after
   * construction, because bind throws before it calls the constructor if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat clAgreementClass;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clFullAll;

  @NonNull
  public final ConstraintLayout clFullContain;

  @NonNull
  public final LinearLayoutCompat clGift;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clPintuan;

  @NonNull
  public final LinearLayoutCompat clPintuanInfo;

  @NonNull
  public final LinearLayoutCompat clPriceInfo;

  @NonNull
  public final LinearLayoutCompat clQuestion;

  @NonNull
  public final ConstraintLayout clTab;

  /**
   * CustomView and PointSeekBar come from the project's superplayer UI package; like every field
   * here, they are only looked up by this class and never configured.
   */
  @NonNull
  public final CustomView customView;

  @NonNull
  public final CourseFloatLayout floatLayout;

  @NonNull
  public final PointSeekBar fullSeekbarProgress;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFullBack;

  @NonNull
  public final ImageView ivFullSound;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared as ConstraintLayout despite its ll prefix. bind assigns the view found under
   * ll_bottom to this type, so that view must be a ConstraintLayout or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llBuy;

  @NonNull
  public final LinearLayoutCompat llBuyHelp;

  @NonNull
  public final LinearLayoutCompat llCountDown;

  @NonNull
  public final LinearLayoutCompat llCountDown2;

  @NonNull
  public final LinearLayoutCompat llFloatView;

  @NonNull
  public final LinearLayout llFullBottom;

  @NonNull
  public final LinearLayoutCompat llHelp;

  @NonNull
  public final LinearLayoutCompat llHelpCountdown;

  @NonNull
  public final LinearLayoutCompat llHelpGetCourse;

  @NonNull
  public final LinearLayoutCompat llPintuan;

  @NonNull
  public final LinearLayoutCompat llPintuanBuy;

  /**
   * Not a separate child: bind sets it to the root view itself. It and rootView refer to one
   * RelativeLayout, and getRoot returns that same object.
   */
  @NonNull
  public final RelativeLayout mroot;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * The five Space fields use androidx.legacy.widget.Space, not android.widget.Space, so the views
   * under space1 to space5 must be of that class for bind to succeed.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  /**
   * TotalSaleView is a project widget. Its id in bind is totalSaleView, in camel case like
   * customView, while most other ids use underscores.
   */
  @NonNull
  public final TotalSaleView totalSaleView;

  /**
   * Most remaining fields are TextViews. bind checks only that each id exists and holds a
   * TextView, not its text or visibility.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBanQun;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChooseCoupon;

  @NonNull
  public final TextView tvChoosePintuan;

  @NonNull
  public final TextView tvContent;

  /**
   * A CountdownView from the cn.iwgang.countdownview library, not a TextView, despite the tv
   * prefix; code that passes it where a TextView is expected will not compile.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvCourseStatus;

  /**
   * tvDay, tvHour, tvMinute and tvSecond come in four parallel sets: plain, 2, 3 and Help. Each
   * view has its own id, so updating one set leaves the others unchanged.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDayHelp;

  @NonNull
  public final TextView tvFullCurrent;

  @NonNull
  public final TextView tvFullDuration;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupOriginalPrice;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvGroupPriceSuff;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvHour3;

  @NonNull
  public final TextView tvHourHelp;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinute2;

  @NonNull
  public final TextView tvMinute3;

  @NonNull
  public final TextView tvMinuteHelp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficialAccounts;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvOriginalPrice3;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleNum2;

  @NonNull
  public final TextView tvPintuanPrice;

  @NonNull
  public final TextView tvPintuanPrice2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuff;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecond2;

  @NonNull
  public final TextView tvSecond3;

  @NonNull
  public final TextView tvSecondHelp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvYuYue;

  @NonNull
  public final TextView tvZixun;

  /**
   * From the com.flyco.tablayout library. bind only looks it up; nothing in this class links it to
   * vPager.
   */
  @NonNull
  public final SlidingTabLayout upTabLayout;

  /**
   * A ViewPager from androidx.viewpager. No adapter is set here, so it shows nothing until callers
   * configure it.
   */
  @NonNull
  public final ViewPager vPager;

  /**
   * Private, so bind is the only source of instances. Arguments are positional and many share the
   * TextView type, so reordering these parameters without reordering the call in bind still
   * compiles but silently attaches fields to the wrong views.
   */
  private ActivityCoursesDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayoutCompat clAgreementClass, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clCover, @NonNull ConstraintLayout clFullAll,
      @NonNull ConstraintLayout clFullContain, @NonNull LinearLayoutCompat clGift,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clPintuan,
      @NonNull LinearLayoutCompat clPintuanInfo, @NonNull LinearLayoutCompat clPriceInfo,
      @NonNull LinearLayoutCompat clQuestion, @NonNull ConstraintLayout clTab,
      @NonNull CustomView customView, @NonNull CourseFloatLayout floatLayout,
      @NonNull PointSeekBar fullSeekbarProgress, @NonNull ImageView ivCover,
      @NonNull ImageView ivFullBack, @NonNull ImageView ivFullSound, @NonNull ImageView ivPlay,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayoutCompat llBuy,
      @NonNull LinearLayoutCompat llBuyHelp, @NonNull LinearLayoutCompat llCountDown,
      @NonNull LinearLayoutCompat llCountDown2, @NonNull LinearLayoutCompat llFloatView,
      @NonNull LinearLayout llFullBottom, @NonNull LinearLayoutCompat llHelp,
      @NonNull LinearLayoutCompat llHelpCountdown, @NonNull LinearLayoutCompat llHelpGetCourse,
      @NonNull LinearLayoutCompat llPintuan, @NonNull LinearLayoutCompat llPintuanBuy,
      @NonNull RelativeLayout mroot, @NonNull RelativeLayout rlPlay, @NonNull Space space1,
      @NonNull Space space2, @NonNull Space space3, @NonNull Space space4, @NonNull Space space5,
      @NonNull TotalSaleView totalSaleView, @NonNull TextView tvAmount, @NonNull TextView tvBanQun,
      @NonNull TextView tvBuy, @NonNull TextView tvChooseCoupon, @NonNull TextView tvChoosePintuan,
      @NonNull TextView tvContent, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCouponContent, @NonNull TextView tvCourseStatus, @NonNull TextView tvDay,
      @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvDayHelp,
      @NonNull TextView tvFullCurrent, @NonNull TextView tvFullDuration,
      @NonNull TextView tvGetCoupon, @NonNull TextView tvGiftContent, @NonNull TextView tvGiftCount,
      @NonNull TextView tvGroupNum, @NonNull TextView tvGroupOriginalPrice,
      @NonNull TextView tvGroupPrice, @NonNull TextView tvGroupPriceSuff,
      @NonNull TextView tvHour, @NonNull TextView tvHour2, @NonNull TextView tvHour3,
      @NonNull TextView tvHourHelp, @NonNull TextView tvMinute, @NonNull TextView tvMinute2,
      @NonNull TextView tvMinute3, @NonNull TextView tvMinuteHelp, @NonNull TextView tvName,
      @NonNull TextView tvOfficialAccounts, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPrice2, @NonNull TextView tvOriginalPrice3,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvPeopleNum2,
      @NonNull TextView tvPintuanPrice, @NonNull TextView tvPintuanPrice2,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSuff, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvSecond, @NonNull TextView tvSecond2, @NonNull TextView tvSecond3,
      @NonNull TextView tvSecondHelp, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvYuYue, @NonNull TextView tvZixun, @NonNull SlidingTabLayout upTabLayout,
      @NonNull ViewPager vPager) {
    // Plain field assignments: no view is copied, measured or modified here.
    this.rootView = rootView;
    this.appBar = appBar;
    this.clAgreementClass = clAgreementClass;
    this.clCoupon = clCoupon;
    this.clCover = clCover;
    this.clFullAll = clFullAll;
    this.clFullContain = clFullContain;
    this.clGift = clGift;
    this.clHelp = clHelp;
    this.clPintuan = clPintuan;
    this.clPintuanInfo = clPintuanInfo;
    this.clPriceInfo = clPriceInfo;
    this.clQuestion = clQuestion;
    this.clTab = clTab;
    this.customView = customView;
    this.floatLayout = floatLayout;
    this.fullSeekbarProgress = fullSeekbarProgress;
    this.ivCover = ivCover;
    this.ivFullBack = ivFullBack;
    this.ivFullSound = ivFullSound;
    this.ivPlay = ivPlay;
    this.llBottom = llBottom;
    this.llBuy = llBuy;
    this.llBuyHelp = llBuyHelp;
    this.llCountDown = llCountDown;
    this.llCountDown2 = llCountDown2;
    this.llFloatView = llFloatView;
    this.llFullBottom = llFullBottom;
    this.llHelp = llHelp;
    this.llHelpCountdown = llHelpCountdown;
    this.llHelpGetCourse = llHelpGetCourse;
    this.llPintuan = llPintuan;
    this.llPintuanBuy = llPintuanBuy;
    this.mroot = mroot;
    this.rlPlay = rlPlay;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.totalSaleView = totalSaleView;
    this.tvAmount = tvAmount;
    this.tvBanQun = tvBanQun;
    this.tvBuy = tvBuy;
    this.tvChooseCoupon = tvChooseCoupon;
    this.tvChoosePintuan = tvChoosePintuan;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvCouponContent = tvCouponContent;
    this.tvCourseStatus = tvCourseStatus;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDayHelp = tvDayHelp;
    this.tvFullCurrent = tvFullCurrent;
    this.tvFullDuration = tvFullDuration;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftCount = tvGiftCount;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupOriginalPrice = tvGroupOriginalPrice;
    this.tvGroupPrice = tvGroupPrice;
    this.tvGroupPriceSuff = tvGroupPriceSuff;
    this.tvHour = tvHour;
    this.tvHour2 = tvHour2;
    this.tvHour3 = tvHour3;
    this.tvHourHelp = tvHourHelp;
    this.tvMinute = tvMinute;
    this.tvMinute2 = tvMinute2;
    this.tvMinute3 = tvMinute3;
    this.tvMinuteHelp = tvMinuteHelp;
    this.tvName = tvName;
    this.tvOfficialAccounts = tvOfficialAccounts;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvOriginalPrice3 = tvOriginalPrice3;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleNum2 = tvPeopleNum2;
    this.tvPintuanPrice = tvPintuanPrice;
    this.tvPintuanPrice2 = tvPintuanPrice2;
    this.tvPrice = tvPrice;
    this.tvPriceSuff = tvPriceSuff;
    this.tvQuestionContent = tvQuestionContent;
    this.tvSecond = tvSecond;
    this.tvSecond2 = tvSecond2;
    this.tvSecond3 = tvSecond3;
    this.tvSecondHelp = tvSecondHelp;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvYuYue = tvYuYue;
    this.tvZixun = tvZixun;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding; returns the same view that inflate produced or that the caller passed
    // to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCoursesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created but not added to any parent, so
    // the caller must place getRoot() itself, for example through setContentView. With a null
    // parent, LayoutInflater cannot build LayoutParams for the root, so the root's layout_
    // attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout's own top view rather than parent. A non-null parent still lets the
    // inflater build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_courses_detail, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's top view, which bind
    // needs. With attachToParent true and parent null, parent.addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails in the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top of a tree that contains each required id and must
   * itself be a RelativeLayout. Lookups run one at a time in the order below, and the first null
   * ends the search, so when several ids are absent only the earliest in this order is reported.
   * Each found view is cast to the declared type of its local, so a view of the wrong class under
   * a required id throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityCoursesDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its id.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the throw, with id
    // still holding the id being looked up. For example, if cl_coupon is absent, app_bar and
    // cl_agreement_class are found, id becomes R.id.cl_coupon, that lookup returns null, and the
    // break leaves this value for the message.
    missingId: {
      // id is reassigned before every lookup, and it must be set first, because the code after the
      // block uses only id to name the failure.
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches. It does not match rootView itself, so mroot below comes from
      // casting rootView.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_agreement_class;
      LinearLayoutCompat clAgreementClass = ViewBindings.findChildViewById(rootView, id);
      if (clAgreementClass == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cl_full_all;
      ConstraintLayout clFullAll = ViewBindings.findChildViewById(rootView, id);
      if (clFullAll == null) {
        break missingId;
      }

      id = R.id.cl_full_contain;
      ConstraintLayout clFullContain = ViewBindings.findChildViewById(rootView, id);
      if (clFullContain == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      LinearLayoutCompat clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_pintuan;
      ConstraintLayout clPintuan = ViewBindings.findChildViewById(rootView, id);
      if (clPintuan == null) {
        break missingId;
      }

      id = R.id.cl_pintuan_info;
      LinearLayoutCompat clPintuanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPintuanInfo == null) {
        break missingId;
      }

      id = R.id.cl_price_info;
      LinearLayoutCompat clPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPriceInfo == null) {
        break missingId;
      }

      id = R.id.cl_question;
      LinearLayoutCompat clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      // The resource name here is customView, in camel case. If the id is renamed in the layout,
      // this R.id reference stops compiling until it is updated too.
      id = R.id.customView;
      CustomView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.float_layout;
      // CourseFloatLayout is a project class. The view under float_layout must be that class or a
      // subclass, or the assignment throws ClassCastException.
      CourseFloatLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.full_seekbar_progress;
      PointSeekBar fullSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_full_back;
      ImageView ivFullBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFullBack == null) {
        break missingId;
      }

      id = R.id.iv_full_sound;
      ImageView ivFullSound = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSound == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayoutCompat llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buyHelp;
      LinearLayoutCompat llBuyHelp = ViewBindings.findChildViewById(rootView, id);
      if (llBuyHelp == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayoutCompat llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_count_down2;
      LinearLayoutCompat llCountDown2 = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown2 == null) {
        break missingId;
      }

      id = R.id.ll_float_view;
      LinearLayoutCompat llFloatView = ViewBindings.findChildViewById(rootView, id);
      if (llFloatView == null) {
        break missingId;
      }

      id = R.id.ll_full_bottom;
      LinearLayout llFullBottom = ViewBindings.findChildViewById(rootView, id);
      if (llFullBottom == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayoutCompat llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_help_countdown;
      LinearLayoutCompat llHelpCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llHelpCountdown == null) {
        break missingId;
      }

      id = R.id.ll_helpGetCourse;
      LinearLayoutCompat llHelpGetCourse = ViewBindings.findChildViewById(rootView, id);
      if (llHelpGetCourse == null) {
        break missingId;
      }

      id = R.id.ll_pintuan;
      LinearLayoutCompat llPintuan = ViewBindings.findChildViewById(rootView, id);
      if (llPintuan == null) {
        break missingId;
      }

      id = R.id.ll_pintuan_buy;
      LinearLayoutCompat llPintuanBuy = ViewBindings.findChildViewById(rootView, id);
      if (llPintuanBuy == null) {
        break missingId;
      }

      // mroot is not looked up: it is rootView cast to RelativeLayout. If rootView is some other
      // type, this cast throws ClassCastException, but only after every lookup above has
      // succeeded; a missing earlier id is reported first.
      RelativeLayout mroot = (RelativeLayout) rootView;

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.totalSaleView;
      TotalSaleView totalSaleView = ViewBindings.findChildViewById(rootView, id);
      if (totalSaleView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_ban_qun;
      TextView tvBanQun = ViewBindings.findChildViewById(rootView, id);
      if (tvBanQun == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_choose_coupon;
      TextView tvChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_choose_pintuan;
      TextView tvChoosePintuan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePintuan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The lookup is typed as CountdownView, so a plain TextView under tv_count_down would fail
      // the cast even though the id is present.
      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_coupon_content;
      TextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day_help;
      TextView tvDayHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHelp == null) {
        break missingId;
      }

      id = R.id.tv_fullCurrent;
      TextView tvFullCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvFullCurrent == null) {
        break missingId;
      }

      id = R.id.tv_fullDuration;
      TextView tvFullDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDuration == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_group_original_price;
      TextView tvGroupOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_price;
      TextView tvGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_price_suff;
      TextView tvGroupPriceSuff = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPriceSuff == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      TextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_hour3;
      TextView tvHour3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour3 == null) {
        break missingId;
      }

      id = R.id.tv_hour_help;
      TextView tvHourHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHourHelp == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute2;
      TextView tvMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute2 == null) {
        break missingId;
      }

      id = R.id.tv_minute3;
      TextView tvMinute3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute3 == null) {
        break missingId;
      }

      id = R.id.tv_minute_help;
      TextView tvMinuteHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteHelp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_official_accounts;
      TextView tvOfficialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialAccounts == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price2;
      TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_original_price3;
      TextView tvOriginalPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_people_num2;
      TextView tvPeopleNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum2 == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_price;
      TextView tvPintuanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuanPrice == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_price2;
      TextView tvPintuanPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuanPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_suff;
      TextView tvPriceSuff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuff == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      TextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
        break missingId;
      }

      id = R.id.tv_second3;
      TextView tvSecond3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond3 == null) {
        break missingId;
      }

      id = R.id.tv_second_help;
      TextView tvSecondHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHelp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYuYue == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = ViewBindings.findChildViewById(rootView, id);
      if (tvZixun == null) {
        break missingId;
      }

      id = R.id.up_tabLayout;
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      // vPager is the last lookup. Once it succeeds, no required view is missing and control
      // reaches the return instead of the throw.
      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field and gives the same object as mroot.
      // This argument list must follow the constructor's parameter order exactly, since many
      // neighbouring arguments share a type.
      return new ActivityCoursesDetailBinding((RelativeLayout) rootView, appBar, clAgreementClass,
          clCoupon, clCover, clFullAll, clFullContain, clGift, clHelp, clPintuan, clPintuanInfo,
          clPriceInfo, clQuestion, clTab, customView, floatLayout, fullSeekbarProgress, ivCover,
          ivFullBack, ivFullSound, ivPlay, llBottom, llBuy, llBuyHelp, llCountDown, llCountDown2,
          llFloatView, llFullBottom, llHelp, llHelpCountdown, llHelpGetCourse, llPintuan,
          llPintuanBuy, mroot, rlPlay, space1, space2, space3, space4, space5, totalSaleView,
          tvAmount, tvBanQun, tvBuy, tvChooseCoupon, tvChoosePintuan, tvContent, tvCountDown,
          tvCouponContent, tvCourseStatus, tvDay, tvDay2, tvDay3, tvDayHelp, tvFullCurrent,
          tvFullDuration, tvGetCoupon, tvGiftContent, tvGiftCount, tvGroupNum,
          tvGroupOriginalPrice, tvGroupPrice, tvGroupPriceSuff, tvHour, tvHour2, tvHour3,
          tvHourHelp, tvMinute, tvMinute2, tvMinute3, tvMinuteHelp, tvName, tvOfficialAccounts,
          tvOriginalPrice, tvOriginalPrice2, tvOriginalPrice3, tvPeopleNum, tvPeopleNum2,
          tvPintuanPrice, tvPintuanPrice2, tvPrice, tvPriceSuff, tvQuestionContent, tvSecond,
          tvSecond2, tvSecond3, tvSecondHelp, tvTime, tvTime2, tvYuYue, tvZixun, upTabLayout,
          vPager);
    }
    // Reached only through a break, so id is the first required id whose lookup failed.
    // getResourceName turns it into the package:type/entry form, such as <package>:id/cl_coupon,
    // which is readable where the integer id is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and no binding is built, so callers get either a complete
    // binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
