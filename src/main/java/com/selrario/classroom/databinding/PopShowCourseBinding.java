/*
 * Binds the pop_show_course layout. inflate builds the tree and passes its root to bind, which
 * finds four child views by id and gives them, with the root cast to ConstraintLayout, to the
 * private constructor. Callers then use the public final fields for those views and getRoot for
 * the whole tree.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * 隐藏课程 | 显示课程的选择
 */
public final class PopShowCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShow;

  private PopShowCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShow, @NonNull ImageView ivTop, @NonNull TextView tvCancel,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.clShow = clShow;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, which then
    // requires a non-null parent to avoid a NullPointerException.
    View root = inflater.inflate(R.layout.pop_show_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null stops the search, so with cl_show absent the other three ids are never
      // looked up.
      id = R.id.cl_show;
      ConstraintLayout clShow = ViewBindings.findChildViewById(rootView, id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PopShowCourseBinding((ConstraintLayout) rootView, clShow, ivTop, tvCancel, tvShow);
    }
    // id holds the lookup that failed, so the message carries that view's resource name, such as
    // one ending in id/tv_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
