/*
 * Binds the item_black_bean_award layout: inflate builds it, bind resolves seven children by id,
 * and the private constructor stores them with the root ConstraintLayout. The status text is an
 * AutofitTextView from the app's widget package, while the others are platform ImageView, TextView
 * and View types. The order of the lookups decides which absent id is named in the error.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.autotext.AutofitTextView;

public final class ItemBlackBeanAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBeanStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBeanCount;

  @NonNull
  public final TextView tvRemark;

  /**
   * Declared as AutofitTextView, so the layout's tv_status element must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AutofitTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this; it keeps the eight references as given.
   */
  private ItemBlackBeanAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBeanStatus, @NonNull ImageView ivStatus, @NonNull TextView tvBeanCount,
      @NonNull TextView tvRemark, @NonNull AutofitTextView tvStatus, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBeanStatus = ivBeanStatus;
    this.ivStatus = ivStatus;
    this.tvBeanCount = tvBeanCount;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackBeanAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; add getRoot to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackBeanAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_black_bean_award, parent, false);
    // Runs after a non-attaching inflate, so the root is added once; a null parent here with a
    // true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackBeanAwardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: with iv_bean_status present and iv_status absent, the second check breaks out and
    // id stays R.id.iv_status for the message below.
    missingId: {
      id = R.id.iv_bean_status;
      ImageView ivBeanStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBeanStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_bean_count;
      TextView tvBeanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeanCount == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AutofitTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven checks passed; a root that is not a ConstraintLayout fails the
      // cast here.
      return new ItemBlackBeanAwardBinding((ConstraintLayout) rootView, ivBeanStatus, ivStatus,
          tvBeanCount, tvRemark, tvStatus, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
