/*
 * Binds the item_practice_record layout, whose ConstraintLayout root holds an ImageView, two
 * LinearLayoutCompat containers and five TextViews. inflate builds the view tree and passes it to
 * bind, which finds all eight children by ID in a fixed order and stores them in final fields. The
 * constructor is private, so a binding exists only once every child has been found. A missing
 * child instead ends bind with a NullPointerException that names it.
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

public final class ItemPracticeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayoutCompat llLookParse;

  @NonNull
  public final LinearLayoutCompat llLookReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvRightNumberPre;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order matches the order of the lookups in bind and the call at its end. Five
   * parameters share the TextView type, so reordering one without the other silently puts a view
   * in the wrong field.
   */
  private ItemPracticeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayoutCompat llLookParse, @NonNull LinearLayoutCompat llLookReport,
      @NonNull TextView tvDate, @NonNull TextView tvRightNumber,
      @NonNull TextView tvRightNumberPre, @NonNull TextView tvTotalNumber,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llLookParse = llLookParse;
    this.llLookReport = llLookReport;
    this.tvDate = tvDate;
    this.tvRightNumber = tvRightNumber;
    this.tvRightNumberPre = tvRightNumberPre;
    this.tvTotalNumber = tvTotalNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflation from attaching the view while still using the parent for
    // layout parameters. The view is attached below only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_practice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failing ID. For example, if
      // tv_date is found but tv_right_number is absent, the exception gives the resource name of
      // tv_right_number and the last three views are never searched for.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_look_parse;
      LinearLayoutCompat llLookParse = ViewBindings.findChildViewById(rootView, id);
      if (llLookParse == null) {
        break missingId;
      }

      id = R.id.ll_look_report;
      LinearLayoutCompat llLookReport = ViewBindings.findChildViewById(rootView, id);
      if (llLookReport == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_right_number;
      TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
        break missingId;
      }

      id = R.id.tv_right_number_pre;
      TextView tvRightNumberPre = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumberPre == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPracticeRecordBinding((ConstraintLayout) rootView, ivStatus, llLookParse,
          llLookReport, tvDate, tvRightNumber, tvRightNumberPre, tvTotalNumber, tvType);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
