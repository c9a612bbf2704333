/*
 * Holds direct references to the eleven views of the pop_top_or_hide_course layout: four
 * ConstraintLayout rows, four Switch controls, an ImageView and two TextViews. Either inflate
 * overload builds the view tree and passes it to bind, which looks up every child by id in a fixed
 * order and only then calls the private constructor. bind can also wrap a tree inflated elsewhere.
 * Fields are final, so a binding keeps pointing at the same views for its whole life, and the
 * layout root must be a ConstraintLayout.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopTopOrHideCourseBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseNotice;

  @NonNull
  public final ConstraintLayout clHide;

  @NonNull
  public final ConstraintLayout clLivePop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Switch switchCalendar;

  @NonNull
  public final Switch switchChangeTop;

  @NonNull
  public final Switch switchHideCourse;

  @NonNull
  public final Switch switchZhiboTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTop;

  /**
   * Private so that every instance comes from bind, after all eleven lookups have returned
   * non-null views.
   */
  private PopTopOrHideCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourseNotice, @NonNull ConstraintLayout clHide,
      @NonNull ConstraintLayout clLivePop, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivTop, @NonNull Switch switchCalendar, @NonNull Switch switchChangeTop,
      @NonNull Switch switchHideCourse, @NonNull Switch switchZhiboTips,
      @NonNull TextView tvCancel, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clCourseNotice = clCourseNotice;
    this.clHide = clHide;
    this.clLivePop = clLivePop;
    this.clTop = clTop;
    this.ivTop = ivTop;
    this.switchCalendar = switchCalendar;
    this.switchChangeTop = switchChangeTop;
    this.switchHideCourse = switchHideCourse;
    this.switchZhiboTips = switchZhiboTips;
    this.tvCancel = tvCancel;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no parent-derived layout params and
   * stays detached for the caller to place.
   */
  @NonNull
  public static PopTopOrHideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTopOrHideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps the parent's layout
    // params while still returning the layout's own root. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pop_top_or_hide_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTopOrHideCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first view
    // not found. For example, a layout without switch_change_top passes the first six lookups and
    // reaches the throw with id equal to R.id.switch_change_top.
    missingId: {
      id = R.id.cl_course_notice;
      ConstraintLayout clCourseNotice = ViewBindings.findChildViewById(rootView, R.id.cl_course_notice);
      if (clCourseNotice == null) {
        break missingId;
      }

      id = R.id.cl_hide;
      ConstraintLayout clHide = ViewBindings.findChildViewById(rootView, R.id.cl_hide);
      if (clHide == null) {
        break missingId;
      }

      id = R.id.cl_live_pop;
      ConstraintLayout clLivePop = ViewBindings.findChildViewById(rootView, R.id.cl_live_pop);
      if (clLivePop == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.switch_calendar;
      Switch switchCalendar = ViewBindings.findChildViewById(rootView, R.id.switch_calendar);
      if (switchCalendar == null) {
        break missingId;
      }

      id = R.id.switch_change_top;
      Switch switchChangeTop = ViewBindings.findChildViewById(rootView, R.id.switch_change_top);
      if (switchChangeTop == null) {
        break missingId;
      }

      id = R.id.switch_hide_course;
      Switch switchHideCourse = ViewBindings.findChildViewById(rootView, R.id.switch_hide_course);
      if (switchHideCourse == null) {
        break missingId;
      }

      id = R.id.switch_zhibo_tips;
      Switch switchZhiboTips = ViewBindings.findChildViewById(rootView, R.id.switch_zhibo_tips);
      if (switchZhiboTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, R.id.tv_top);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new PopTopOrHideCourseBinding((ConstraintLayout) rootView, clCourseNotice, clHide,
          clLivePop, clTop, ivTop, switchCalendar, switchChangeTop, switchHideCourse,
          switchZhiboTips, tvCancel, tvTop);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
