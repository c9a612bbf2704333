/*
 * Binds the exam report layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_exam_report and passes its root to bind. bind looks up each child view by id
 * and hands them to the private constructor, which stores them in final fields. Callers get an
 * instance either by inflating a new tree or by binding a root that is already inflated, then use
 * getRoot() as the screen's content and the public fields to fill in names, scores and the list.
 * All twenty-two child views are required, and bind throws if any of them is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityExamReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot(). bind casts it to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComputer;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCet;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComputerName;

  @NonNull
  public final TextView tvComputerResult;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExamCard;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view. It stores the references and does no checks of its own.
   */
  private ActivityExamReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComputer, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivDetail, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llCet,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llDelete,
      @NonNull LinearLayoutCompat llShare, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvComputerName, @NonNull TextView tvComputerResult,
      @NonNull TextView tvEndTime, @NonNull TextView tvExamCard, @NonNull TextView tvLevel,
      @NonNull TextView tvListen, @NonNull TextView tvName, @NonNull TextView tvRead,
      @NonNull TextView tvSchool, @NonNull TextView tvTotalScore, @NonNull TextView tvWrite,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clComputer = clComputer;
    this.clTop = clTop;
    this.ivDetail = ivDetail;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llCet = llCet;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.llShare = llShare;
    this.recyclerView = recyclerView;
    this.tvComputerName = tvComputerName;
    this.tvComputerResult = tvComputerResult;
    this.tvEndTime = tvEndTime;
    this.tvExamCard = tvExamCard;
    this.tvLevel = tvLevel;
    this.tvListen = tvListen;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSchool = tvSchool;
    this.tvTotalScore = tvTotalScore;
    this.tvWrite = tvWrite;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root that was passed to bind. This is the view to hand to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must attach it, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view to it. The view is added by hand below, if at all.
    View root = inflater.inflate(R.layout.activity_exam_report, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so when one returns null the break leaves id holding
    // exactly the id of the missing view. Lookups run in field order, and the first missing view
    // ends the scan. Any views after it are never checked.
    missingId: {
      id = R.id.cl_computer;
      ConstraintLayout clComputer = ViewBindings.findChildViewById(rootView, id);
      if (clComputer == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cet;
      LinearLayoutCompat llCet = ViewBindings.findChildViewById(rootView, id);
      if (llCet == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayoutCompat llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_computer_name;
      TextView tvComputerName = ViewBindings.findChildViewById(rootView, id);
      if (tvComputerName == null) {
        break missingId;
      }

      id = R.id.tv_computer_result;
      TextView tvComputerResult = ViewBindings.findChildViewById(rootView, id);
      if (tvComputerResult == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_card;
      TextView tvExamCard = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCard == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // This id is read from the R class in package com.tencent.qcloud.tuikit.tuichat, not from
      // this app's R. The search still runs only under this root.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws a ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ActivityExamReportBinding((ConstraintLayout) rootView, clComputer, clTop, ivDetail,
          ivIcon, llBottom, llCet, llContent, llDelete, llShare, recyclerView, tvComputerName,
          tvComputerResult, tvEndTime, tvExamCard, tvLevel, tvListen, tvName, tvRead, tvSchool,
          tvTotalScore, tvWrite, viewLine);
    }
    // Turns the numeric id into its resource name. For example, a missing tv_level yields a name
    // of the form package:id/tv_level, so the error names the view instead of printing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
