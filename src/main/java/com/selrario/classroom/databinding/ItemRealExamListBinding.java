/*
 * Binds the seven text views of the item_real_exam_list layout to public final fields under a
 * ConstraintLayout root. Instances come only from inflate, which builds the layout and delegates,
 * or from bind on an already inflated view. bind resolves the seven ids in a fixed order and
 * either returns a complete binding or throws. There is no partially filled instance.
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

public final class ItemRealExamListBinding implements ViewBinding {
  /**
   * The layout root. It is exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExamTimes;

  @NonNull
  public final TextView tvLastExamScore;

  @NonNull
  public final TextView tvStartStudy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalScore;

  private ItemRealExamListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExamTime,
      @NonNull TextView tvExamTimes, @NonNull TextView tvLastExamScore,
      @NonNull TextView tvStartStudy, @NonNull TextView tvTitle, @NonNull TextView tvTotalNumber,
      @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.tvExamTime = tvExamTime;
    this.tvExamTimes = tvExamTimes;
    this.tvLastExamScore = tvLastExamScore;
    this.tvStartStudy = tvStartStudy;
    this.tvTitle = tvTitle;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attach. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself.
    // Attaching is done only through the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_real_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealExamListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from tv_exam_time to tv_total_score. The first null ends the block, so if both
    // tv_title and tv_total_score are absent, only tv_title is reported.
    missingId: {
      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_times;
      TextView tvExamTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTimes == null) {
        break missingId;
      }

      id = R.id.tv_last_exam_score;
      TextView tvLastExamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLastExamScore == null) {
        break missingId;
      }

      id = R.id.tv_start_study;
      TextView tvStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStudy == null) {
        break missingId;
      }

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

      // Reached only when all seven views were found. The ConstraintLayout cast throws
      // ClassCastException if the layout root has another type.
      return new ItemRealExamListBinding((ConstraintLayout) rootView, tvExamTime, tvExamTimes,
          tvLastExamScore, tvStartStudy, tvTitle, tvTotalNumber, tvTotalScore);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at a
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
