/*
 * Binds the item_award_user layout to its ConstraintLayout root, a CircleImageView from the
 * hdodenhof circleimageview library and two TextViews. Both inflate overloads end in bind, which
 * finds the three children by id in order. It builds the instance through the private constructor
 * only when all are present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAwardUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNickname;

  private ItemAwardUserBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of parent; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_award_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_head;
      // A view with id iv_head that is not a CircleImageView throws ClassCastException here rather
      // than failing the null check.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast last: a root that is not a ConstraintLayout throws ClassCastException
      // only after all three lookups pass.
      return new ItemAwardUserBinding((ConstraintLayout) rootView, ivHead, tvGoodsTitle,
          tvNickname);
    }
    // If only tv_nickname is missing, id holds tv_nickname and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
