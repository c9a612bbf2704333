/*
 * Binds the activity_notice_center layout, whose root is a LinearLayoutCompat, to nine typed
 * fields: three notice containers, three count containers and three count labels. inflate builds
 * the tree and delegates to bind. bind looks up each id beneath the root in field order and builds
 * the instance only when all nine are found, so a constructed binding never holds a null field.
 * The fields are final and are set once in the private constructor.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityNoticeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clNotice1;

  @NonNull
  public final ConstraintLayout clNotice2;

  @NonNull
  public final ConstraintLayout clNotice3;

  @NonNull
  public final ConstraintLayout clNoticeNum1;

  @NonNull
  public final ConstraintLayout clNoticeNum2;

  @NonNull
  public final ConstraintLayout clNoticeNum3;

  @NonNull
  public final TextView tvNoticeNum1;

  @NonNull
  public final TextView tvNoticeNum2;

  @NonNull
  public final TextView tvNoticeNum3;

  private ActivityNoticeCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clNotice1, @NonNull ConstraintLayout clNotice2,
      @NonNull ConstraintLayout clNotice3, @NonNull ConstraintLayout clNoticeNum1,
      @NonNull ConstraintLayout clNoticeNum2, @NonNull ConstraintLayout clNoticeNum3,
      @NonNull TextView tvNoticeNum1, @NonNull TextView tvNoticeNum2,
      @NonNull TextView tvNoticeNum3) {
    this.rootView = rootView;
    this.clNotice1 = clNotice1;
    this.clNotice2 = clNotice2;
    this.clNotice3 = clNotice3;
    this.clNoticeNum1 = clNoticeNum1;
    this.clNoticeNum2 = clNoticeNum2;
    this.clNoticeNum3 = clNoticeNum3;
    this.tvNoticeNum1 = tvNoticeNum1;
    this.tvNoticeNum2 = tvNoticeNum2;
    this.tvNoticeNum3 = tvNoticeNum3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_center, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if cl_notice1 and
    // cl_notice2 exist but cl_notice3 does not, id is left at R.id.cl_notice3 and the remaining
    // six lookups are skipped.
    missingId: {
      id = R.id.cl_notice1;
      ConstraintLayout clNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (clNotice1 == null) {
        break missingId;
      }

      id = R.id.cl_notice2;
      ConstraintLayout clNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (clNotice2 == null) {
        break missingId;
      }

      id = R.id.cl_notice3;
      ConstraintLayout clNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (clNotice3 == null) {
        break missingId;
      }

      id = R.id.cl_noticeNum1;
      ConstraintLayout clNoticeNum1 = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeNum1 == null) {
        break missingId;
      }

      id = R.id.cl_noticeNum2;
      ConstraintLayout clNoticeNum2 = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeNum2 == null) {
        break missingId;
      }

      id = R.id.cl_noticeNum3;
      ConstraintLayout clNoticeNum3 = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeNum3 == null) {
        break missingId;
      }

      id = R.id.tv_noticeNum1;
      TextView tvNoticeNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum1 == null) {
        break missingId;
      }

      id = R.id.tv_noticeNum2;
      TextView tvNoticeNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum2 == null) {
        break missingId;
      }

      id = R.id.tv_noticeNum3;
      TextView tvNoticeNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum3 == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new ActivityNoticeCenterBinding((LinearLayoutCompat) rootView, clNotice1, clNotice2,
          clNotice3, clNoticeNum1, clNoticeNum2, clNoticeNum3, tvNoticeNum1, tvNoticeNum2,
          tvNoticeNum3);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view, for example ending in id/cl_notice3. It is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
