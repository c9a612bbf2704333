/*
 * Gives typed, non-null access to the required children of the activity_companion_report_write
 * layout through one object. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up all thirteen children by id and calls the private constructor only if every lookup
 * succeeds. If any child is absent, bind throws a NullPointerException instead of returning a
 * half-filled binding. The object holds only final references, so it is fixed once built.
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

public final class ActivityCompanionReportWriteBinding implements ViewBinding {
  /**
   * Private, unlike the child fields: callers reach it through getRoot, and bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clBottom;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layoutTimeTitle;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvLookParse;

  @NonNull
  public final TextView tvSuf;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWriteExpericen;

  /**
   * Private, so instances come only from bind, which has already checked every reference; the
   * constructor itself checks nothing and just stores its arguments.
   */
  private ActivityCompanionReportWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clBottom, @NonNull ImageView ivBack2, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout layoutTimeTitle, @NonNull LinearLayoutCompat llCollect,
      @NonNull LinearLayoutCompat llError, @NonNull TextView tvAgain,
      @NonNull TextView tvAnswerNumber, @NonNull TextView tvLookParse, @NonNull TextView tvSuf,
      @NonNull TextView tvTakeTime, @NonNull TextView tvTime, @NonNull TextView tvWriteExpericen) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack2 = ivBack2;
    this.ivBg = ivBg;
    this.layoutTimeTitle = layoutTimeTitle;
    this.llCollect = llCollect;
    this.llError = llError;
    this.tvAgain = tvAgain;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvLookParse = tvLookParse;
    this.tvSuf = tvSuf;
    this.tvTakeTime = tvTakeTime;
    this.tvTime = tvTime;
    this.tvWriteExpericen = tvWriteExpericen;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanionReportWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanionReportWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and any
    // attaching happens below through addView. A true flag therefore needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_companion_report_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanionReportWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is set before each one. If both ll_error and
      // tv_time are absent, the exception names ll_error because it is checked first.
      // findChildViewById takes its type from the assignment, so an id on a view of another class
      // fails with ClassCastException rather than reaching this null path.
      id = R.id.cl_bottom;
      LinearLayoutCompat clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.layout_time_title;
      ConstraintLayout layoutTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeTitle == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayoutCompat llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_look_parse;
      TextView tvLookParse = ViewBindings.findChildViewById(rootView, id);
      if (tvLookParse == null) {
        break missingId;
      }

      id = R.id.tv_suf;
      TextView tvSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvSuf == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_write_expericen;
      TextView tvWriteExpericen = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteExpericen == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast needs the root itself to be a
      // ConstraintLayout, so any other root throws ClassCastException here even when every child
      // was found.
      return new ActivityCompanionReportWriteBinding((ConstraintLayout) rootView, clBottom, ivBack2,
          ivBg, layoutTimeTitle, llCollect, llError, tvAgain, tvAnswerNumber, tvLookParse, tvSuf,
          tvTakeTime, tvTime, tvWriteExpericen);
    }
    // Turns the id left by the break into a readable name such as com.selrario.classroom:id/iv_bg;
    // getResourceName throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
