/*
 * Binds the banner word report layout by inflating it, or by taking a root that is already
 * inflated, and keeps each required view in a final field. Both inflate overloads end in bind, the
 * only place that checks the views exist. A missing view stops construction with an exception, so
 * any instance that exists has every field set. The binding only holds references and sets no
 * state on the views.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class BannerWordReportBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. clBg holds this same object because bind takes it
   * straight from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root itself cast to ConstraintLayout, so it and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clComputer;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComputerSubjectName;

  @NonNull
  public final TextView tvComputerTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubject;

  private BannerWordReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clComputer,
      @NonNull ImageView ivContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvComputerSubjectName, @NonNull TextView tvComputerTime,
      @NonNull TextView tvResult, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clComputer = clComputer;
    this.ivContent = ivContent;
    this.recyclerView = recyclerView;
    this.tvComputerSubjectName = tvComputerSubjectName;
    this.tvComputerTime = tvComputerTime;
    this.tvResult = tvResult;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static BannerWordReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerWordReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false even when attaching, so it returns the layout root rather than the
    // parent, and bind gets the right view. Passing parent still lets layout params be generated.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.banner_word_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerWordReportBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if rootView is not a ConstraintLayout.
    ConstraintLayout clBg = (ConstraintLayout) rootView;

    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed.
    // Checks run in field order, so if both cl_computer and tv_subject are missing, only
    // cl_computer is reported.
    missingId: {
      id = R.id.cl_computer;
      ConstraintLayout clComputer = ViewBindings.findChildViewById(rootView, id);
      if (clComputer == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_computer_subject_name;
      TextView tvComputerSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvComputerSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_computer_time;
      TextView tvComputerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComputerTime == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new BannerWordReportBinding((ConstraintLayout) rootView, clBg, clComputer, ivContent,
          recyclerView, tvComputerSubjectName, tvComputerTime, tvResult, tvSubject);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
