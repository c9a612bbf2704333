/*
 * Binds the person info settings layout to typed fields. It exposes nine ConstraintLayout row
 * containers, one LinearLayoutCompat, a circular head image, ten TextViews, and the root itself
 * under a second name. inflate builds the tree, and bind looks up each child by id in a fixed
 * order, stopping at the first absent one and throwing with its resource name. The constructor
 * only stores what bind found, so every field of an instance refers to a view in that tree.
 * getRoot and mroot return the same RelativeLayout.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonInfoSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clChooseLevel;

  @NonNull
  public final ConstraintLayout clChooseMajor;

  @NonNull
  public final ConstraintLayout clChooseSchool;

  @NonNull
  public final ConstraintLayout clChooseYear;

  @NonNull
  public final ConstraintLayout clCourseCategory;

  /**
   * Despite its cl prefix this field is a LinearLayoutCompat, and the view with the cl_head id
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat clHead;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * The same object as rootView; it can be reached as a public field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout mroot;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCourseCategory;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvNickname;

  /**
   * Filled from the tv_qianming id, which is separate from the tv_signature id behind tvSignature.
   */
  @NonNull
  public final TextView tvQianming;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvYear;

  private ActivityPersonInfoSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBirthday, @NonNull ConstraintLayout clChooseLevel,
      @NonNull ConstraintLayout clChooseMajor, @NonNull ConstraintLayout clChooseSchool,
      @NonNull ConstraintLayout clChooseYear, @NonNull ConstraintLayout clCourseCategory,
      @NonNull LinearLayoutCompat clHead, @NonNull ConstraintLayout clNickname,
      @NonNull ConstraintLayout clSex, @NonNull ConstraintLayout clSignature,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout mroot, @NonNull TextView tvBirthday,
      @NonNull TextView tvCourseCategory, @NonNull TextView tvLevel, @NonNull TextView tvMajor,
      @NonNull TextView tvNickname, @NonNull TextView tvQianming, @NonNull TextView tvSchool,
      @NonNull TextView tvSex, @NonNull TextView tvSignature, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clBirthday = clBirthday;
    this.clChooseLevel = clChooseLevel;
    this.clChooseMajor = clChooseMajor;
    this.clChooseSchool = clChooseSchool;
    this.clChooseYear = clChooseYear;
    this.clCourseCategory = clCourseCategory;
    this.clHead = clHead;
    this.clNickname = clNickname;
    this.clSex = clSex;
    this.clSignature = clSignature;
    this.ivHead = ivHead;
    this.mroot = mroot;
    this.tvBirthday = tvBirthday;
    this.tvCourseCategory = tvCourseCategory;
    this.tvLevel = tvLevel;
    this.tvMajor = tvMajor;
    this.tvNickname = tvNickname;
    this.tvQianming = tvQianming;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than parent. The root is attached by
    // hand below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_person_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first in this
      // sequence is reported. For example, if both cl_sex and tv_year are absent, the error names
      // cl_sex.
      id = R.id.cl_birthday;
      ConstraintLayout clBirthday = ViewBindings.findChildViewById(rootView, id);
      if (clBirthday == null) {
        break missingId;
      }

      id = R.id.cl_choose_level;
      ConstraintLayout clChooseLevel = ViewBindings.findChildViewById(rootView, id);
      if (clChooseLevel == null) {
        break missingId;
      }

      id = R.id.cl_choose_major;
      ConstraintLayout clChooseMajor = ViewBindings.findChildViewById(rootView, id);
      if (clChooseMajor == null) {
        break missingId;
      }

      id = R.id.cl_choose_school;
      ConstraintLayout clChooseSchool = ViewBindings.findChildViewById(rootView, id);
      if (clChooseSchool == null) {
        break missingId;
      }

      id = R.id.cl_choose_year;
      ConstraintLayout clChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (clChooseYear == null) {
        break missingId;
      }

      id = R.id.cl_course_category;
      ConstraintLayout clCourseCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCourseCategory == null) {
        break missingId;
      }

      // Resolved as LinearLayoutCompat, unlike the ConstraintLayout rows looked up around it.
      id = R.id.cl_head;
      LinearLayoutCompat clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
      if (clNickname == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ConstraintLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.cl_signature;
      ConstraintLayout clSignature = ViewBindings.findChildViewById(rootView, id);
      if (clSignature == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The iv_head id must point at a CircleImageView, a class from an external library.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, because findChildViewById searches the
      // root's children rather than the root. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before any tv_ lookup runs.
      RelativeLayout mroot = (RelativeLayout) rootView;

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_course_category;
      TextView tvCourseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCategory == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Checked after tv_nickname and before tv_school; that place in the chain decides when it is
      // the id reported.
      id = R.id.tv_qianming;
      TextView tvQianming = ViewBindings.findChildViewById(rootView, id);
      if (tvQianming == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // This cast repeats the one made for mroot, so rootView and mroot end up holding the same
      // RelativeLayout.
      return new ActivityPersonInfoSettingBinding((RelativeLayout) rootView, clBirthday,
          clChooseLevel, clChooseMajor, clChooseSchool, clChooseYear, clCourseCategory, clHead,
          clNickname, clSex, clSignature, ivHead, mroot, tvBirthday, tvCourseCategory, tvLevel,
          tvMajor, tvNickname, tvQianming, tvSchool, tvSex, tvSignature, tvYear);
    }
    // Runs only after a break, when id holds the first missing child's id. getResourceName renders
    // it as package:id/name; for example, the name ends in id/tv_year when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
