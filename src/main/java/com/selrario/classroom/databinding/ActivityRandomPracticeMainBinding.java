/*
 * Holds the views of the activity_random_practice_main layout: a RelativeLayout root, a
 * CircleProgressView and nine text views, each kept in a final field. The inflate overloads
 * inflate the layout and pass the tree to bind, and bind also accepts a tree inflated elsewhere.
 * bind checks all ten ids one after another and creates the object only if every one is found;
 * otherwise it throws naming the first id that is absent. The object takes no part in drawing or
 * state; it only gives typed access to views that the layout owns.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.CircleProgressView;

public final class ActivityRandomPracticeMainBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CircleProgressView, so bind fails with ClassCastException if the
   * circle_progress view in the layout is of another class.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalNumber;

  /**
   * Private, so every instance comes from bind with all ten views already found.
   */
  private ActivityRandomPracticeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull TextView tvAnswerNumber,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentIndex, @NonNull TextView tvPercent,
      @NonNull TextView tvRate, @NonNull TextView tvReset, @NonNull TextView tvRightNumber,
      @NonNull TextView tvTips, @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvConfirm = tvConfirm;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvPercent = tvPercent;
    this.tvRate = tvRate;
    this.tvReset = tvReset;
    this.tvRightNumber = tvRightNumber;
    this.tvTips = tvTips;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomPracticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomPracticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; when attachToParent is true the root is
    // appended with addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_random_practice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomPracticeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id first, so a break leaves the id of the first missing view;
    // for example, if the first nine views are found but tv_total_number is not, all nine succeed
    // and the error names tv_total_number.
    missingId: {
      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_index;
      TextView tvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_right_number;
      TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all ten views were found.
      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityRandomPracticeMainBinding((RelativeLayout) rootView, circleProgress,
          tvAnswerNumber, tvConfirm, tvCurrentIndex, tvPercent, tvRate, tvReset, tvRightNumber,
          tvTips, tvTotalNumber);
    }
    // Converts the failing id into its resource name, so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
