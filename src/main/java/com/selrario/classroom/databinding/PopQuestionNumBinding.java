/*
 * Binds R.layout.pop_question_num: the root LinearLayoutCompat plus eight required children, each
 * stored in a final field typed to what callers need. inflate builds the tree and passes its root
 * to bind, which checks the ids in field order and constructs the binding only when all eight are
 * found. The fields mix exact types, such as EditText, with plain View, so some lookups also
 * demand a view class while others only demand that the id exists.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopQuestionNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntro;

  /**
   * tvNum is typed EditText although its name starts with tv, so the view with id tv_num must be
   * an EditText or a subclass; a plain TextView there fails the cast in bind.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvReduce;

  /**
   * viewLeft and viewRight are plain View fields, so any view class carrying these ids passes the
   * lookup; only their presence is checked.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private PopQuestionNumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivClose, @NonNull TextView tvAdd,
      @NonNull TextView tvConfirm, @NonNull TextView tvIntro, @NonNull EditText tvNum,
      @NonNull TextView tvReduce, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvIntro = tvIntro;
    this.tvNum = tvNum;
    this.tvReduce = tvReduce;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuestionNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuestionNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; adding is done by hand below, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_question_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuestionNumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // The generic return is cast to EditText at this assignment, so a non-EditText view with id
      // tv_num throws ClassCastException here rather than reaching the null check.
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Worked case: if view_right is the only absent id, the seven earlier lookups succeed, id
      // holds R.id.view_right at the break, and the exception names view_right.
      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Three TextView parameters sit next to each other here, so a swapped argument would compile
      // and misbind a field; the root must also be a LinearLayoutCompat for the cast.
      return new PopQuestionNumBinding((LinearLayoutCompat) rootView, clBottom, ivClose, tvAdd,
          tvConfirm, tvIntro, tvNum, tvReduce, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
