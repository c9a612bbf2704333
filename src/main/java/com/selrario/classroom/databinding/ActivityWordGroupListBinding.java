/*
 * Binds the activity_word_group_list layout: inflate reads the layout, bind checks for its two
 * required children, and the private constructor stores them. The root is stored twice, as
 * rootView and as mroot, which both refer to one object.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

/**
 * The binding class for the {@code activity_word_group_list} layout file.
 */
@SuppressWarnings("ALL")
public final class ActivityWordGroupListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by lookup.
   */
  public final ConstraintLayout mroot;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private ActivityWordGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mroot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and using addView below keeps the inflated root, not the parent, as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.activity_word_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cannot be found with findChildViewById, which searches only below it, so it is
      // taken by cast; a root that is not a ConstraintLayout throws ClassCastException before any
      // lookup.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityWordGroupListBinding((ConstraintLayout) rootView, mroot, recyclerView,
          refreshLayout);
    }
    // Reached only through a break; id holds recycler_view or refresh_layout, whichever was
    // missing first, and if recycler_view is missing, refresh_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
