/*
 * Binds item_near_live_type_three, which has the same five child IDs as the type-one item binding,
 * but its cover is a RadiusImageView. inflate creates the views and calls bind, which checks each
 * ID in turn. bind either throws for the first missing view or returns a holder whose final fields
 * point at the found views.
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

public final class ItemNearLiveTypeThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadiusImageView, so the iv_cover view in this layout must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyPeople;

  @NonNull
  public final TextView tvType;

  private ItemNearLiveTypeThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull TextView tvLiveTime, @NonNull TextView tvName,
      @NonNull TextView tvStudyPeople, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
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
  public static ItemNearLiveTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearLiveTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but left detached; only attachToParent true
    // adds it, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_near_live_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearLiveTypeThreeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break leaves the failed view's ID for the error
    // message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // All five lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new ItemNearLiveTypeThreeBinding((ConstraintLayout) rootView, ivCover, tvLiveTime,
          tvName, tvStudyPeople, tvType);
    }
    // Example: with every view present except tv_study_people, the first three lookups pass, id is
    // R.id.tv_study_people, and the message ends with id/tv_study_people.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
