/*
 * Binds the activity_modify_phone_step2 layout to its LinearLayoutCompat root and four required
 * child views. inflate builds the tree and calls bind. bind looks each child up by id, stops at
 * the first one missing and throws with that id's resource name, and otherwise builds the
 * instance. All fields are final and non-null.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityModifyPhoneStep2Binding implements ViewBinding {
  /**
   * This holds the argument of bind cast to LinearLayoutCompat. It is what getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetVerCode;

  /**
   * This is reached only from bind, after all four lookups have succeeded.
   */
  private ActivityModifyPhoneStep2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etPhone, @NonNull EditText etVerCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetVerCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.tvConfirm = tvConfirm;
    this.tvGetVerCode = tvGetVerCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // This creates the tree without a parent container and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false for attachToRoot so the result is the layout root itself. Attaching, when
    // requested, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_phone_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneStep2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run et_phone, et_ver_code, tv_confirm, then tv_get_ver_code. If several are missing,
    // only the earliest is reported.
    missingId: {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_ver_code;
      TextView tvGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other type throws
      // ClassCastException even though every child was found.
      return new ActivityModifyPhoneStep2Binding((LinearLayoutCompat) rootView, etPhone, etVerCode,
          tvConfirm, tvGetVerCode);
    }
    // This maps the failing int id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
