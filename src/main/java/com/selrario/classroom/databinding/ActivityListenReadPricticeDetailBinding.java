/*
 * Wraps one inflated screen layout and exposes each of its required child views as a typed,
 * non-null field, so callers never call findViewById themselves. Control can enter through either
 * inflate overload, which inflates the layout resource and hands its root to bind, or directly
 * through bind with a view that is already inflated. bind looks up every child id in a fixed
 * order, and only when all of them are found does it call the private constructor to store them.
 * If any lookup fails, bind stops at the first missing id and throws with that resource's name.
 * After construction the fields never change, so the binding keeps pointing at the same view
 * objects for as long as it is held.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar;

/**
 * Implements ViewBinding, so getRoot returns the top view of the layout and that view can be
 * passed to setContentView or returned from a fragment's view creation.
 */
public final class ActivityListenReadPricticeDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is the same object as layoutBase,
   * because bind casts the root to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once, in the constructor, and is non-null because
   * bind throws rather than build a binding when any of these views is absent. A field's declared
   * type must match, or be a supertype of, the class of the element in the layout, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat clListen;

  @NonNull
  public final ConstraintLayout clParsingMode;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTranslateMode;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivParsing;

  /**
   * Filled from the view whose id is iv_player, not iv_play, so a search by field name will not
   * find the layout id.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStudyStatus;

  @NonNull
  public final ImageView ivStudyStatus2;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final LinearLayoutCompat layoutSwitchModeTitle;

  @NonNull
  public final ConstraintLayout layoutTimeTitle;

  @NonNull
  public final NestedScrollView listenTranMode;

  @NonNull
  public final LinearLayoutCompat llAnswerCard;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat type used by most of the other ll-prefixed
   * fields. Changing the layout element to another class means changing this type as well.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llCollectStatus;

  /**
   * Declared as a ConstraintLayout although its name starts with ll. The type follows the layout
   * element, not the prefix.
   */
  @NonNull
  public final ConstraintLayout llHandle;

  @NonNull
  public final LinearLayoutCompat llLeftGuideBg;

  @NonNull
  public final LinearLayoutCompat llMultConfirm;

  @NonNull
  public final LinearLayoutCompat llParsing;

  @NonNull
  public final LinearLayoutCompat llRead;

  @NonNull
  public final LinearLayoutCompat llRealExam;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final LinearLayoutCompat llSingleConfirm;

  @NonNull
  public final LinearLayoutCompat llStudy;

  @NonNull
  public final LinearLayoutCompat llStudy2;

  @NonNull
  public final LinearLayoutCompat llUpTabLayoutListen;

  @NonNull
  public final LinearLayoutCompat llWrite;

  /**
   * A PointSeekBar from the app's own player UI package. The layout element must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final PointSeekBar seekbarProgress;

  @NonNull
  public final NestedScrollView topLayout;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvCollectStatus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvParsing;

  @NonNull
  public final TextView tvParsingMode;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRealExamQuestionTitle;

  @NonNull
  public final TextView tvRealExamTitle;

  @NonNull
  public final TextView tvRealExamType;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStudyIndex;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvStudyStatus2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePlayer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTranslateMode;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final TextView tvWriteTranTip;

  /**
   * The two SlidingTabLayout fields come from the ids upTabLayout_listen and upTabLayout_read,
   * which mix camel case with underscores. The field names are derived from those ids.
   */
  @NonNull
  public final SlidingTabLayout upTabLayoutListen;

  @NonNull
  public final SlidingTabLayout upTabLayoutRead;

  /**
   * The listen and read ViewPager fields sit alongside the two tab layouts. Any pairing of tabs to
   * pagers is made by calling code, not here.
   */
  @NonNull
  public final ViewPager vPagerListen;

  @NonNull
  public final ViewPager vPagerRead;

  /**
   * Typed as a bare View, so any element class with the view_parsing id satisfies the lookup. Only
   * non-View methods would need a cast by the caller.
   */
  @NonNull
  public final View viewParsing;

  @NonNull
  public final View viewTranslate;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
   * every field. Arguments are positional and many share a type. Swapping two TextView arguments
   * in the call inside bind would still compile but would wire the wrong views to the fields.
   */
  private ActivityListenReadPricticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayoutCompat clListen,
      @NonNull ConstraintLayout clParsingMode, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clTranslateMode, @NonNull LinearLayoutCompat content,
      @NonNull ImageView ivAnswerCard, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivBg, @NonNull ImageView ivClock, @NonNull ImageView ivCollectStatus,
      @NonNull ImageView ivHandle, @NonNull ImageView ivParsing, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSetting, @NonNull ImageView ivStudyStatus,
      @NonNull ImageView ivStudyStatus2, @NonNull ConstraintLayout layoutBase,
      @NonNull LinearLayoutCompat layoutSwitchModeTitle, @NonNull ConstraintLayout layoutTimeTitle,
      @NonNull NestedScrollView listenTranMode, @NonNull LinearLayoutCompat llAnswerCard,
      @NonNull LinearLayout llBottom, @NonNull LinearLayoutCompat llCollectStatus,
      @NonNull ConstraintLayout llHandle, @NonNull LinearLayoutCompat llLeftGuideBg,
      @NonNull LinearLayoutCompat llMultConfirm, @NonNull LinearLayoutCompat llParsing,
      @NonNull LinearLayoutCompat llRead, @NonNull LinearLayoutCompat llRealExam,
      @NonNull LinearLayoutCompat llSetting, @NonNull LinearLayoutCompat llSingleConfirm,
      @NonNull LinearLayoutCompat llStudy, @NonNull LinearLayoutCompat llStudy2,
      @NonNull LinearLayoutCompat llUpTabLayoutListen, @NonNull LinearLayoutCompat llWrite,
      @NonNull PointSeekBar seekbarProgress, @NonNull NestedScrollView topLayout,
      @NonNull TextView tvAnswerCard, @NonNull TextView tvCollectStatus,
      @NonNull TextView tvConfirm, @NonNull TextView tvNext, @NonNull TextView tvParsing,
      @NonNull TextView tvParsingMode, @NonNull TextView tvPre,
      @NonNull TextView tvRealExamQuestionTitle, @NonNull TextView tvRealExamTitle,
      @NonNull TextView tvRealExamType, @NonNull TextView tvSetting, @NonNull TextView tvSpeed,
      @NonNull TextView tvStudyIndex, @NonNull TextView tvStudyStatus,
      @NonNull TextView tvStudyStatus2, @NonNull TextView tvTime, @NonNull TextView tvTimePlayer,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalCount, @NonNull TextView tvTranslateMode,
      @NonNull TextView tvWrite, @NonNull TextView tvWriteTranTip,
      @NonNull SlidingTabLayout upTabLayoutListen, @NonNull SlidingTabLayout upTabLayoutRead,
      @NonNull ViewPager vPagerListen, @NonNull ViewPager vPagerRead, @NonNull View viewParsing,
      @NonNull View viewTranslate) {
    // Plain stores with no copying or checks. Each field holds exactly the view object that bind
    // found.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clListen = clListen;
    this.clParsingMode = clParsingMode;
    this.clTop = clTop;
    this.clTranslateMode = clTranslateMode;
    this.content = content;
    this.ivAnswerCard = ivAnswerCard;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivBg = ivBg;
    this.ivClock = ivClock;
    this.ivCollectStatus = ivCollectStatus;
    this.ivHandle = ivHandle;
    this.ivParsing = ivParsing;
    this.ivPlay = ivPlay;
    this.ivSetting = ivSetting;
    this.ivStudyStatus = ivStudyStatus;
    this.ivStudyStatus2 = ivStudyStatus2;
    this.layoutBase = layoutBase;
    this.layoutSwitchModeTitle = layoutSwitchModeTitle;
    this.layoutTimeTitle = layoutTimeTitle;
    this.listenTranMode = listenTranMode;
    this.llAnswerCard = llAnswerCard;
    this.llBottom = llBottom;
    this.llCollectStatus = llCollectStatus;
    this.llHandle = llHandle;
    this.llLeftGuideBg = llLeftGuideBg;
    this.llMultConfirm = llMultConfirm;
    this.llParsing = llParsing;
    this.llRead = llRead;
    this.llRealExam = llRealExam;
    this.llSetting = llSetting;
    this.llSingleConfirm = llSingleConfirm;
    this.llStudy = llStudy;
    this.llStudy2 = llStudy2;
    this.llUpTabLayoutListen = llUpTabLayoutListen;
    this.llWrite = llWrite;
    this.seekbarProgress = seekbarProgress;
    this.topLayout = topLayout;
    this.tvAnswerCard = tvAnswerCard;
    this.tvCollectStatus = tvCollectStatus;
    this.tvConfirm = tvConfirm;
    this.tvNext = tvNext;
    this.tvParsing = tvParsing;
    this.tvParsingMode = tvParsingMode;
    this.tvPre = tvPre;
    this.tvRealExamQuestionTitle = tvRealExamQuestionTitle;
    this.tvRealExamTitle = tvRealExamTitle;
    this.tvRealExamType = tvRealExamType;
    this.tvSetting = tvSetting;
    this.tvSpeed = tvSpeed;
    this.tvStudyIndex = tvStudyIndex;
    this.tvStudyStatus = tvStudyStatus;
    this.tvStudyStatus2 = tvStudyStatus2;
    this.tvTime = tvTime;
    this.tvTimePlayer = tvTimePlayer;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTranslateMode = tvTranslateMode;
    this.tvWrite = tvWrite;
    this.tvWriteTranTip = tvWriteTranTip;
    this.upTabLayoutListen = upTabLayoutListen;
    this.upTabLayoutRead = upTabLayoutRead;
    this.vPagerListen = vPagerListen;
    this.vPagerRead = vPagerRead;
    this.viewParsing = viewParsing;
    this.viewTranslate = viewTranslate;
  }

  /**
   * Returns the root stored at construction, the same instance as layoutBase. The return type is
   * narrowed to ConstraintLayout from the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for screens without a parent, such as an activity that passes getRoot to
   * setContentView.
   */
  @NonNull
  public static ActivityListenReadPricticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its layout params come only from what the
    // layout itself declares.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for inflation and, when attachToParent is true, as the container to add the
   * root to. In that case parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ActivityListenReadPricticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, yet returns the layout's own root rather than the parent. This keeps root
    // suitable for bind.
    View root = inflater.inflate(R.layout.activity_listen_read_prictice_detail, parent, false);
    // Attaching is done manually after inflation so the method always has the layout root in hand,
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child. If the layout resource lacks any of them, this inflate
    // call throws instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one a fragment received. The root must be
   * a ConstraintLayout, or the casts further down throw ClassCastException.
   */
  @NonNull
  public static ActivityListenReadPricticeDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A labeled block acts as a single error exit. Every failed lookup breaks out to the throw
    // below, while a full set of lookups returns from inside the block and never reaches it.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found. The throw relies on that ordering.
      id = R.id.bottom_layout;
      // findChildViewById searches under rootView and returns null when no view has the id. The
      // generic result is cast at this assignment, so a view of a different class causes a
      // ClassCastException here rather than a null.
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      // The first missing view in this fixed order is the one reported. If both bottom_layout and
      // tv_title were absent, only bottom_layout would appear in the message.
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_listen;
      LinearLayoutCompat clListen = ViewBindings.findChildViewById(rootView, id);
      if (clListen == null) {
        break missingId;
      }

      id = R.id.cl_parsing_mode;
      ConstraintLayout clParsingMode = ViewBindings.findChildViewById(rootView, id);
      if (clParsingMode == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_translate_mode;
      ConstraintLayout clTranslateMode = ViewBindings.findChildViewById(rootView, id);
      if (clTranslateMode == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_answer_card;
      ImageView ivAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_collectStatus;
      ImageView ivCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.iv_parsing;
      ImageView ivParsing = ViewBindings.findChildViewById(rootView, id);
      if (ivParsing == null) {
        break missingId;
      }

      // Looks up iv_player and stores the result in the ivPlay variable. The id and the field name
      // differ on purpose of nothing shown here, so keep both as they are when editing.
      id = R.id.iv_player;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_study_status;
      ImageView ivStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyStatus == null) {
        break missingId;
      }

      id = R.id.iv_study_status2;
      ImageView ivStudyStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyStatus2 == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here. This line
      // throws ClassCastException, not the missing-view NullPointerException, when the root has
      // another class.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      // Lookups continue in the same pattern after the root cast. Their alphabetical order by id
      // only decides which missing id gets reported first.
      id = R.id.layout_switch_mode_title;
      LinearLayoutCompat layoutSwitchModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchModeTitle == null) {
        break missingId;
      }

      id = R.id.layout_time_title;
      ConstraintLayout layoutTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeTitle == null) {
        break missingId;
      }

      id = R.id.listen_tran_mode;
      NestedScrollView listenTranMode = ViewBindings.findChildViewById(rootView, id);
      if (listenTranMode == null) {
        break missingId;
      }

      id = R.id.ll_answer_card;
      LinearLayoutCompat llAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCard == null) {
        break missingId;
      }

      // The target variable is a LinearLayout, so an element of a different class with id
      // ll_bottom fails at this assignment.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collectStatus;
      LinearLayoutCompat llCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCollectStatus == null) {
        break missingId;
      }

      id = R.id.ll_handle;
      ConstraintLayout llHandle = ViewBindings.findChildViewById(rootView, id);
      if (llHandle == null) {
        break missingId;
      }

      id = R.id.ll_left_guide_bg;
      LinearLayoutCompat llLeftGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (llLeftGuideBg == null) {
        break missingId;
      }

      id = R.id.ll_mult_confirm;
      LinearLayoutCompat llMultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llMultConfirm == null) {
        break missingId;
      }

      id = R.id.ll_parsing;
      LinearLayoutCompat llParsing = ViewBindings.findChildViewById(rootView, id);
      if (llParsing == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayoutCompat llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_real_exam;
      LinearLayoutCompat llRealExam = ViewBindings.findChildViewById(rootView, id);
      if (llRealExam == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_single_confirm;
      LinearLayoutCompat llSingleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llSingleConfirm == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayoutCompat llStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.ll_study2;
      LinearLayoutCompat llStudy2 = ViewBindings.findChildViewById(rootView, id);
      if (llStudy2 == null) {
        break missingId;
      }

      id = R.id.ll_up_tabLayout_listen;
      LinearLayoutCompat llUpTabLayoutListen = ViewBindings.findChildViewById(rootView, id);
      if (llUpTabLayoutListen == null) {
        break missingId;
      }

      id = R.id.ll_write;
      LinearLayoutCompat llWrite = ViewBindings.findChildViewById(rootView, id);
      if (llWrite == null) {
        break missingId;
      }

      // The view with id seekbar_progress must be a PointSeekBar, not a framework SeekBar, for
      // this cast to succeed.
      id = R.id.seekbar_progress;
      PointSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.top_layout;
      NestedScrollView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer_card;
      TextView tvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_collectStatus;
      TextView tvCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_parsing;
      TextView tvParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvParsing == null) {
        break missingId;
      }

      id = R.id.tv_parsing_mode;
      TextView tvParsingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvParsingMode == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_real_exam_question_title;
      TextView tvRealExamQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealExamQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_exam_title;
      TextView tvRealExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_exam_type;
      TextView tvRealExamType = ViewBindings.findChildViewById(rootView, id);
      if (tvRealExamType == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_study_index;
      TextView tvStudyIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyIndex == null) {
        break missingId;
      }

      id = R.id.tv_study_status;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_study_status2;
      TextView tvStudyStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_player;
      TextView tvTimePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePlayer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_translate_mode;
      TextView tvTranslateMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateMode == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.tv_write_tran_tip;
      TextView tvWriteTranTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTranTip == null) {
        break missingId;
      }

      // The tab layout ids are written upTabLayout_listen and upTabLayout_read exactly, so
      // renaming them in the layout means editing these R.id references.
      id = R.id.upTabLayout_listen;
      SlidingTabLayout upTabLayoutListen = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayoutListen == null) {
        break missingId;
      }

      id = R.id.upTabLayout_read;
      SlidingTabLayout upTabLayoutRead = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayoutRead == null) {
        break missingId;
      }

      id = R.id.v_pager_listen;
      ViewPager vPagerListen = ViewBindings.findChildViewById(rootView, id);
      if (vPagerListen == null) {
        break missingId;
      }

      id = R.id.v_pager_read;
      ViewPager vPagerRead = ViewBindings.findChildViewById(rootView, id);
      if (vPagerRead == null) {
        break missingId;
      }

      id = R.id.view_parsing;
      View viewParsing = ViewBindings.findChildViewById(rootView, id);
      if (viewParsing == null) {
        break missingId;
      }

      // This is the last required lookup. Once it succeeds, every constructor argument has been
      // checked as non-null.
      id = R.id.view_translate;
      View viewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslate == null) {
        break missingId;
      }

      // The root is cast again here and also passed through layoutBase, so the rootView and
      // layoutBase fields end up holding the same object. The argument order must follow the
      // constructor's parameter list exactly.
      return new ActivityListenReadPricticeDetailBinding((ConstraintLayout) rootView, bottomLayout,
          clListen, clParsingMode, clTop, clTranslateMode, content, ivAnswerCard, ivBack, ivBack2,
          ivBg, ivClock, ivCollectStatus, ivHandle, ivParsing, ivPlay, ivSetting, ivStudyStatus,
          ivStudyStatus2, layoutBase, layoutSwitchModeTitle, layoutTimeTitle, listenTranMode,
          llAnswerCard, llBottom, llCollectStatus, llHandle, llLeftGuideBg, llMultConfirm,
          llParsing, llRead, llRealExam, llSetting, llSingleConfirm, llStudy, llStudy2,
          llUpTabLayoutListen, llWrite, seekbarProgress, topLayout, tvAnswerCard, tvCollectStatus,
          tvConfirm, tvNext, tvParsing, tvParsingMode, tvPre, tvRealExamQuestionTitle,
          tvRealExamTitle, tvRealExamType, tvSetting, tvSpeed, tvStudyIndex, tvStudyStatus,
          tvStudyStatus2, tvTime, tvTimePlayer, tvTitle, tvTotalCount, tvTranslateMode, tvWrite,
          tvWriteTranTip, upTabLayoutListen, upTabLayoutRead, vPagerListen, vPagerRead, viewParsing,
          viewTranslate);
    }
    // Reached only through a break, when id still holds the failing lookup. getResourceName turns
    // it into a name of the form package:id/entry, for example ending in id/tv_speed when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view the same way they would see a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
