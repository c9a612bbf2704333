/*
 * Binds the item_courses_classify_child layout: a ConstraintLayout root holding a RadiusImageView,
 * several TextViews and one plain View, exposed as final fields. The inflate overloads create the
 * tree and pass it to bind, which resolves each ID in the listed order and constructs the binding
 * only if all are found. A missing view ends in a NullPointerException whose message names the
 * first absent ID.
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
import com.selrario.classroom.widget.RadiusImageView;

public final class ItemCoursesClassifyChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RadiusImageView at runtime; a plain ImageView carrying the iv_cover ID would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPintuanOrYouhuiPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  private ItemCoursesClassifyChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull TextView tvFree, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvPintuanOrYouhuiPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTeacherName, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPintuanOrYouhuiPrice = tvPintuanOrYouhuiPrice;
    this.tvPrice = tvPrice;
    this.tvTeacherName = tvTeacherName;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesClassifyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesClassifyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; parent only supplies
    // layout params, and addView below does the attaching when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_courses_classify_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesClassifyChildBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so on a break it names the missing view,
    // and the failure handling after the labelled block can report it.
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_or_youhui_price;
      TextView tvPintuanOrYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuanOrYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This ID comes from an R class outside the app's own package, unlike the other lookups, so
      // the view in this layout is matched only if it carries that exact ID value.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast here, after the lookups, so a
      // wrong root type shows up as ClassCastException only when every child exists.
      return new ItemCoursesClassifyChildBinding((ConstraintLayout) rootView, ivCover, tvFree,
          tvName, tvOriginalPrice, tvPeopleNum, tvPintuanOrYouhuiPrice, tvPrice, tvTeacherName,
          tvType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
