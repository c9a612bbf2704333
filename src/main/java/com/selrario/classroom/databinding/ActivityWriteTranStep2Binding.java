/*
 * Holds direct references to the views of the activity_write_tran_step2 layout so callers can
 * reach them without their own lookups. Either inflate overload inflates that layout and passes
 * the result to bind; bind can also be called on a view inflated elsewhere. bind looks up each
 * required child by id in a fixed order and hands them all to the private constructor. The root
 * view doubles as the layoutBase field, so it is cast rather than searched for. If a required
 * child is missing, bind throws instead of returning a partly filled object.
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

import com.selrario.classroom.R;

/**
 * Instances do not change: every field is final and set once by the constructor, and getRoot
 * exposes the root through the ViewBinding interface.
 */
public final class ActivityWriteTranStep2Binding implements ViewBinding {
  /**
   * The root of the inflated tree; bind passes this same object again as layoutBase.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clParsingMode;

  @NonNull
  public final ConstraintLayout clTranslateMode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivParsing;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Same view as rootView: bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat layoutBase;

  @NonNull
  public final LinearLayoutCompat layoutSwitchModeTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llCollectStatus;

  @NonNull
  public final LinearLayoutCompat llParsing;

  @NonNull
  public final LinearLayoutCompat llRealExam;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final LinearLayoutCompat llSingleConfirm;

  /**
   * Declared as a NestedScrollView, so a view of another class under ll_write fails the cast at
   * its assignment in bind rather than being reported as missing.
   */
  @NonNull
  public final NestedScrollView llWrite;

  @NonNull
  public final TextView tvCollectStatus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvParsing;

  @NonNull
  public final TextView tvParsingMode;

  @NonNull
  public final TextView tvRealExamTitle;

  @NonNull
  public final TextView tvRealExamType;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStudyIndex;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTranslateMode;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final View viewParsing;

  @NonNull
  public final View viewTranslate;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks none of them, relying on bind having rejected nulls.
   */
  private ActivityWriteTranStep2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clParsingMode, @NonNull ConstraintLayout clTranslateMode,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollectStatus, @NonNull ImageView ivParsing,
      @NonNull ImageView ivSetting, @NonNull LinearLayoutCompat layoutBase,
      @NonNull LinearLayoutCompat layoutSwitchModeTitle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayoutCompat llCollectStatus, @NonNull LinearLayoutCompat llParsing,
      @NonNull LinearLayoutCompat llRealExam, @NonNull LinearLayoutCompat llSetting,
      @NonNull LinearLayoutCompat llSingleConfirm, @NonNull NestedScrollView llWrite,
      @NonNull TextView tvCollectStatus, @NonNull TextView tvConfirm, @NonNull TextView tvParsing,
      @NonNull TextView tvParsingMode, @NonNull TextView tvRealExamTitle,
      @NonNull TextView tvRealExamType, @NonNull TextView tvSetting, @NonNull TextView tvStudyIndex,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTranslateMode, @NonNull TextView tvWrite,
      @NonNull View viewParsing, @NonNull View viewTranslate) {
    this.rootView = rootView;
    this.clParsingMode = clParsingMode;
    this.clTranslateMode = clTranslateMode;
    this.ivBack = ivBack;
    this.ivCollectStatus = ivCollectStatus;
    this.ivParsing = ivParsing;
    this.ivSetting = ivSetting;
    this.layoutBase = layoutBase;
    this.layoutSwitchModeTitle = layoutSwitchModeTitle;
    this.llBottom = llBottom;
    this.llCollectStatus = llCollectStatus;
    this.llParsing = llParsing;
    this.llRealExam = llRealExam;
    this.llSetting = llSetting;
    this.llSingleConfirm = llSingleConfirm;
    this.llWrite = llWrite;
    this.tvCollectStatus = tvCollectStatus;
    this.tvConfirm = tvConfirm;
    this.tvParsing = tvParsing;
    this.tvParsingMode = tvParsingMode;
    this.tvRealExamTitle = tvRealExamTitle;
    this.tvRealExamType = tvRealExamType;
    this.tvSetting = tvSetting;
    this.tvStudyIndex = tvStudyIndex;
    this.tvTotalCount = tvTotalCount;
    this.tvTranslateMode = tvTranslateMode;
    this.tvWrite = tvWrite;
    this.viewParsing = viewParsing;
    this.viewTranslate = viewTranslate;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers get the root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityWriteTranStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteTranStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the parent's type, while the fixed
    // false keeps it from attaching; attaching is done explicitly below only when asked.
    View root = inflater.inflate(R.layout.activity_write_tran_step2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up in a tree that already exists; it inflates nothing itself.
   */
  @NonNull
  public static ActivityWriteTranStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if tv_confirm is absent, every lookup before it succeeds, id
    // becomes R.id.tv_confirm, findChildViewById returns null and control jumps past the block to
    // the throw with that id.
    missingId: {
      id = R.id.cl_parsing_mode;
      // Searches below rootView, not rootView itself; the order of these lookups decides which id
      // is reported when several views are absent.
      ConstraintLayout clParsingMode = ViewBindings.findChildViewById(rootView, id);
      if (clParsingMode == null) {
        break missingId;
      }

      id = R.id.cl_translate_mode;
      ConstraintLayout clTranslateMode = ViewBindings.findChildViewById(rootView, id);
      if (clTranslateMode == null) {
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

      id = R.id.iv_parsing;
      ImageView ivParsing = ViewBindings.findChildViewById(rootView, id);
      if (ivParsing == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The root itself fills layoutBase, so there is no lookup and no null check here; a root of
      // another class fails at this cast with ClassCastException instead of the missing-view
      // message.
      LinearLayoutCompat layoutBase = (LinearLayoutCompat) rootView;

      id = R.id.layout_switch_mode_title;
      LinearLayoutCompat layoutSwitchModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchModeTitle == null) {
        break missingId;
      }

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

      id = R.id.ll_parsing;
      LinearLayoutCompat llParsing = ViewBindings.findChildViewById(rootView, id);
      if (llParsing == null) {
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

      id = R.id.ll_write;
      NestedScrollView llWrite = ViewBindings.findChildViewById(rootView, id);
      if (llWrite == null) {
        break missingId;
      }

      id = R.id.tv_collect_status;
      TextView tvCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      id = R.id.tv_study_index;
      TextView tvStudyIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyIndex == null) {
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

      id = R.id.view_parsing;
      View viewParsing = ViewBindings.findChildViewById(rootView, id);
      if (viewParsing == null) {
        break missingId;
      }

      id = R.id.view_translate;
      View viewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslate == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; rootView is cast again for the root
      // field and is the same object as layoutBase.
      return new ActivityWriteTranStep2Binding((LinearLayoutCompat) rootView, clParsingMode,
          clTranslateMode, ivBack, ivCollectStatus, ivParsing, ivSetting, layoutBase,
          layoutSwitchModeTitle, llBottom, llCollectStatus, llParsing, llRealExam, llSetting,
          llSingleConfirm, llWrite, tvCollectStatus, tvConfirm, tvParsing, tvParsingMode,
          tvRealExamTitle, tvRealExamType, tvSetting, tvStudyIndex, tvTotalCount, tvTranslateMode,
          tvWrite, viewParsing, viewTranslate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here as a NullPointerException carrying that resource name, so no
    // partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
