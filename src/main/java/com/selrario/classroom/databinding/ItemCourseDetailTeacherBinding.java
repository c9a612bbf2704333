/*
 * Gives typed access to the item_course_detail_teacher layout, which holds a CircleImageView and
 * two TextViews under a ConstraintLayout root. Both inflate overloads delegate to bind. bind finds
 * the three children in order and throws a NullPointerException naming the first absent id instead
 * of returning a binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCourseDetailTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's iv_head must be a CircleImageView. A different view type there fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvName;

  private ItemCourseDetailTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvGoodAt, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvGoodAt = tvGoodAt;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_course_detail_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailTeacherBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the block can name the child
    // that was missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_good_at;
      TextView tvGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all three lookups pass. It assumes a ConstraintLayout root, and any other
      // type throws ClassCastException here.
      return new ItemCourseDetailTeacherBinding((ConstraintLayout) rootView, ivHead, tvGoodAt,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
