/*
 * Binds the item_courses_classify_hot layout, a ConstraintLayout root with one RecyclerView
 * exposed as a final field. inflate creates the tree and passes it to bind, which either finds
 * recyclerView_hot_courses and builds the binding or throws with that ID in the message.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemCoursesClassifyHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHotCourses;

  private ItemCoursesClassifyHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewHotCourses) {
    this.rootView = rootView;
    this.recyclerViewHotCourses = recyclerViewHotCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesClassifyHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesClassifyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching afterwards keeps the returned view as the
    // item root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_courses_classify_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesClassifyHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_hot_courses;
      RecyclerView recyclerViewHotCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotCourses == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a missing RecyclerView is reported before
      // a wrong root type.
      return new ItemCoursesClassifyHotBinding((ConstraintLayout) rootView,
          recyclerViewHotCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
