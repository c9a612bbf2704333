/*
 * Binds the activity_address layout, whose root is a LinearLayoutCompat, to eight required child
 * views. Calling inflate creates the tree, bind checks and collects the children in a fixed order,
 * and the private constructor stores them as final fields. The first absent id stops bind with a
 * NullPointerException naming it, and no binding is returned.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etDetailAdd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStreet;

  /**
   * The field is typed as the framework android.widget.Switch, so the view in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final Switch switchDefaultAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor is reached only from bind, after every view has been found non-null.
   */
  private ActivityAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCity, @NonNull EditText etConsignee, @NonNull EditText etDetailAdd,
      @NonNull EditText etPhone, @NonNull EditText etStreet, @NonNull Switch switchDefaultAddress,
      @NonNull TextView tvArea, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clCity = clCity;
    this.etConsignee = etConsignee;
    this.etDetailAdd = etDetailAdd;
    this.etPhone = etPhone;
    this.etStreet = etStreet;
    this.switchDefaultAddress = switchDefaultAddress;
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // Attaching is done here, after inflation, and needs a non-null parent whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_city;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_detail_add;
      EditText etDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAdd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_street;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      // Views are checked in the same order as the constructor's parameters. When several ids are
      // absent, only the first one in that order is reported.
      id = R.id.switch_default_address;
      Switch switchDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAddressBinding((LinearLayoutCompat) rootView, clCity, etConsignee,
          etDetailAdd, etPhone, etStreet, switchDefaultAddress, tvArea, tvConfirm);
    }
    // id holds the last id tried, which is the one whose lookup returned null. For example, if
    // tv_area is absent, every earlier lookup succeeded and the message names tv_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
