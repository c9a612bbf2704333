/*
 * Binds the views of the course exchange success layout to typed fields, so callers reach each
 * view directly instead of repeating lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind finds thirteen child views by id, stops at the first one that is absent,
 * and otherwise hands all of them to the private constructor. The resulting object holds only
 * final references, so it reflects the view hierarchy as it was at bind time.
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

public final class ActivityCourseExchangeSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; mroot refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddAssistant;

  @NonNull
  public final ConstraintLayout clEnterClass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayResult;

  /**
   * Not looked up by id: bind stores the cast root view here, so this field and rootView always
   * point to one object.
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final TextView tvAddAssistant;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvEnterClass;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field of a built binding
   * is ever null.
   */
  private ActivityCourseExchangeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddAssistant, @NonNull ConstraintLayout clEnterClass,
      @NonNull ImageView ivBack, @NonNull ImageView ivPayResult,
      @NonNull ConstraintLayout mroot, @NonNull TextView tvAddAssistant,
      @NonNull TextView tvConfirmOrder, @NonNull TextView tvCopyOrderNum,
      @NonNull TextView tvEnterClass, @NonNull TextView tvOrderNum, @NonNull TextView tvPayResult,
      @NonNull TextView tvStudy, @NonNull View viewLine, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clAddAssistant = clAddAssistant;
    this.clEnterClass = clEnterClass;
    this.ivBack = ivBack;
    this.ivPayResult = ivPayResult;
    this.mroot = mroot;
    this.tvAddAssistant = tvAddAssistant;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvEnterClass = tvEnterClass;
    this.tvOrderNum = tvOrderNum;
    this.tvPayResult = tvPayResult;
    this.tvStudy = tvStudy;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here because inflating with attach set to true returns the parent instead of
    // the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_course_exchange_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView cannot be called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseExchangeSuccessBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Every lookup either continues or breaks out of this block. The block ends in a return, so
    // the code after it runs only when some view is missing.
    missingId: {
      id = R.id.cl_add_assistant;
      ConstraintLayout clAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (clAddAssistant == null) {
        break missingId;
      }

      id = R.id.cl_enter_class;
      ConstraintLayout clEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (clEnterClass == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. A root of any other type throws
      // ClassCastException here, after the four lookups above have already passed.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      id = R.id.tv_add_assistant;
      TextView tvAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_num;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_enter_class;
      TextView tvEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityCourseExchangeSuccessBinding((ConstraintLayout) rootView, clAddAssistant,
          clEnterClass, ivBack, ivPayResult, mroot, tvAddAssistant, tvConfirmOrder, tvCopyOrderNum,
          tvEnterClass, tvOrderNum, tvPayResult, tvStudy, viewLine, viewSpace);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so a missing
    // study label would be reported as ending in id/tv_study.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. The layout file and this class must
    // list the same ids, or every bind call fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
