/*
 * Gives typed access to the fragment_search_all_list layout, rooted at a NestedScrollView, with
 * course and information sections, two lists and an included empty-state layout. Inflate builds
 * the layout and calls bind. Bind looks up each child by id in order and wraps the empty-state
 * view in its own binding. It builds the instance only if every lookup succeeds; otherwise it
 * throws with the first missing id's name.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentSearchAllListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding for the view under the empty_view id, not a plain view. Children of the empty
   * layout are reached through this field's own fields.
   */
  @NonNull
  public final ViewCustomEmptySearchCenterBinding emptyView;

  @NonNull
  public final LinearLayoutCompat llCourse;

  @NonNull
  public final LinearLayoutCompat llInformation;

  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final RecyclerView recyclerViewHotInformation;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvInformationMore;

  @NonNull
  public final View viewLine;

  private FragmentSearchAllListBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewCustomEmptySearchCenterBinding emptyView,
      @NonNull LinearLayoutCompat llCourse, @NonNull LinearLayoutCompat llInformation,
      @NonNull RecyclerView recyclerViewCourse,
      @NonNull RecyclerView recyclerViewHotInformation, @NonNull TextView tvCourseMore,
      @NonNull TextView tvInformationMore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llCourse = llCourse;
    this.llInformation = llInformation;
    this.recyclerViewCourse = recyclerViewCourse;
    this.recyclerViewHotInformation = recyclerViewHotInformation;
    this.tvCourseMore = tvCourseMore;
    this.tvInformationMore = tvInformationMore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_all_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Found as a plain View first, so a missing empty_view is reported by its own id before the
      // nested bind runs.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs as soon as empty_view is found, before the remaining lookups.
      // Anything it throws therefore comes ahead of a missing ll_course or any later view.
      ViewCustomEmptySearchCenterBinding binding_emptyView = ViewCustomEmptySearchCenterBinding.bind(emptyView);

      id = R.id.ll_course;
      LinearLayoutCompat llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayoutCompat llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.recycler_view_course;
      RecyclerView recyclerViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourse == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot_information;
      RecyclerView recyclerViewHotInformation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotInformation == null) {
        break missingId;
      }

      id = R.id.tv_course_more;
      TextView tvCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_information_more;
      TextView tvInformationMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationMore == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than this app's R, so the layout must use
      // that library's view_line id for the lookup to succeed.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A missing child is therefore reported
      // before a root of the wrong type causes a ClassCastException.
      return new FragmentSearchAllListBinding((NestedScrollView) rootView, binding_emptyView,
          llCourse, llInformation, recyclerViewCourse, recyclerViewHotInformation, tvCourseMore,
          tvInformationMore, viewLine);
    }
    // Reached only by a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
