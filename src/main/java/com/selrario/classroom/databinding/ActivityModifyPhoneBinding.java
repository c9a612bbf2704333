/*
 * Binds the activity_modify_phone layout, whose root is a LinearLayoutCompat, to seven typed child
 * fields. The inflate overloads create the tree and delegate to bind. bind checks each required
 * child in a fixed order and either builds the binding or throws NullPointerException naming the
 * first absent id. The result holds the root plus the seven children, all final and non-null.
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

public final class ActivityModifyPhoneBinding implements ViewBinding {
  /**
   * This is the view passed to bind, after a cast to LinearLayoutCompat. A layout with a different
   * root type fails with ClassCastException at construction.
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
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetVerCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneStatus;

  /**
   * Only bind calls this, and only once all seven children have been found.
   */
  private ActivityModifyPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etPhone, @NonNull EditText etVerCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvGetVerCode, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneStatus) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerCode = etVerCode;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvGetVerCode = tvGetVerCode;
    this.tvPhone = tvPhone;
    this.tvPhoneStatus = tvPhoneStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the inflated root is standalone and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the layout root. If attachToParent is
    // set, the root is added to parent right after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first id here that has no matching child is the one reported. For example, if both
    // et_ver_code and tv_phone are missing, the message names et_ver_code.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get_ver_code;
      TextView tvGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      TextView tvPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so the constructor receives seven real views.
      return new ActivityModifyPhoneBinding((LinearLayoutCompat) rootView, etPhone, etVerCode,
          tvConfirm, tvContent, tvGetVerCode, tvPhone, tvPhoneStatus);
    }
    // The id still holds the value from the failed lookup. It is converted to its resource name so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
