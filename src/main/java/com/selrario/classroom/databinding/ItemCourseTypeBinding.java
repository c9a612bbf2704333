/*
 * Binds the item_course_type layout, a LinearLayoutCompat root with a TextView and a plain View.
 * Both inflate overloads delegate to bind. bind finds the two children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemCourseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so callers need a cast for any subclass-specific methods.
   */
  @NonNull
  public final View viewLine;

  private ItemCourseTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params, and addView below attaches
    // it if requested.
    View root = inflater.inflate(R.layout.item_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_type comes from this app's R, while view_line below comes from another module's R, and
      // the layout must use both ids.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCourseTypeBinding((LinearLayoutCompat) rootView, tvType, viewLine);
    }
    // For example, if tv_type is found but view_line is not, id still holds the view_line id here,
    // so the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
