/*
 * Wraps the activity_black_bean_main layout, whose ConstraintLayout root holds twenty-one child
 * views. These are an AppBarLayout, a CoordinatorLayout, six LinearLayoutCompat groups (clTitle
 * among them), three RecyclerViews, a CircleImageView, two ImageViews and seven TextViews. inflate
 * builds the tree and hands the root to bind. bind checks the children in the order they are
 * declared and constructs the binding only after all twenty-one are found. The constructor is
 * private and called only from bind, so every public field of a returned binding is non-null and
 * fixed for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selrario.classroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBlackBeanMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed LinearLayoutCompat both here and in bind's lookup. A view of another class under the
   * clTitle id throws ClassCastException in bind, so the layout and this type must change
   * together.
   */
  @NonNull
  public final LinearLayoutCompat clTitle;

  /**
   * Filled from the layout id coor_content; all the other fields share their ids' names.
   */
  @NonNull
  public final CoordinatorLayout coorContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * CircleImageView comes from the de.hdodenhof library; bind's lookup is assigned to this type,
   * so the layout must use that class for ivHead.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivStatusTask;

  @NonNull
  public final LinearLayoutCompat llAward;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayoutCompat llTask;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView recyclerViewAward;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvBeanCount;

  @NonNull
  public final TextView tvBeanDetail;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStatusAward;

  @NonNull
  public final TextView tvStatusTask;

  @NonNull
  public final TextView tvTask;

  /**
   * The argument order must match the call in bind. Six parameters are LinearLayoutCompat and
   * seven are TextView, so swapping two arguments of the same type compiles but wires the wrong
   * views to the fields.
   */
  private ActivityBlackBeanMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat clTitle,
      @NonNull CoordinatorLayout coorContent, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivStatusTask,
      @NonNull LinearLayoutCompat llAward, @NonNull LinearLayoutCompat llLeft,
      @NonNull LinearLayoutCompat llRight, @NonNull LinearLayoutCompat llTask,
      @NonNull LinearLayoutCompat llTop, @NonNull RecyclerView recyclerViewAward,
      @NonNull RecyclerView recyclerViewShop, @NonNull RecyclerView recyclerViewTask,
      @NonNull TextView tvAward, @NonNull TextView tvBeanCount, @NonNull TextView tvBeanDetail,
      @NonNull TextView tvRule, @NonNull TextView tvStatusAward, @NonNull TextView tvStatusTask,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTitle = clTitle;
    this.coorContent = coorContent;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivStatusTask = ivStatusTask;
    this.llAward = llAward;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTask = llTask;
    this.llTop = llTop;
    this.recyclerViewAward = recyclerViewAward;
    this.recyclerViewShop = recyclerViewShop;
    this.recyclerViewTask = recyclerViewTask;
    this.tvAward = tvAward;
    this.tvBeanCount = tvBeanCount;
    this.tvBeanDetail = tvBeanDetail;
    this.tvRule = tvRule;
    this.tvStatusAward = tvStatusAward;
    this.tvStatusTask = tvStatusTask;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackBeanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes yield no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackBeanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens in the next step.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_black_bean_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackBeanMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.appBar;
      // Lookups search every child subtree of the root at any depth. Views nested inside appBar or
      // coorContent are therefore found straight from the root, and moving a child between groups
      // needs no change here as long as its id stays unique. With duplicate ids, the earliest
      // child subtree wins.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clTitle;
      LinearLayoutCompat clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.coor_content;
      CoordinatorLayout coorContent = ViewBindings.findChildViewById(rootView, id);
      if (coorContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivStatusTask;
      ImageView ivStatusTask = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusTask == null) {
        break missingId;
      }

      id = R.id.llAward;
      LinearLayoutCompat llAward = ViewBindings.findChildViewById(rootView, id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayoutCompat llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayoutCompat llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewAward;
      RecyclerView recyclerViewAward = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAward == null) {
        break missingId;
      }

      id = R.id.recyclerViewShop;
      RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.recyclerViewTask;
      RecyclerView recyclerViewTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      id = R.id.tvAward;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tvBeanCount;
      TextView tvBeanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeanCount == null) {
        break missingId;
      }

      id = R.id.tvBeanDetail;
      TextView tvBeanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBeanDetail == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvStatusAward;
      TextView tvStatusAward = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAward == null) {
        break missingId;
      }

      id = R.id.tvStatusTask;
      TextView tvStatusTask = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTask == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // Reached only when all twenty-one views are non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and the argument order
      // mirrors the constructor exactly.
      return new ActivityBlackBeanMainBinding((ConstraintLayout) rootView, appBar, clTitle,
          coorContent, ivBack, ivHead, ivStatusTask, llAward, llLeft, llRight, llTask, llTop,
          recyclerViewAward, recyclerViewShop, recyclerViewTask, tvAward, tvBeanCount, tvBeanDetail,
          tvRule, tvStatusAward, tvStatusTask, tvTask);
    }
    // id is the one that failed. For example, if llAward, llLeft and llRight are found but llTask
    // is not, id is R.id.llTask, the message ends with its resource name, and llTop and every
    // later view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
