/*
 * Wraps the item_course_teacher layout, a LinearLayoutCompat root containing one RecyclerView.
 * Both inflate overloads end in bind. bind finds recycler_view_teacher and builds the binding, or
 * throws a NullPointerException naming that id if the view is absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemCourseTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by the id recycler_view_teacher, so the layout must use that exact id for this list.
   */
  @NonNull
  public final RecyclerView recyclerViewTeacher;

  private ItemCourseTeacherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewTeacher) {
    this.rootView = rootView;
    this.recyclerViewTeacher = recyclerViewTeacher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_course_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup breaks out with id still set, and the exception reports
      // recycler_view_teacher.
      id = R.id.recycler_view_teacher;
      RecyclerView recyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacher == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException for any other
      // type.
      return new ItemCourseTeacherBinding((LinearLayoutCompat) rootView, recyclerViewTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
