/*
 * Wraps one inflated item_courses_catalog_child layout and exposes its root and the views found
 * under it as final fields, so callers can set text, images and visibility without looking views
 * up again. The inflate overloads build the view tree and always finish through bind. bind looks
 * up each required ID under the root in a fixed order and calls the private constructor only after
 * every lookup succeeds. Because bind stops at the first missing view and throws, an instance
 * either holds every view or is never created. An instance keeps no other state and belongs to the
 * one view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RoundImageView;

public final class ItemCoursesCatalogChildBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same object as clChild,
   * because bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so clChild and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ImageView ivCompanionType;

  @NonNull
  public final ImageView ivDataType;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Declared as RoundImageView rather than ImageView, so the view with the iv_head ID must be that
   * class; any other type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivIsNote;

  @NonNull
  public final ImageView ivLiveType;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPreLive;

  @NonNull
  public final ImageView ivRecordType;

  @NonNull
  public final LinearLayoutCompat llCompanion;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llLive;

  @NonNull
  public final LinearLayoutCompat llRecord;

  @NonNull
  public final TextView tvCompanionAnswerRatio;

  @NonNull
  public final TextView tvCompanionTotalNumber;

  @NonNull
  public final TextView tvCompanionType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDataSize;

  @NonNull
  public final TextView tvLiveHuifangStatus;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRecordDownloadStatus;

  @NonNull
  public final TextView tvRecordStudyTime;

  @NonNull
  public final TextView tvRecordTotalTime;

  @NonNull
  public final TextView tvRightStatus;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final View viewLineCompanionOne;

  @NonNull
  public final View viewLineCompanionTwo;

  @NonNull
  public final View viewLineRecordOne;

  @NonNull
  public final View viewLineRecordThree;

  @NonNull
  public final View viewLineRecordTwo;

  /**
   * Private, so bind is the only way to build an instance, and each field is already non-null when
   * it is stored. The parameter order must match the argument list in bind exactly; swapping two
   * arguments of the same type there would still compile and quietly bind the wrong views.
   */
  private ItemCoursesCatalogChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChild, @NonNull ImageView ivCompanionType,
      @NonNull ImageView ivDataType, @NonNull ImageView ivDownload, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivIsNote, @NonNull ImageView ivLiveType, @NonNull ImageView ivLock,
      @NonNull ImageView ivPreLive, @NonNull ImageView ivRecordType,
      @NonNull LinearLayoutCompat llCompanion, @NonNull LinearLayoutCompat llData,
      @NonNull LinearLayoutCompat llLive, @NonNull LinearLayoutCompat llRecord,
      @NonNull TextView tvCompanionAnswerRatio, @NonNull TextView tvCompanionTotalNumber,
      @NonNull TextView tvCompanionType, @NonNull TextView tvContent, @NonNull TextView tvDataSize,
      @NonNull TextView tvLiveHuifangStatus, @NonNull TextView tvLiveTime,
      @NonNull TextView tvProject, @NonNull TextView tvRecordDownloadStatus,
      @NonNull TextView tvRecordStudyTime, @NonNull TextView tvRecordTotalTime,
      @NonNull TextView tvRightStatus, @NonNull TextView tvTest,
      @NonNull View viewLineCompanionOne, @NonNull View viewLineCompanionTwo,
      @NonNull View viewLineRecordOne, @NonNull View viewLineRecordThree,
      @NonNull View viewLineRecordTwo) {
    this.rootView = rootView;
    this.clChild = clChild;
    this.ivCompanionType = ivCompanionType;
    this.ivDataType = ivDataType;
    this.ivDownload = ivDownload;
    this.ivHead = ivHead;
    this.ivIsNote = ivIsNote;
    this.ivLiveType = ivLiveType;
    this.ivLock = ivLock;
    this.ivPreLive = ivPreLive;
    this.ivRecordType = ivRecordType;
    this.llCompanion = llCompanion;
    this.llData = llData;
    this.llLive = llLive;
    this.llRecord = llRecord;
    this.tvCompanionAnswerRatio = tvCompanionAnswerRatio;
    this.tvCompanionTotalNumber = tvCompanionTotalNumber;
    this.tvCompanionType = tvCompanionType;
    this.tvContent = tvContent;
    this.tvDataSize = tvDataSize;
    this.tvLiveHuifangStatus = tvLiveHuifangStatus;
    this.tvLiveTime = tvLiveTime;
    this.tvProject = tvProject;
    this.tvRecordDownloadStatus = tvRecordDownloadStatus;
    this.tvRecordStudyTime = tvRecordStudyTime;
    this.tvRecordTotalTime = tvRecordTotalTime;
    this.tvRightStatus = tvRightStatus;
    this.tvTest = tvTest;
    this.viewLineCompanionOne = viewLineCompanionOne;
    this.viewLineCompanionTwo = viewLineCompanionTwo;
    this.viewLineRecordOne = viewLineRecordOne;
    this.viewLineRecordThree = viewLineRecordThree;
    this.viewLineRecordTwo = viewLineRecordTwo;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot build layout params for the root and drops
   * its layout_width and layout_height attributes; use the three-argument form when the item will
   * live inside a parent such as a RecyclerView.
   */
  @NonNull
  public static ItemCoursesCatalogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesCatalogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting it create layout params
    // from parent; with true it would return parent instead of the item root, and bind would then
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_courses_catalog_child, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every required ID is found under rootView; rootView must be a
   * ConstraintLayout whose subtree holds all of those IDs.
   */
  @NonNull
  public static ItemCoursesCatalogChildBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control breaks out, id still names the
    // view that was not found; for example, if iv_lock is absent, id equals R.id.iv_lock and every
    // earlier lookup has passed.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before the missing-ID path can be reached.
      ConstraintLayout clChild = (ConstraintLayout) rootView;

      id = R.id.iv_companion_type;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment; a view with the right ID but another class throws ClassCastException here
      // instead of yielding null.
      ImageView ivCompanionType = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanionType == null) {
        // Leaves the labelled block and skips every later lookup, so only the first missing ID in
        // this order is reported even if several are absent.
        break missingId;
      }

      id = R.id.iv_data_type;
      ImageView ivDataType = ViewBindings.findChildViewById(rootView, id);
      if (ivDataType == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_is_note;
      ImageView ivIsNote = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNote == null) {
        break missingId;
      }

      id = R.id.iv_live_type;
      ImageView ivLiveType = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveType == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_pre_live;
      ImageView ivPreLive = ViewBindings.findChildViewById(rootView, id);
      if (ivPreLive == null) {
        break missingId;
      }

      id = R.id.iv_record_type;
      ImageView ivRecordType = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordType == null) {
        break missingId;
      }

      id = R.id.ll_companion;
      LinearLayoutCompat llCompanion = ViewBindings.findChildViewById(rootView, id);
      if (llCompanion == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayoutCompat llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayoutCompat llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_companion_answer_ratio;
      TextView tvCompanionAnswerRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionAnswerRatio == null) {
        break missingId;
      }

      id = R.id.tv_companion_total_number;
      TextView tvCompanionTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_companion_type;
      TextView tvCompanionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data_size;
      TextView tvDataSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSize == null) {
        break missingId;
      }

      id = R.id.tv_live_huifang_status;
      TextView tvLiveHuifangStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHuifangStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_record_download_status;
      TextView tvRecordDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_record_study_time;
      TextView tvRecordStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_record_total_time;
      TextView tvRecordTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_right_status;
      TextView tvRightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRightStatus == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.view_line_companion_one;
      View viewLineCompanionOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCompanionOne == null) {
        break missingId;
      }

      id = R.id.view_line_companion_two;
      View viewLineCompanionTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCompanionTwo == null) {
        break missingId;
      }

      id = R.id.view_line_record_one;
      View viewLineRecordOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRecordOne == null) {
        break missingId;
      }

      id = R.id.view_line_record_three;
      View viewLineRecordThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRecordThree == null) {
        break missingId;
      }

      id = R.id.view_line_record_two;
      View viewLineRecordTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRecordTwo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clChild, so both fields hold one
      // object.
      return new ItemCoursesCatalogChildBinding((ConstraintLayout) rootView, clChild,
          ivCompanionType, ivDataType, ivDownload, ivHead, ivIsNote, ivLiveType, ivLock, ivPreLive,
          ivRecordType, llCompanion, llData, llLive, llRecord, tvCompanionAnswerRatio,
          tvCompanionTotalNumber, tvCompanionType, tvContent, tvDataSize, tvLiveHuifangStatus,
          tvLiveTime, tvProject, tvRecordDownloadStatus, tvRecordStudyTime, tvRecordTotalTime,
          tvRightStatus, tvTest, viewLineCompanionOne, viewLineCompanionTwo, viewLineRecordOne,
          viewLineRecordThree, viewLineRecordTwo);
    }
    // Turns the numeric ID into its resource name, for example "com.selrario.classroom:id/iv_lock", so
    // the crash names the view. getResourceName throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
