/*
 * Wraps the activity_regist layout so callers get typed, final references to its check box, three
 * EditText inputs, verification-code ConstraintLayout, image view and four text views without
 * looking each one up. Both inflate overloads build the view tree from that layout and hand its
 * root to bind. bind resolves every required child by id and throws if any is absent, and it can
 * also be called directly on a tree inflated elsewhere. The private constructor sets each field
 * once, so a binding always refers to one fixed view tree.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbTongyi;

  @NonNull
  public final ConstraintLayout clVerCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetVerCode;

  @NonNull
  public final TextView tvPrivacy;

  private ActivityRegistBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox cbTongyi,
      @NonNull ConstraintLayout clVerCode, @NonNull EditText etPhone, @NonNull EditText etPsd,
      @NonNull EditText etVerCode, @NonNull ImageView ivLeft, @NonNull TextView tvAgreement,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetVerCode, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbTongyi = cbTongyi;
    this.clVerCode = clVerCode;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
    this.etVerCode = etVerCode;
    this.ivLeft = ivLeft;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvGetVerCode = tvGetVerCode;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then attaching by hand lets the parent supply layout params while the
    // method still returns the layout's own root rather than the parent. When attachToParent is
    // true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if et_phone and tv_confirm are both absent, the message names
    // et_phone because it is checked first.
    missingId: {
      id = R.id.cb_tongyi;
      CheckBox cbTongyi = ViewBindings.findChildViewById(rootView, id);
      if (cbTongyi == null) {
        break missingId;
      }

      id = R.id.cl_ver_code;
      ConstraintLayout clVerCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      EditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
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

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityRegistBinding((LinearLayoutCompat) rootView, cbTongyi, clVerCode, etPhone,
          etPsd, etVerCode, ivLeft, tvAgreement, tvConfirm, tvGetVerCode, tvPrivacy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
