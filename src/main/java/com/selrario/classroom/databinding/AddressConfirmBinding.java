/*
 * Gives typed access to the views of the address_confirm layout. inflate builds the layout and
 * hands it to bind, which casts the root to fill clAddress and looks up four TextView children by
 * id. When every child is found, bind calls the private constructor; otherwise it throws with the
 * name of the first missing id.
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

public final class AddressConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  private AddressConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvConsignee, @NonNull TextView tvPhone, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.address_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup; if only tv_tips is missing, the first three lookups
    // succeed and id is R.id.tv_tips when the break reaches the throw.
    missingId: {
      // A root of another class throws ClassCastException here, before any child lookup runs.
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView is passed both as the root and as
      // clAddress.
      return new AddressConfirmBinding((ConstraintLayout) rootView, clAddress, tvAddress,
          tvConsignee, tvPhone, tvTips);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
