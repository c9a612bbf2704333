/*
 * Binds R.layout.layout_answer_out, whose root is a ConstraintLayout, to typed fields for its
 * views. The inflate overloads create the view tree and always finish by calling bind. bind checks
 * the root type first, then resolves eight child IDs one after another, and stops at the first one
 * missing. A complete set reaches the private constructor, and a gap ends in a
 * NullPointerException that carries the missing ID's resource name. clAnswerOut and getRoot() both
 * return the root itself.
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

public final class LayoutAnswerOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view under a second name: bind casts rootView and passes that same reference into
   * this field.
   */
  @NonNull
  public final ConstraintLayout clAnswerOut;

  @NonNull
  public final LinearLayoutCompat llAnswerOut;

  @NonNull
  public final TextView tvMyAnswerOut;

  @NonNull
  public final TextView tvMyAnswerOutTitle;

  @NonNull
  public final TextView tvResultOut;

  @NonNull
  public final TextView tvRightAnswerOut;

  @NonNull
  public final TextView tvRightAnswerOutTitle;

  @NonNull
  public final View viewAnswerOutBottom;

  @NonNull
  public final View viewAnswerOutLeft;

  private LayoutAnswerOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswerOut, @NonNull LinearLayoutCompat llAnswerOut,
      @NonNull TextView tvMyAnswerOut, @NonNull TextView tvMyAnswerOutTitle,
      @NonNull TextView tvResultOut, @NonNull TextView tvRightAnswerOut,
      @NonNull TextView tvRightAnswerOutTitle, @NonNull View viewAnswerOutBottom,
      @NonNull View viewAnswerOutLeft) {
    this.rootView = rootView;
    this.clAnswerOut = clAnswerOut;
    this.llAnswerOut = llAnswerOut;
    this.tvMyAnswerOut = tvMyAnswerOut;
    this.tvMyAnswerOutTitle = tvMyAnswerOutTitle;
    this.tvResultOut = tvResultOut;
    this.tvRightAnswerOut = tvRightAnswerOut;
    this.tvRightAnswerOutTitle = tvRightAnswerOutTitle;
    this.viewAnswerOutBottom = viewAnswerOutBottom;
    this.viewAnswerOutLeft = viewAnswerOutLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller gets a detached tree and must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build LayoutParams without adding
    // the view. Adding, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_answer_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerOutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the ID that was being sought when control
    // leaves the block.
    int id;
    missingId: {
      // Throws ClassCastException here if the inflated root is some other type, so a wrong root
      // type is caught before any missing child.
      ConstraintLayout clAnswerOut = (ConstraintLayout) rootView;

      id = R.id.ll_answer_out;
      // ViewBindings.findChildViewById searches the children of the root group; a null result
      // jumps straight to the error path below.
      LinearLayoutCompat llAnswerOut = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerOut == null) {
        break missingId;
      }

      id = R.id.tv_my_answer_out;
      TextView tvMyAnswerOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswerOut == null) {
        break missingId;
      }

      id = R.id.tv_my_answer_out_title;
      TextView tvMyAnswerOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswerOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_out;
      TextView tvResultOut = ViewBindings.findChildViewById(rootView, id);
      if (tvResultOut == null) {
        break missingId;
      }

      id = R.id.tv_right_answer_out;
      TextView tvRightAnswerOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswerOut == null) {
        break missingId;
      }

      id = R.id.tv_right_answer_out_title;
      TextView tvRightAnswerOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswerOutTitle == null) {
        break missingId;
      }

      id = R.id.view_answer_out_bottom;
      View viewAnswerOutBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerOutBottom == null) {
        break missingId;
      }

      id = R.id.view_answer_out_left;
      View viewAnswerOutLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerOutLeft == null) {
        break missingId;
      }

      // Runs only when all eight lookups have returned a view; rootView is cast again so it can be
      // stored as the typed root.
      return new LayoutAnswerOutBinding((ConstraintLayout) rootView, clAnswerOut, llAnswerOut,
          tvMyAnswerOut, tvMyAnswerOutTitle, tvResultOut, tvRightAnswerOut, tvRightAnswerOutTitle,
          viewAnswerOutBottom, viewAnswerOutLeft);
    }
    // Converts the stored integer ID into its readable resource name in package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
