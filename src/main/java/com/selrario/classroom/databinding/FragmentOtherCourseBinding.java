/*
 * Binds the views of the fragment_other_course layout to typed final fields. inflate builds the
 * tree and hands the root to bind. bind looks up each required descendant by id and throws a
 * NullPointerException carrying the resource name of the first one absent. The root is held twice:
 * privately as rootView behind getRoot, and publicly as mroot.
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
import com.selrario.classroom.widget.RadiusImageView;

public final class FragmentOtherCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clArticles;

  /**
   * Typed as RadiusImageView, so a view with id iv_cover of another class fails bind with
   * ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivCover;

  /**
   * Same object as the view returned by getRoot, assigned by cast in bind rather than looked up.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBindProduct;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViews;

  private FragmentOtherCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clArticles, @NonNull RadiusImageView ivCover,
      @NonNull LinearLayoutCompat mroot, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewBindProduct, @NonNull TextView tvCreateAt,
      @NonNull TextView tvLikes, @NonNull TextView tvName, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.clArticles = clArticles;
    this.ivCover = ivCover;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.recyclerViewBindProduct = recyclerViewBindProduct;
    this.tvCreateAt = tvCreateAt;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; the attachment
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_other_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it on the absent view; for example, a missing
    // tv_likes stops the block after the five lookups before it succeed.
    missingId: {
      id = R.id.cl_articles;
      ConstraintLayout clArticles = ViewBindings.findChildViewById(rootView, id);
      if (clArticles == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root is taken by cast; this
      // throws ClassCastException if the root is not a LinearLayoutCompat, before the remaining
      // lookups run.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_bind_product;
      RecyclerView recyclerViewBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBindProduct == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView and mroot passed here refer to the
      // same view.
      return new FragmentOtherCourseBinding((LinearLayoutCompat) rootView, clArticles, ivCover,
          mroot, recyclerView, recyclerViewBindProduct, tvCreateAt, tvLikes, tvName, tvViews);
    }
    // Converts the id recorded at the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
