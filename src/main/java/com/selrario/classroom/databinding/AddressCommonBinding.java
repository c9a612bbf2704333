/*
 * Gives typed access to the views of the address_common layout. inflate builds the layout and
 * passes it to bind, which takes the root as clAddress and looks up five children by id before
 * calling the private constructor. bind throws, naming the id, at the first child it cannot find.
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

public final class AddressCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvPhone;

  private AddressCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivLocation,
      @NonNull TextView tvAddress, @NonNull TextView tvConsignee, @NonNull TextView tvModifyAddress,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvModifyAddress = tvModifyAddress;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view by hand; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.address_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so a break carries the missing view's id; with only tv_phone
    // absent, the four earlier lookups succeed and id is R.id.tv_phone when the throw is reached.
    missingId: {
      // No lookup for the root: a root that is not a ConstraintLayout fails here with
      // ClassCastException, before any child is searched.
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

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

      id = R.id.tv_modify_address;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView is passed twice, as the root and as
      // clAddress.
      return new AddressCommonBinding((ConstraintLayout) rootView, clAddress, ivLocation, tvAddress,
          tvConsignee, tvModifyAddress, tvPhone);
    }
    // Converts the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
