/*
 * Holds typed references to the fragment_write_trans_child layout: a ConstraintLayout root with
 * three nested ConstraintLayouts, an EditText, three ImageViews, a CustomImageView, a
 * LinearLayoutCompat, a RecyclerView, a RelativeLayout and a TextView. bind looks up all twelve
 * children in constructor order and only then builds the holder. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.CustomImageView;

public final class FragmentWriteTransChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout clWriteTran;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDeletePic;

  /**
   * Typed as CustomImageView, so the view under iv_pic must be that class or a subclass. Otherwise
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomImageView ivPic;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayoutCompat llPicBg;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentWriteTransChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clPic,
      @NonNull ConstraintLayout clWriteTran, @NonNull EditText etContent,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDeletePic, @NonNull CustomImageView ivPic,
      @NonNull ImageView ivTips, @NonNull LinearLayoutCompat llPicBg,
      @NonNull RecyclerView recyclerViewType, @NonNull RelativeLayout rlType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clPic = clPic;
    this.clWriteTran = clWriteTran;
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.ivDeletePic = ivDeletePic;
    this.ivPic = ivPic;
    this.ivTips = ivTips;
    this.llPicBg = llPicBg;
    this.recyclerViewType = recyclerViewType;
    this.rlType = rlType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteTransChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are created from the root's XML attributes. A
    // container that later adds the view without params falls back to its default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteTransChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflate call and is done through addView instead. addView throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_write_trans_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteTransChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id, looks it up below the root and breaks on null. A break skips the
    // return, so control falls to the exception code with id set to the lookup that failed.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.cl_write_tran;
      ConstraintLayout clWriteTran = ViewBindings.findChildViewById(rootView, id);
      if (clWriteTran == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete_pic;
      ImageView ivDeletePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CustomImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_pic_bg;
      LinearLayoutCompat llPicBg = ViewBindings.findChildViewById(rootView, id);
      if (llPicBg == null) {
        break missingId;
      }

      id = R.id.recyclerView_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast requires the passed view to
      // be a ConstraintLayout.
      return new FragmentWriteTransChildBinding((ConstraintLayout) rootView, clBg, clPic,
          clWriteTran, etContent, ivArrow, ivDeletePic, ivPic, ivTips, llPicBg, recyclerViewType,
          rlType, tvType);
    }
    // Example: if cl_bg and cl_pic are found but cl_write_tran is not, id is R.id.cl_write_tran
    // and the message carries its full resource name. The ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
