/*
 * Binds the no_address_common layout, rooted at a ConstraintLayout, and exposes the root again as
 * clNoAddress plus two images and a text view. Both inflate overloads route through bind. bind
 * looks up the three children in order, throws on the first one missing and otherwise builds the
 * binding with the root passed twice.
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

public final class NoAddressCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoAddress;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivLocation2;

  @NonNull
  public final TextView tvNoAddress;

  private NoAddressCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoAddress, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivLocation2, @NonNull TextView tvNoAddress) {
    this.rootView = rootView;
    this.clNoAddress = clNoAddress;
    this.ivArrow2 = ivArrow2;
    this.ivLocation2 = ivLocation2;
    this.tvNoAddress = tvNoAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAddressCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAddressCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.no_address_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAddressCommonBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
    // any child id is checked.
    ConstraintLayout clNoAddress = (ConstraintLayout) rootView;
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_location2;
      ImageView ivLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation2 == null) {
        break missingId;
      }

      // By this point both images have been found, so a missing text view leaves id as
      // R.id.tv_no_address for the message below.
      id = R.id.tv_no_address;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      // clNoAddress is the root itself, so the root field and clNoAddress refer to one view.
      return new NoAddressCommonBinding(clNoAddress, clNoAddress, ivArrow2,
          ivLocation2, tvNoAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
