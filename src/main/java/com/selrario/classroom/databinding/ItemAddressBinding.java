/*
 * Binds the item_address layout, rooted in a ConstraintLayout, to typed fields for two image views
 * and three text views. Both inflate overloads funnel into bind, the only caller of the private
 * constructor. bind finds each child by id in a fixed order and throws on the first one absent, so
 * a returned instance never holds a null reference.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrentAddress;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvConsigneeInfo;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvDetailAddress;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrentAddress, @NonNull ImageView ivEdit,
      @NonNull TextView tvConsigneeInfo, @NonNull TextView tvDefaultAddress,
      @NonNull TextView tvDetailAddress) {
    this.rootView = rootView;
    this.ivCurrentAddress = ivCurrentAddress;
    this.ivEdit = ivEdit;
    this.tvConsigneeInfo = tvConsigneeInfo;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDetailAddress = tvDetailAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the inflated root itself; addView below
    // does the attaching, which is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so with both iv_edit and tv_detail_address missing, the
      // exception names iv_edit.
      id = R.id.iv_current_address;
      ImageView ivCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_consignee_info;
      TextView tvConsigneeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeInfo == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      // The root is only cast here, after every lookup succeeds; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemAddressBinding((ConstraintLayout) rootView, ivCurrentAddress, ivEdit,
          tvConsigneeInfo, tvDefaultAddress, tvDetailAddress);
    }
    // getResourceName gives the package, type and entry name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
