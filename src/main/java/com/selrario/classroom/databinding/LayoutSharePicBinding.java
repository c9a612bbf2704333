/*
 * Binds the layout_share_pic layout to typed fields: a ConstraintLayout root with two ImageViews
 * and three TextViews. inflate produces the tree and forwards its root to bind. bind checks the
 * five children in a fixed order and stops at the first one missing with a NullPointerException
 * naming its resource; otherwise it constructs the binding.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutSharePicBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Alias of the root: bind assigns the same cast object to this field and to rootView.
   */
  public final ConstraintLayout clPic;

  public final ImageView ivCover;

  public final ImageView ivQrcode;

  public final TextView tvName;

  public final TextView tvTeacherName;

  public final TextView tvTime;

  private LayoutSharePicBinding(ConstraintLayout rootView, ConstraintLayout clPic, ImageView ivCover,
      ImageView ivQrcode, TextView tvName, TextView tvTeacherName, TextView tvTime) {
    this.rootView = rootView;
    this.clPic = clPic;
    this.ivCover = ivCover;
    this.ivQrcode = ivQrcode;
    this.tvName = tvName;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutSharePicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSharePicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate never attaches through the inflater; it adds the root itself afterward, so the
    // return value is the layout root whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.layout_share_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSharePicBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Cast before the lookups: a root that is not a ConstraintLayout throws ClassCastException
      // even when every child exists.
      ConstraintLayout clPic = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutSharePicBinding((ConstraintLayout) rootView, clPic, ivCover, ivQrcode,
          tvName, tvTeacherName, tvTime);
    }
    // Reached only through a break, so id holds the last id assigned. For example, if iv_cover and
    // iv_qrcode exist but tv_name does not, id is R.id.tv_name, and tv_teacher_name and tv_time
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
