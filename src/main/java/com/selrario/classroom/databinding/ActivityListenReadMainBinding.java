/*
 * Wraps the activity_listen_read_main layout. After inflation, bind resolves ten required child
 * views in a fixed order and stores them in final fields, so a binding object exists only when
 * every view was found. Both inflate overloads end in bind, and getRoot hands back the top-level
 * ConstraintLayout. The fields are assigned once in the private constructor and never change, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityListenReadMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrongNumber;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityListenReadMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull LinearLayoutCompat llTop,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewRecord, @NonNull TextView tvAnswerNumber,
      @NonNull TextView tvProgress, @NonNull TextView tvQuestionNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvWrongNumber) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewRecord = recyclerViewRecord;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvProgress = tvProgress;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvTitle = tvTitle;
    this.tvWrongNumber = tvWrongNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenReadMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout_
    // attributes on the root tag are not applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenReadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards because with attachToRoot true the
    // inflater would return parent instead of the new root, and bind would then search the wrong
    // view. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_listen_read_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenReadMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checks run in field order and stop at the first absent view, so later ids are never looked
    // up. For example, if iv_left and ll_top exist but progressBar does not, the error names
    // progressBar even if tv_title is also missing.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecord;
      RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_question_number;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_number;
      TextView tvWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's top view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityListenReadMainBinding((ConstraintLayout) rootView, ivLeft, llTop,
          progressBar, recyclerView, recyclerViewRecord, tvAnswerNumber, tvProgress,
          tvQuestionNumber, tvTitle, tvWrongNumber);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the qualified package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
