/*
 * Binds the activity_article_group layout to ten required child views under a ConstraintLayout
 * root. These include a NestedScrollView, a SmartRefreshLayout and a RecyclerView. The inflate
 * overloads create the tree and call bind. bind resolves each id in declaration order, stops at
 * the first one not found, and throws a NullPointerException naming it. Only when all ten resolve
 * does the private constructor store them in final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class ActivityArticleGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivArticleGroupBg;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * viewBg is typed as plain View, so any view class under that id satisfies the lookup and
   * callers get only View methods.
   */
  @NonNull
  public final View viewBg;

  /**
   * The constructor is private, so bind is the only path in and every field is guaranteed
   * non-null.
   */
  private ActivityArticleGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivArticleGroupBg,
      @NonNull ImageView ivBack2, @NonNull ImageView ivShare2, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivArticleGroupBg = ivArticleGroupBg;
    this.ivBack2 = ivBack2;
    this.ivShare2 = ivShare2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root. When a parent is given, it
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_article_group, parent, false);
    // Attaching needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_article_group_bg;
      ImageView ivArticleGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleGroupBg == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_share2;
      ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // scrollView, like refreshLayout, uses a camelCase id, so these R.id names differ in style
      // from the snake_case ids around them.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Every view is non-null here; the remaining condition is that the root itself is a
      // ConstraintLayout, or the cast throws.
      return new ActivityArticleGroupBinding((ConstraintLayout) rootView, clTitle, ivArticleGroupBg,
          ivBack2, ivShare2, recyclerView, refreshLayout, scrollView, tvTitle, tvTitle2, viewBg);
    }
    // For example, if the lookups succeed up to tv_title but tv_title2 is absent, id is
    // R.id.tv_title2 and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
