/*
 * Holds typed references to the views of the activity_id_photo layout, whose root is a
 * ConstraintLayout, including a custom IDPhotoViewLayout. The inflate overloads create the tree
 * and hand it to bind. Bind looks up each required child by id in a fixed order and constructs the
 * binding only after every lookup succeeds. The root is kept in a single private field exposed
 * through getRoot. A missing view makes bind throw a NullPointerException naming the first absent
 * id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.IDPhotoViewLayout;

public final class ActivityIdPhotoBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind; getRoot returns it, and no public field
   * duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final LinearLayoutCompat clOperatorPhoto;

  /**
   * A custom widget type: bind assigns the generic lookup result straight to this type, so a view
   * of another class under clip_view_layout_1 fails with ClassCastException rather than reaching
   * the null check.
   */
  @NonNull
  public final IDPhotoViewLayout clipViewLayout1;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final LinearLayoutCompat llIntro;

  @NonNull
  public final RecyclerView recyclerViewBg;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewSize;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChoosePic;

  @NonNull
  public final TextView tvChoosePic2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPreview;

  /**
   * Private so instances come only from bind. Several parameters share the ImageView, RecyclerView
   * and TextView types, so the argument order in bind must match this list exactly.
   */
  private ActivityIdPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIntro, @NonNull LinearLayoutCompat clOperatorPhoto,
      @NonNull IDPhotoViewLayout clipViewLayout1, @NonNull ImageView ivAfter,
      @NonNull ImageView ivBefore, @NonNull ImageView ivCover, @NonNull ImageView ivTest,
      @NonNull LinearLayoutCompat llConfirm, @NonNull LinearLayoutCompat llIntro,
      @NonNull RecyclerView recyclerViewBg, @NonNull RecyclerView recyclerViewPic,
      @NonNull RecyclerView recyclerViewSize, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvChoosePic, @NonNull TextView tvChoosePic2, @NonNull TextView tvConfirm,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.clIntro = clIntro;
    this.clOperatorPhoto = clOperatorPhoto;
    this.clipViewLayout1 = clipViewLayout1;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.ivCover = ivCover;
    this.ivTest = ivTest;
    this.llConfirm = llConfirm;
    this.llIntro = llIntro;
    this.recyclerViewBg = recyclerViewBg;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewSize = recyclerViewSize;
    this.scrollView = scrollView;
    this.tvChoosePic = tvChoosePic;
    this.tvChoosePic2 = tvChoosePic2;
    this.tvConfirm = tvConfirm;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; passing parent with false only supplies layout
    // params, and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_id_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityIdPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below with id still holding that view's id; e.g. if
    // ll_confirm is missing, the seven lookups before it succeed, the message names ll_confirm,
    // and later views such as tv_preview are never checked.
    missingId: {
      id = R.id.cl_intro;
      ConstraintLayout clIntro = ViewBindings.findChildViewById(rootView, id);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.cl_operator_photo;
      LinearLayoutCompat clOperatorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clOperatorPhoto == null) {
        break missingId;
      }

      id = R.id.clip_view_layout_1;
      IDPhotoViewLayout clipViewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_after;
      ImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.iv_before;
      ImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayoutCompat llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayoutCompat llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.recycler_view_bg;
      RecyclerView recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBg == null) {
        break missingId;
      }

      id = R.id.recycler_view_pic;
      RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.recycler_view_size;
      RecyclerView recyclerViewSize = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSize == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_choose_pic;
      TextView tvChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePic == null) {
        break missingId;
      }

      id = R.id.tv_choose_pic2;
      TextView tvChoosePic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePic2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityIdPhotoBinding((ConstraintLayout) rootView, clIntro, clOperatorPhoto,
          clipViewLayout1, ivAfter, ivBefore, ivCover, ivTest, llConfirm, llIntro, recyclerViewBg,
          recyclerViewPic, recyclerViewSize, scrollView, tvChoosePic, tvChoosePic2, tvConfirm,
          tvPreview);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so a layout lacking several views reveals them one
    // failed bind at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
