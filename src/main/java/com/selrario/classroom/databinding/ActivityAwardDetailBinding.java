/*
 * Binds the activity_award_detail layout, a LinearLayoutCompat root with twelve required child
 * views. Among them is RadiusImageView, a widget from the app's own widget package. Both inflate
 * overloads create the tree and route it to bind. bind checks each id in turn below the root and
 * stops at the first absence with a NullPointerException naming it. Only a full set reaches the
 * private constructor, so every public field of a returned binding is non-null and fixed for the
 * binding's lifetime.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

public final class ActivityAwardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clCourseInfo;

  @NonNull
  public final ConstraintLayout clGoodInfo;

  /**
   * This field is typed with the app's RadiusImageView class, so the view under iv_cover must be
   * that class or a subclass.
   */
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ImageView ivFace;

  /**
   * llConfirm and tvConfirm are looked up separately, so both ids must be present even if one sits
   * inside the other.
   */
  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsTitle2;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private and called only from bind after all twelve lookups succeed; its
   * arguments are stored without further checks.
   */
  private ActivityAwardDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCourseInfo, @NonNull ConstraintLayout clGoodInfo,
      @NonNull RadiusImageView ivCover, @NonNull ImageView ivFace,
      @NonNull LinearLayoutCompat llConfirm, @NonNull TextView tvConfirm,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvGoodsTitle2,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clCourseInfo = clCourseInfo;
    this.clGoodInfo = clGoodInfo;
    this.ivCover = ivCover;
    this.ivFace = ivFace;
    this.llConfirm = llConfirm;
    this.tvConfirm = tvConfirm;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsTitle2 = tvGoodsTitle2;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root rather than the parent. The
    // parent, if any, still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_award_detail, parent, false);
    if (attachToParent) {
      // Manual attaching runs only for a true flag and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_course_info;
      ConstraintLayout clCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCourseInfo == null) {
        break missingId;
      }

      id = R.id.cl_good_info;
      ConstraintLayout clGoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodInfo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayoutCompat llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      // Lookups run in constructor-parameter order, so when several ids are absent, the one
      // reported is the earliest in this sequence.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_title2;
      TextView tvGoodsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle2 == null) {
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

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twelve views resolved; the root must still be a LinearLayoutCompat,
      // or the cast throws ClassCastException.
      return new ActivityAwardDetailBinding((LinearLayoutCompat) rootView, clCourseInfo, clGoodInfo,
          ivCover, ivFace, llConfirm, tvConfirm, tvGoodsTitle, tvGoodsTitle2, tvTeacherName, tvTime,
          tvTime2, tvTips);
    }
    // Reached only through a break, so id is the one that failed. For example, with everything up
    // to tv_time2 found but tv_tips absent, the message names tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
