/*
 * Binds a report-screen layout rooted in a ConstraintLayout, exposing its progress view, list,
 * containers and text views as typed final fields. The two inflate methods create the view tree
 * and hand it to bind. bind looks up twenty-one required children in a fixed order and throws on
 * the first absent one, naming its id. When none is absent, it passes all references to the
 * private constructor. Unlike the other bindings, it has no field for the root apart from getRoot.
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
import com.selrario.classroom.widget.CircleProgressView;

public final class ActivityCompanionReportMultBinding implements ViewBinding {
  /**
   * The only route to the root is through getRoot; no public field duplicates it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own widget class, so the layout must declare that exact class, or a
   * subclass, at the circle_progress id.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final LinearLayoutCompat clBottom;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ConstraintLayout layoutTimeTitle;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvLookParse;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvSuf;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWriteExpericen;

  @NonNull
  public final TextView tvZhuguan;

  @NonNull
  public final View viewZhuguan;

  /**
   * Private; bind is the only caller, and every argument it passes has already passed a null
   * check.
   */
  private ActivityCompanionReportMultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull LinearLayoutCompat clBottom,
      @NonNull ConstraintLayout clProgress, @NonNull ImageView ivBack2,
      @NonNull ConstraintLayout layoutTimeTitle, @NonNull LinearLayoutCompat llCollect,
      @NonNull LinearLayoutCompat llError, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAgain, @NonNull TextView tvAnswerNumber, @NonNull TextView tvCard,
      @NonNull TextView tvLookParse, @NonNull TextView tvPercent, @NonNull TextView tvRightNumber,
      @NonNull TextView tvSuf, @NonNull TextView tvTakeTime, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvWriteExpericen, @NonNull TextView tvZhuguan,
      @NonNull View viewZhuguan) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.clBottom = clBottom;
    this.clProgress = clProgress;
    this.ivBack2 = ivBack2;
    this.layoutTimeTitle = layoutTimeTitle;
    this.llCollect = llCollect;
    this.llError = llError;
    this.recyclerView = recyclerView;
    this.tvAgain = tvAgain;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvCard = tvCard;
    this.tvLookParse = tvLookParse;
    this.tvPercent = tvPercent;
    this.tvRightNumber = tvRightNumber;
    this.tvSuf = tvSuf;
    this.tvTakeTime = tvTakeTime;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvWriteExpericen = tvWriteExpericen;
    this.tvZhuguan = tvZhuguan;
    this.viewZhuguan = viewZhuguan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityCompanionReportMultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; addView is called afterwards only when asked.
   * With a null parent the root gets no parent-derived layout params, and attachToParent must then
   * be false, or addView fails.
   */
  @NonNull
  public static ActivityCompanionReportMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_companion_report_mult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-one lookups run top to bottom, and the order fixes which id is reported. If both
   * tv_again and tv_tips are absent, only tv_again is named, because the block is left at the
   * first failure.
   */
  @NonNull
  public static ActivityCompanionReportMultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_progress;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but the wrong class throws ClassCastException here instead of reaching
      // the missing-view error.
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // The cl_bottom id also appears in another binding with a different view type. Each lookup
      // searches only under its own root, so here it must resolve to a LinearLayoutCompat.
      id = R.id.cl_bottom;
      LinearLayoutCompat clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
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

      // A RecyclerView found here has no adapter or layout manager set by the binding; callers
      // configure it after bind returns.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_look_parse;
      TextView tvLookParse = ViewBindings.findChildViewById(rootView, id);
      if (tvLookParse == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_right_number;
      TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_write_expericen;
      TextView tvWriteExpericen = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteExpericen == null) {
        break missingId;
      }

      id = R.id.tv_zhuguan;
      TextView tvZhuguan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuguan == null) {
        break missingId;
      }

      // Last lookup. Passing it means all twenty-one children exist, so control falls through to
      // the constructor call.
      id = R.id.view_zhuguan;
      View viewZhuguan = ViewBindings.findChildViewById(rootView, id);
      if (viewZhuguan == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a layout with the
      // wrong root type surfaces as a ClassCastException only after every child has been found.
      return new ActivityCompanionReportMultBinding((ConstraintLayout) rootView, circleProgress,
          clBottom, clProgress, ivBack2, layoutTimeTitle, llCollect, llError, recyclerView, tvAgain,
          tvAnswerNumber, tvCard, tvLookParse, tvPercent, tvRightNumber, tvSuf, tvTakeTime, tvTime,
          tvTips, tvWriteExpericen, tvZhuguan, viewZhuguan);
    }
    // Reached only through a break, so id holds the value from the failed lookup. The exception
    // names it, for example the resource name for tv_suf when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
