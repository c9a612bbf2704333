/*
 * Binds the password reset layout, whose root is a LinearLayoutCompat. It holds four EditText
 * inputs (phone, verification code, new password and its repeat), a verification-code container, a
 * back ImageView, and two action TextViews. inflate builds the tree from
 * R.layout.activity_forget_psd and passes the root to bind. bind fetches the eight child views in
 * a fixed order, and the constructor only stores them. Any missing view makes bind throw, naming
 * that view's id.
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

public final class ActivityForgetPsdBinding implements ViewBinding {
  /**
   * The root is typed LinearLayoutCompat, so the layout's top element must be that class or a
   * subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clVerCode;

  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etNewPsdAgain;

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
   * Called only by bind, with every argument already checked for null.
   */
  private ActivityForgetPsdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clVerCode, @NonNull EditText etNewPsd,
      @NonNull EditText etNewPsdAgain, @NonNull EditText etPhone, @NonNull EditText etVerCode,
      @NonNull ImageView ivLeft, @NonNull TextView tvConfirm, @NonNull TextView tvGetVerCode) {
    this.rootView = rootView;
    this.clVerCode = clVerCode;
    this.etNewPsd = etNewPsd;
    this.etNewPsdAgain = etNewPsdAgain;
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
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false. Attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.activity_forget_psd, parent, false);
    // addView requires a non-null parent, so attachToParent being true needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPsdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: cl_ver_code, et_new_psd, et_new_psd_again, et_phone, et_ver_code, iv_left,
    // tv_confirm, tv_get_ver_code. A null at any step breaks out with id pointing at that view.
    missingId: {
      id = R.id.cl_ver_code;
      ConstraintLayout clVerCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerCode == null) {
        break missingId;
      }

      id = R.id.et_new_psd;
      EditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = R.id.et_new_psd_again;
      EditText etNewPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsdAgain == null) {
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

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      // Runs only after all eight lookups succeed. The root cast fails with a ClassCastException
      // for any other root type.
      return new ActivityForgetPsdBinding((LinearLayoutCompat) rootView, clVerCode, etNewPsd,
          etNewPsdAgain, etPhone, etVerCode, ivLeft, tvConfirm, tvGetVerCode);
    }
    // The exception names the first missing view by its resource name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
