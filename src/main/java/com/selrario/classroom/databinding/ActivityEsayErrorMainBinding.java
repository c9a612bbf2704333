/*
 * Binds activity_esay_error_main, whose root is a RelativeLayout, to a CircleProgressView and nine
 * TextViews. Either inflate overload ends in bind, which looks up the ten children in field order.
 * The first missing child stops the search, and its resource name goes into a
 * NullPointerException, so a binding that is returned never has a null field. Unlike the other
 * bindings here, the root type is RelativeLayout, and getRoot returns that type.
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

public final class ActivityEsayErrorMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup is generic and does no check of its own. A view of some other class under
   * circle_progress would fail with ClassCastException when bind assigns it to this type.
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

  private ActivityEsayErrorMainBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEsayErrorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsayErrorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout itself, which bind
    // casts. attachToParent is honoured by the addView below, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_esay_error_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsayErrorMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.circle_progress;
      // findChildViewById searches the views under rootView and returns null when no view carries
      // this id. A null drives the break.
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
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

      // tvReset and tvConfirm use camel-case ids while most ids here use underscores. The R.id
      // constant must match the layout spelling exactly, or the lookup returns null.
      id = R.id.tvReset;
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

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException only after
      // every child lookup has passed.
      return new ActivityEsayErrorMainBinding((RelativeLayout) rootView, circleProgress,
          tvAnswerNumber, tvConfirm, tvCurrentIndex, tvPercent, tvRate, tvReset, tvRightNumber,
          tvTips, tvTotalNumber);
    }
    // id still holds the last id tried. For example, if all views up to tv_rate exist but tvReset
    // does not, the message names tvReset and tv_right_number, tv_tips and tv_total_number are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
