/*
 * Binds the item_course_combine layout, a ConstraintLayout root holding a LinearLayoutCompat, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which resolves the three
 * children by id and constructs the instance only when all of them are found, throwing otherwise.
 * The root itself doubles as clCombineCourse, so that field and getRoot return the same object.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemCourseCombineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCombineCourse;

  @NonNull
  public final LinearLayoutCompat llCombineCourse;

  @NonNull
  public final RecyclerView recyclerViewCombineCourse;

  @NonNull
  public final TextView tvJumpCombineCourse;

  private ItemCourseCombineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCombineCourse, @NonNull LinearLayoutCompat llCombineCourse,
      @NonNull RecyclerView recyclerViewCombineCourse, @NonNull TextView tvJumpCombineCourse) {
    this.rootView = rootView;
    this.clCombineCourse = clCombineCourse;
    this.llCombineCourse = llCombineCourse;
    this.recyclerViewCombineCourse = recyclerViewCombineCourse;
    this.tvJumpCombineCourse = tvJumpCombineCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. The addView call
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCombineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-id exception.
      ConstraintLayout clCombineCourse = (ConstraintLayout) rootView;

      // id records each lookup about to run, so the throw after the block reports whichever one
      // came back null.
      id = R.id.ll_combine_course;
      LinearLayoutCompat llCombineCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCombineCourse == null) {
        break missingId;
      }

      id = R.id.recycler_view_combine_course;
      RecyclerView recyclerViewCombineCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCombineCourse == null) {
        break missingId;
      }

      id = R.id.tv_jump_combine_course;
      TextView tvJumpCombineCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCombineCourse == null) {
        break missingId;
      }

      return new ItemCourseCombineBinding((ConstraintLayout) rootView, clCombineCourse,
          llCombineCourse, recyclerViewCombineCourse, tvJumpCombineCourse);
    }
    // Reached only through a break. For example, a missing tv_jump_combine_course gives a message
    // whose resource name ends in id/tv_jump_combine_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
