/*
 * Binds the new-course pop-up layout to eight typed fields: a background container, a cover image,
 * a close area and five text views. inflate builds the layout from R.layout.pop_get_new_course and
 * hands the root to bind. bind looks up each child by ID in declaration order and stops at the
 * first absent one. A binding is therefore built only when all eight views are present. The root
 * is kept privately and exposed through getRoot, typed as ConstraintLayout.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

public final class PopGetNewCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  private PopGetNewCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull RadiusImageView ivCover,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvConfirm, @NonNull TextView tvEndTime,
      @NonNull TextView tvFree, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCover = ivCover;
    this.rlClose = rlClose;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached inflate. The root gets no parent layout params and must be added
    // to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so the root's layout params can be taken from it, while
    // attaching is left to the explicit addView below. If attachToParent is true with a null
    // parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_get_new_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetNewCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks on null, skipping the later lookups. If, say,
    // tv_free is absent, the views after it are never searched and the exception reports tv_free.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a layout with another root type fails here
      // with ClassCastException.
      return new PopGetNewCourseBinding((ConstraintLayout) rootView, clBg, ivCover, rlClose,
          tvConfirm, tvEndTime, tvFree, tvName, tvOriginalPrice);
    }
    // Turns the numeric ID into its full resource name for the message. The thrown type is
    // NullPointerException, so callers catching a different type will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
