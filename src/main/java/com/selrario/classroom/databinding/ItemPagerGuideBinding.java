/*
 * Holds the image view and two text views of the item_pager_guide layout under a RelativeLayout
 * root. inflate builds the tree and hands it to bind, which finds image_pager, tv_confirm and
 * tv_jump in that order. bind throws a NullPointerException naming the first one missing, and
 * builds the binding only when all three are found.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * All three public fields are non-null in any instance, because the private constructor is reached
 * only after bind's checks.
 */
public final class ItemPagerGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePager;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJump;

  private ItemPagerGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagePager,
      @NonNull TextView tvConfirm, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.tvConfirm = tvConfirm;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it by addView
   * after inflating.
   */
  @NonNull
  public static ItemPagerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block leaves id on the lookup that failed, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.image_pager;
      ImageView imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and otherwise throws
      // ClassCastException.
      return new ItemPagerGuideBinding((RelativeLayout) rootView, imagePager, tvConfirm, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
