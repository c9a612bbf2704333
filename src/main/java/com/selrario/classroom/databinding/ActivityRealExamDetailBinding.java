/*
 * Wraps the views of the activity_real_exam_detail layout as typed fields. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up all twelve TextViews by id
 * under that root and hands them to the private constructor, or throws at the first one missing.
 * All fields are final and set once, so an instance either holds every view or is never created.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityRealExamDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvListenScore;

  @NonNull
  public final TextView tvListenTime;

  @NonNull
  public final TextView tvReadScore;

  @NonNull
  public final TextView tvReadTranTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvTranslationScore;

  @NonNull
  public final TextView tvWriteScore;

  @NonNull
  public final TextView tvWriteTime;

  /**
   * Private, so bind is the only caller; all parameters are TextViews, so a reordered argument
   * list in bind would compile and bind the wrong views without error.
   */
  private ActivityRealExamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvExamTime, @NonNull TextView tvListenScore,
      @NonNull TextView tvListenTime, @NonNull TextView tvReadScore,
      @NonNull TextView tvReadTranTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvTotalScore,
      @NonNull TextView tvTranslationScore, @NonNull TextView tvWriteScore,
      @NonNull TextView tvWriteTime) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvExamTime = tvExamTime;
    this.tvListenScore = tvListenScore;
    this.tvListenTime = tvListenTime;
    this.tvReadScore = tvReadScore;
    this.tvReadTranTime = tvReadTranTime;
    this.tvTitle = tvTitle;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalScore = tvTotalScore;
    this.tvTranslationScore = tvTranslationScore;
    this.tvWriteScore = tvWriteScore;
    this.tvWriteTime = tvWriteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root comes back rather than parent;
    // parent, if given, still supplies layout params, and a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_real_exam_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRealExamDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so only a missing
    // view reaches the throw.
    missingId: {
      id = R.id.tv_confirm;
      // A null result means no view with this id exists under rootView.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_listen_score;
      TextView tvListenScore = ViewBindings.findChildViewById(rootView, id);
      if (tvListenScore == null) {
        break missingId;
      }

      id = R.id.tv_listen_time;
      TextView tvListenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvListenTime == null) {
        break missingId;
      }

      id = R.id.tv_read_score;
      TextView tvReadScore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadScore == null) {
        break missingId;
      }

      id = R.id.tv_read_tran_time;
      TextView tvReadTranTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTranTime == null) {
        break missingId;
      }

      // Example: if tv_title is absent, the six lookups before it succeed, id is left as
      // R.id.tv_title, and the exception names the id/tv_title entry.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_translation_score;
      TextView tvTranslationScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationScore == null) {
        break missingId;
      }

      id = R.id.tv_write_score;
      TextView tvWriteScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteScore == null) {
        break missingId;
      }

      id = R.id.tv_write_time;
      TextView tvWriteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityRealExamDetailBinding((ConstraintLayout) rootView, tvConfirm, tvExamTime,
          tvListenScore, tvListenTime, tvReadScore, tvReadTranTime, tvTitle, tvTotalNumber,
          tvTotalScore, tvTranslationScore, tvWriteScore, tvWriteTime);
    }
    // Converts the int id to its package:type/entry name so the message is readable; throwing
    // here, in keeping with the @NonNull return, means no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
