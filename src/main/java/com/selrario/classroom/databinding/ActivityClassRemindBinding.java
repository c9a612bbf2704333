/*
 * Turns the activity_class_remind layout into an object holding its LinearLayoutCompat root and
 * two Switch views, switch_calendar and switch_zhibo_tips. inflate builds the tree and passes it
 * to bind, which finds both switches before constructing the instance and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityClassRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Switch switchCalendar;

  @NonNull
  public final Switch switchZhiboTips;

  private ActivityClassRemindBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Switch switchCalendar, @NonNull Switch switchZhiboTips) {
    this.rootView = rootView;
    this.switchCalendar = switchCalendar;
    this.switchZhiboTips = switchZhiboTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent and no attaching, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static ActivityClassRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing switch: a layout without switch_calendar reports that id even
   * if switch_zhibo_tips is also absent, because the second lookup never runs.
   */
  @NonNull
  public static ActivityClassRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.switch_calendar;
      Switch switchCalendar = ViewBindings.findChildViewById(rootView, id);
      if (switchCalendar == null) {
        break missingId;
      }

      id = R.id.switch_zhibo_tips;
      Switch switchZhiboTips = ViewBindings.findChildViewById(rootView, id);
      if (switchZhiboTips == null) {
        break missingId;
      }

      // The root is cast without a prior check, so the layout's top element must be a
      // LinearLayoutCompat.
      return new ActivityClassRemindBinding((LinearLayoutCompat) rootView, switchCalendar,
          switchZhiboTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
