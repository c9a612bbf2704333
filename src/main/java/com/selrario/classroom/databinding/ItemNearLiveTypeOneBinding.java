/*
 * Binds item_near_live_type_one, a ConstraintLayout root with a CustomImageView cover and four
 * TextViews. inflate builds the tree and hands it to bind, which looks up iv_cover, tv_live_time,
 * tv_name, tv_study_people and tv_type in that order. A missing view throws; otherwise bind
 * returns a holder with one final field per view.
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

public final class ItemNearLiveTypeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CustomImageView, so the iv_cover view in this layout must be that type, because
   * the generic lookup result is cast to the field's type when assigned.
   */
  @NonNull
  public final CustomImageView ivCover;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyPeople;

  @NonNull
  public final TextView tvType;

  private ItemNearLiveTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivCover, @NonNull TextView tvLiveTime, @NonNull TextView tvName,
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
  public static ItemNearLiveTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearLiveTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent false the caller attaches the
    // returned root itself, as a RecyclerView does with its item views.
    View root = inflater.inflate(R.layout.item_near_live_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearLiveTypeOneBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup and outlives the block, so the throw below can report
    // which view was not found.
    int id;
    missingId: {
      id = R.id.iv_cover;
      CustomImageView ivCover = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemNearLiveTypeOneBinding((ConstraintLayout) rootView, ivCover, tvLiveTime,
          tvName, tvStudyPeople, tvType);
    }
    // getResourceName gives a readable name, which ends in id/tv_type if tv_type was the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
