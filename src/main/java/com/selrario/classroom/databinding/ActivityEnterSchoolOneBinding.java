/*
 * Holds typed references to the five child views of the activity_enter_school_one layout and to
 * its LinearLayoutCompat root. Both inflate overloads end in bind, which looks up each child by id
 * in field order and stops at the first one that is absent. Instances come only from bind, and
 * every field is final, so a binding keeps pointing at one view tree for its whole life.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityEnterSchoolOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llEducation;

  @NonNull
  public final RecyclerView recyclerViewLevel;

  @NonNull
  public final RecyclerView recyclerViewYear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJump;

  private ActivityEnterSchoolOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llEducation, @NonNull RecyclerView recyclerViewLevel,
      @NonNull RecyclerView recyclerViewYear, @NonNull TextView tvConfirm,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.llEducation = llEducation;
    this.recyclerViewLevel = recyclerViewLevel;
    this.recyclerViewYear = recyclerViewYear;
    this.tvConfirm = tvConfirm;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterSchoolOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterSchoolOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view rather
    // than the parent, and bind needs that view. The parent still supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_enter_school_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterSchoolOneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_education;
      LinearLayoutCompat llEducation = ViewBindings.findChildViewById(rootView, id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.recycler_view_level;
      RecyclerView recyclerViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevel == null) {
        break missingId;
      }

      id = R.id.recycler_view_year;
      RecyclerView recyclerViewYear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayoutCompat. Any other root type
      // throws ClassCastException here, and only after all the child lookups have succeeded.
      return new ActivityEnterSchoolOneBinding((LinearLayoutCompat) rootView, llEducation,
          recyclerViewLevel, recyclerViewYear, tvConfirm, tvJump);
    }
    // id still holds the last id tried. For example, if ll_education is found but
    // recycler_view_level is not, the message names recycler_view_level and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
