/*
 * Gives typed access to the views of the practice detail layout, so callers use fields instead of
 * looking views up by id. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called directly on a tree that is already inflated. bind finds each required child by id
 * in a fixed order, stops at the first one that is absent, and otherwise hands them all to the
 * private constructor. The root must be a ConstraintLayout, because bind casts it and also stores
 * it as llBg.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityComputerPricticeDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object that llBg holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswerMode;

  @NonNull
  public final ConstraintLayout clReciteMode;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat layoutSwitchModeTitle;

  /**
   * Not found by id: bind fills it with the root view itself, so llBg and rootView always refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llCollectStatus;

  @NonNull
  public final LinearLayoutCompat llMultConfirm;

  @NonNull
  public final LinearLayoutCompat llRealExam;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final LinearLayoutCompat llTips;

  /**
   * Typed as RecyclerView, so the view carrying recycler_view in this layout must be a
   * RecyclerView or one of its subclasses, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAnswerMode;

  @NonNull
  public final TextView tvCollectStatus;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRealExamGroupTitle;

  @NonNull
  public final TextView tvRealExamTitle;

  @NonNull
  public final TextView tvRealExamType;

  @NonNull
  public final TextView tvReciteMode;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStudyIndex;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Declared as a plain View, so whatever widget carries view_answer is accepted, and callers get
   * only View methods through this field. viewRecite below is typed the same way.
   */
  @NonNull
  public final View viewAnswer;

  @NonNull
  public final View viewRecite;

  /**
   * Only stores the views it is given and checks nothing; bind is what guarantees none is null.
   * The argument order must match the call at the end of bind. Many parameters share a type, for
   * example twelve TextViews, so swapping two of them would still compile and silently wire the
   * wrong views.
   */
  private ActivityComputerPricticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswerMode, @NonNull ConstraintLayout clReciteMode,
      @NonNull LinearLayoutCompat content, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollectStatus, @NonNull ImageView ivSetting,
      @NonNull LinearLayoutCompat layoutSwitchModeTitle, @NonNull ConstraintLayout llBg,
      @NonNull LinearLayout llBottom, @NonNull LinearLayoutCompat llCollectStatus,
      @NonNull LinearLayoutCompat llMultConfirm, @NonNull LinearLayoutCompat llRealExam,
      @NonNull LinearLayoutCompat llSetting, @NonNull LinearLayoutCompat llTips,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAnswerMode,
      @NonNull TextView tvCollectStatus, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull TextView tvRealExamGroupTitle, @NonNull TextView tvRealExamTitle,
      @NonNull TextView tvRealExamType, @NonNull TextView tvReciteMode, @NonNull TextView tvSetting,
      @NonNull TextView tvStudyIndex, @NonNull TextView tvTips, @NonNull TextView tvTotalCount,
      @NonNull View viewAnswer, @NonNull View viewRecite) {
    this.rootView = rootView;
    this.clAnswerMode = clAnswerMode;
    this.clReciteMode = clReciteMode;
    this.content = content;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCollectStatus = ivCollectStatus;
    this.ivSetting = ivSetting;
    this.layoutSwitchModeTitle = layoutSwitchModeTitle;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llCollectStatus = llCollectStatus;
    this.llMultConfirm = llMultConfirm;
    this.llRealExam = llRealExam;
    this.llSetting = llSetting;
    this.llTips = llTips;
    this.recyclerView = recyclerView;
    this.tvAnswerMode = tvAnswerMode;
    this.tvCollectStatus = tvCollectStatus;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvRealExamGroupTitle = tvRealExamGroupTitle;
    this.tvRealExamTitle = tvRealExamTitle;
    this.tvRealExamType = tvRealExamType;
    this.tvReciteMode = tvReciteMode;
    this.tvSetting = tvSetting;
    this.tvStudyIndex = tvStudyIndex;
    this.tvTips = tvTips;
    this.tvTotalCount = tvTotalCount;
    this.viewAnswer = viewAnswer;
    this.viewRecite = viewRecite;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that bind received, never a new
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater does not turn
   * the root element's layout attributes into layout params, so the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ActivityComputerPricticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets matching layout
   * params; the inflater call never attaches. Attaching, if requested, happens here through
   * addView. When attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityComputerPricticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_computer_prictice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means a layout that lacks any required id fails right here,
    // at inflation time, rather than later when a field is used.
    return bind(root);
  }

  /**
   * Sets id before each lookup, so when a lookup returns null the break leaves id naming that
   * view. Example: if iv_back is absent, the lookups from cl_answer_mode to iv_arrow succeed, id
   * holds R.id.iv_back at the break, and the exception names that resource. Only the first missing
   * view in this order is reported, even if several are missing.
   */
  @NonNull
  public static ActivityComputerPricticeDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_answer_mode;
      // The lookup's result is cast to the variable's type at this assignment. A view with this id
      // but of another class throws ClassCastException here instead of taking the missing-view
      // path.
      ConstraintLayout clAnswerMode = ViewBindings.findChildViewById(rootView, id);
      if (clAnswerMode == null) {
        break missingId;
      }

      id = R.id.cl_recite_mode;
      ConstraintLayout clReciteMode = ViewBindings.findChildViewById(rootView, id);
      if (clReciteMode == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect_status;
      ImageView ivCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_switch_mode_title;
      LinearLayoutCompat layoutSwitchModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchModeTitle == null) {
        break missingId;
      }

      // Takes the root itself rather than looking it up, so id is not updated at this step. If the
      // layout's top view is not a ConstraintLayout, this cast throws a ClassCastException.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect_status;
      LinearLayoutCompat llCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCollectStatus == null) {
        break missingId;
      }

      id = R.id.ll_mult_confirm;
      LinearLayoutCompat llMultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llMultConfirm == null) {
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

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_mode;
      TextView tvAnswerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerMode == null) {
        break missingId;
      }

      id = R.id.tv_collect_status;
      TextView tvCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_real_exam_group_title;
      TextView tvRealExamGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealExamGroupTitle == null) {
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

      id = R.id.tv_recite_mode;
      TextView tvReciteMode = ViewBindings.findChildViewById(rootView, id);
      if (tvReciteMode == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_study_index;
      TextView tvStudyIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyIndex == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.view_answer;
      View viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      id = R.id.view_recite;
      View viewRecite = ViewBindings.findChildViewById(rootView, id);
      if (viewRecite == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The root is cast again for the
      // rootView parameter, giving the same object already held in llBg.
      return new ActivityComputerPricticeDetailBinding((ConstraintLayout) rootView, clAnswerMode,
          clReciteMode, content, ivArrow, ivBack, ivCollectStatus, ivSetting, layoutSwitchModeTitle,
          llBg, llBottom, llCollectStatus, llMultConfirm, llRealExam, llSetting, llTips,
          recyclerView, tvAnswerMode, tvCollectStatus, tvNext, tvPre, tvRealExamGroupTitle,
          tvRealExamTitle, tvRealExamType, tvReciteMode, tvSetting, tvStudyIndex, tvTips,
          tvTotalCount, viewAnswer, viewRecite);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; any missing view ends in this exception, with the resource
    // name from the step above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
