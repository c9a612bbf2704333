/*
 * Binds item_near_live_type_two, a ConstraintLayout root with a CustomImageView cover and four
 * TextViews. inflate creates the tree and passes it to bind, which looks up the cover and text
 * views by ID and stops at the first absent one with an exception. layoutBase is not looked up;
 * bind takes it directly from the root.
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
import com.selrario.classroom.widget.CustomImageView;

public final class ItemNearLiveTypeTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivCover;

  /**
   * This field is the same object as rootView, so changes made through it also affect the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyPeople;

  @NonNull
  public final TextView tvType;

  private ItemNearLiveTypeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivCover, @NonNull ConstraintLayout layoutBase,
      @NonNull TextView tvLiveTime, @NonNull TextView tvName, @NonNull TextView tvStudyPeople,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutBase = layoutBase;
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
  public static ItemNearLiveTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearLiveTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_near_live_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearLiveTypeTwoBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so the throw below can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.iv_cover;
      CustomImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root view itself is the layout_base container.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      // Because layoutBase needs no lookup, id still holds R.id.iv_cover until this assignment,
      // and no break can happen in between.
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

      // This argument and layoutBase are both the same ConstraintLayout cast of the root, so a
      // root of any other type fails at the earlier cast.
      return new ItemNearLiveTypeTwoBinding((ConstraintLayout) rootView, ivCover, layoutBase,
          tvLiveTime, tvName, tvStudyPeople, tvType);
    }
    // If tv_name is missing, for example, iv_cover and tv_live_time have already passed, and the
    // message ends with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
