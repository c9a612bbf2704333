/*
 * Binds the item_photo_size layout by finding four views under a ConstraintLayout root: a nested
 * ConstraintLayout, an ImageView and two TextViews. Inflation and direct binding both pass through
 * bind. bind checks the children one by one and throws a NullPointerException with the resource
 * name of the first one it cannot find. The resulting object keeps the root and all four views in
 * final fields for the caller to fill in.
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

public final class ItemPhotoSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoSize;

  private ItemPhotoSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivSelect, @NonNull TextView tvName,
      @NonNull TextView tvPhotoSize) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvPhotoSize = tvPhotoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the view is added by hand afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_bg is searched for among the root's descendants, so it must be a child view with that
      // ID, not the root itself.
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_size;
      TextView tvPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSize == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when all four children were found.
      return new ItemPhotoSizeBinding((ConstraintLayout) rootView, clBg, ivSelect, tvName,
          tvPhotoSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
