/*
 * Binds the course search results layout: a back image, a clearable text field, a search label,
 * and a list inside a pull-to-refresh container. inflate builds the layout and then calls bind.
 * bind looks up five views by id in a fixed order and builds the binding only if all five exist.
 * If any view is missing, it throws with that view's resource name.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.widget.ClearEditText;

public final class ActivityCourseSearchResBinding implements ViewBinding {
  /**
   * The layout root is a LinearLayoutCompat, and bind casts to that type without checking it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A ClearEditText from this app's widget package. bind requires the view with id tv_content to
   * be of this type.
   */
  @NonNull
  public final ClearEditText tvContent;

  @NonNull
  public final TextView tvSearch;

  private ActivityCourseSearchResBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClearEditText tvContent,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. This keeps the returned view as the layout root
    // rather than the parent, which bind depends on.
    View root = inflater.inflate(R.layout.activity_course_search_res, parent, false);
    // Attaching is left to the caller's flag, and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchResBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so it still holds the failing id when control breaks out.
    int id;
    missingId: {
      id = R.id.back_tv;
      ImageView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake case ids around it, and it must match
      // the layout exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ClearEditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only once all five views have been found. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityCourseSearchResBinding((LinearLayoutCompat) rootView, backTv, recyclerView,
          refreshLayout, tvContent, tvSearch);
    }
    // Resolves the first unfound id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
