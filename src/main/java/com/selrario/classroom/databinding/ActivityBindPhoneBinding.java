/*
 * Wraps the activity_bind_phone layout: a LinearLayoutCompat root with two ConstraintLayout
 * groups, two EditText fields, an ImageView and two TextViews. inflate creates the view tree from
 * the layout and hands the root to bind. bind resolves all seven children by id and throws for the
 * first one it cannot find. The binding only holds references to these views; it reads and writes
 * no view state.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from the layout id cl_phone. etPhone and etVerCode likewise come from et_phone and
   * et_ver_code, while the other fields share their ids' names.
   */
  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clVerCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetVerCode;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clVerCode,
      @NonNull EditText etPhone, @NonNull EditText etVerCode, @NonNull ImageView ivLeft,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetVerCode) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.clVerCode = clVerCode;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.ivLeft = ivLeft;
    this.tvConfirm = tvConfirm;
    this.tvGetVerCode = tvGetVerCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is a separate step. attachToParent true with a null
    // parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // This is the first lookup, so a root with no children, or one that is not a ViewGroup,
      // fails here and the message names cl_phone.
      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clVerCode;
      ConstraintLayout clVerCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetVerCode;
      TextView tvGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerCode == null) {
        break missingId;
      }

      // The cast runs only once all seven views are found; a root that is not a LinearLayoutCompat
      // throws ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayoutCompat) rootView, clPhone, clVerCode, etPhone,
          etVerCode, ivLeft, tvConfirm, tvGetVerCode);
    }
    // Each id is stored before its lookup. So if et_ver_code is missing, id still equals
    // R.id.et_ver_code, and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
