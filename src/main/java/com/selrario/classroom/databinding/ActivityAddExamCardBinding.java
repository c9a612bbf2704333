/*
 * Holds typed references to the views of the activity_add_exam_card layout, so callers can reach
 * them without findViewById. Both inflate overloads build the view tree and hand its root to bind.
 * bind resolves twelve child views by id and passes them, with the ConstraintLayout root, to the
 * private constructor. Every reference is final and set once, so a binding always matches the tree
 * it was built from. If any listed id is absent, bind throws a NullPointerException naming that id
 * and returns no partial binding.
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

public final class ActivityAddExamCardBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is private because callers reach the root through
   * getRoot and the children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  /**
   * etTime and etType are typed as TextView, unlike etCard and etName, so only TextView methods
   * are available on them without a cast.
   */
  @NonNull
  public final TextView etTime;

  @NonNull
  public final TextView etType;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null; the arguments are stored as given.
   */
  private ActivityAddExamCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull ConstraintLayout clType,
      @NonNull EditText etCard, @NonNull EditText etName, @NonNull TextView etTime,
      @NonNull TextView etType, @NonNull ImageView ivCard, @NonNull ImageView ivName,
      @NonNull ImageView ivTime, @NonNull ImageView ivType,
      @NonNull LinearLayoutCompat llConfirm, @NonNull LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.clType = clType;
    this.etCard = etCard;
    this.etName = etName;
    this.etTime = etTime;
    this.etType = etType;
    this.ivCard = ivCard;
    this.ivName = ivName;
    this.ivTime = ivTime;
    this.ivType = ivType;
    this.llConfirm = llConfirm;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExamCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; the parent, if given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_add_exam_card, parent, false);
    // When attachToParent is true, a non-null parent is a precondition, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExamCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_time;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not match and would end up in the error path.
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_time;
      TextView etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_type;
      TextView etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayoutCompat llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityAddExamCardBinding((ConstraintLayout) rootView, clTime, clType, etCard,
          etName, etTime, etType, ivCard, ivName, ivTime, ivType, llConfirm, llContent);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For
    // example, if cl_time and cl_type resolve but et_card does not, id is R.id.et_card and the
    // message carries et_card's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
