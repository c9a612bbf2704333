/*
 * Binds the three TextViews of the layout_practice_type_and_commit_time layout to typed fields.
 * inflate builds the view tree and passes its root to bind. bind looks the children up in a fixed
 * order and throws a NullPointerException naming the first missing id; otherwise it wraps them in
 * a new binding.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutPracticeTypeAndCommitTimeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvCommitTime;

  public final TextView tvCreatedDate;

  public final TextView tvPracticeType;

  private LayoutPracticeTypeAndCommitTimeBinding(ConstraintLayout rootView, TextView tvCommitTime,
      TextView tvCreatedDate, TextView tvPracticeType) {
    this.rootView = rootView;
    this.tvCommitTime = tvCommitTime;
    this.tvCreatedDate = tvCreatedDate;
    this.tvPracticeType = tvPracticeType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutPracticeTypeAndCommitTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPracticeTypeAndCommitTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_practice_type_and_commit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPracticeTypeAndCommitTimeBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The root is cast only at construction, after all three lookups succeed, so a root that is
      // not a ConstraintLayout still has its children checked before the ClassCastException.
      id = R.id.tv_commit_time;
      TextView tvCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_practice_type;
      TextView tvPracticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeType == null) {
        break missingId;
      }

      return new LayoutPracticeTypeAndCommitTimeBinding((ConstraintLayout) rootView, tvCommitTime,
          tvCreatedDate, tvPracticeType);
    }
    // Example: if tv_commit_time and tv_created_date are found but tv_practice_type is not, id
    // still holds R.id.tv_practice_type here, and the message carries that resource's full name as
    // getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
