/*
 * Binds the item_pintuan_member layout: a ConstraintLayout root with a RoundImageView and two
 * TextViews. inflate creates the view tree and hands it to bind. bind looks up each child by ID in
 * field order and builds the binding only when all three are present; otherwise it throws an
 * exception naming the missing ID.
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
import com.selrario.classroom.widget.RoundImageView;

public final class ItemPintuanMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTuanzhang;

  private ItemPintuanMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvTuanzhang) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTuanzhang = tvTuanzhang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPintuanMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPintuanMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does. That call needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pintuan_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPintuanMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup returns the type of the variable it is assigned to. A view with ID
      // iv_head that is not a RoundImageView therefore throws ClassCastException here instead of
      // returning null.
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tuanzhang;
      TextView tvTuanzhang = ViewBindings.findChildViewById(rootView, id);
      if (tvTuanzhang == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The root cast requires the
      // layout's root to be a ConstraintLayout.
      return new ItemPintuanMemberBinding((ConstraintLayout) rootView, ivHead, tvName, tvTuanzhang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
