/*
 * Holds typed references to the views of the second live-list item layout under a ConstraintLayout
 * root. It has a CustomImageView cover, an ImageView, a LinearLayoutCompat and four TextViews,
 * plus layoutBase, which is the root itself. inflate creates the tree and calls bind. bind looks
 * up the children by id in field order, takes layoutBase straight from the root, and passes
 * everything to the private constructor. A missing child stops bind at that id and throws.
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
import com.selrario.classroom.widget.CustomImageView;

public final class ItemLiveTypeTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivCover;

  @NonNull
  public final ImageView ivLive;

  /**
   * This is the same object that getRoot returns, as bind assigns it from the root rather than
   * finding it by id.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final LinearLayoutCompat llLiving;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyPeople;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of an instance is null.
   */
  private ItemLiveTypeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivCover, @NonNull ImageView ivLive,
      @NonNull ConstraintLayout layoutBase, @NonNull LinearLayoutCompat llLiving,
      @NonNull TextView tvLiveTime, @NonNull TextView tvName, @NonNull TextView tvStudyPeople,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLive = ivLive;
    this.layoutBase = layoutBase;
    this.llLiving = llLiving;
    this.tvLiveTime = tvLiveTime;
    this.tvName = tvName;
    this.tvStudyPeople = tvStudyPeople;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done by the addView below when asked.
    // attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_live_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTypeTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view in this order. If
    // both iv_cover and ll_living are absent, iv_cover is reported.
    missingId: {
      id = R.id.iv_cover;
      CustomImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step has no missing-id check and cannot
      // break. A root that is not a ConstraintLayout throws ClassCastException here, before
      // ll_living is looked up.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      id = R.id.ll_living;
      LinearLayoutCompat llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_study_people;
      TextView tvStudyPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPeople == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutBase, so both fields refer to one view.
      return new ItemLiveTypeTwoBinding((ConstraintLayout) rootView, ivCover, ivLive, layoutBase,
          llLiving, tvLiveTime, tvName, tvStudyPeople, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, such as one ending in
    // id/tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
