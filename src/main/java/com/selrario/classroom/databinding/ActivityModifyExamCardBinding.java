/*
 * Gives typed, non-null references to the views of the activity_modify_exam_card layout, so
 * callers do not look them up by id again. An instance comes from one of the inflate overloads,
 * which build the tree and pass it to bind, or from calling bind on a tree that is already
 * inflated. bind resolves all eleven child views by id before the private constructor runs, so a
 * returned instance has every field set. Every field is final, so each reference stays fixed for
 * the life of the binding.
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

public final class ActivityModifyExamCardBinding implements ViewBinding {
  /**
   * This is the view the binding was built from. bind casts it to ConstraintLayout, so a layout
   * whose root is any other type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  /**
   * This is a plain TextView, unlike etCard and etName, so EditText-specific methods are not
   * available on it.
   */
  @NonNull
  public final TextView etTime;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * ever null here.
   */
  private ActivityModifyExamCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull EditText etCard, @NonNull EditText etName,
      @NonNull TextView etTime, @NonNull ImageView ivCard, @NonNull ImageView ivIcon,
      @NonNull ImageView ivName, @NonNull ImageView ivTime, @NonNull LinearLayoutCompat llConfirm,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.etCard = etCard;
    this.etName = etName;
    this.etTime = etTime;
    this.ivCard = ivCard;
    this.ivIcon = ivIcon;
    this.ivName = ivName;
    this.ivTime = ivTime;
    this.llConfirm = llConfirm;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  /**
   * This returns the same object that was passed to bind. For the inflate paths, that is the root
   * of the freshly inflated layout and not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityModifyExamCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyExamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // rather than the parent, and parent only supplies layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_modify_exam_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyExamCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several views are absent the first one wins. For example,
    // with et_card and tv_name both missing, the break happens with id equal to R.id.et_card and
    // tv_name is never searched.
    missingId: {
      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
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

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityModifyExamCardBinding((ConstraintLayout) rootView, clTime, etCard, etName,
          etTime, ivCard, ivIcon, ivName, ivTime, llConfirm, llContent, tvName);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
