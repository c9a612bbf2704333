/*
 * Binds the item_black_bean_shop layout: inflate builds it, bind resolves a CustomImageView from
 * the app's widget package and three TextViews by id, and the private constructor stores them with
 * the root. Instances hold only these references and are created only through bind.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.CustomImageView;

public final class ItemBlackBeanShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be CustomImageView or a subclass in the layout; another class under iv_cover fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final CustomImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedBean;

  @NonNull
  public final TextView tvResidueCount;

  private ItemBlackBeanShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvNeedBean,
      @NonNull TextView tvResidueCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvNeedBean = tvNeedBean;
    this.tvResidueCount = tvResidueCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackBeanShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackBeanShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing false lets the inflater build layout params without adding
    // the view; attachment happens only below.
    View root = inflater.inflate(R.layout.item_black_bean_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackBeanShopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      CustomImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_bean;
      TextView tvNeedBean = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedBean == null) {
        break missingId;
      }

      id = R.id.tv_residue_count;
      TextView tvResidueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueCount == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast requires a ConstraintLayout.
      return new ItemBlackBeanShopBinding((ConstraintLayout) rootView, ivCover, tvName, tvNeedBean,
          tvResidueCount);
    }
    // If tv_need_bean is the first absent id, id holds R.id.tv_need_bean and the message reports
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
