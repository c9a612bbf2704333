/*
 * Binds the virtual_product layout, a LinearLayoutCompat root with an EditText beneath it, and
 * exposes the root a second time as its own field. bind looks up only the EditText by id. The
 * other field is the root itself, so the sole failure case is a missing et_phone.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class VirtualProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etPhone;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llVirtualProduct;

  private VirtualProductBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etPhone,
      @NonNull LinearLayoutCompat llVirtualProduct) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.llVirtualProduct = llVirtualProduct;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the layout root. A requested attach follows through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check; a root of another
      // type throws ClassCastException here.
      LinearLayoutCompat llVirtualProduct = (LinearLayoutCompat) rootView;

      return new VirtualProductBinding((LinearLayoutCompat) rootView, etPhone, llVirtualProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
