/*
 * Ties the views of the activity_login_test layout to typed final fields. Callers either use
 * inflate, which inflates the layout, optionally attaches it to a parent and passes the root to
 * bind, or call bind on a root they already hold. bind looks up 24 child ids in a fixed order and
 * throws NullPointerException naming the first id it cannot find, so a returned binding has every
 * field set. Instances hold only view references, and the static methods keep no state between
 * calls.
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

/**
 * The constructor is private, so instances come only from bind, and final stops subclasses from
 * adding members.
 */
public final class ActivityLoginTestBinding implements ViewBinding {
  /**
   * Top element of the layout, exposed through getRoot; bind casts the given root to
   * LinearLayoutCompat, so the layout's root tag must be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds the child whose snake_case id matches its name, for example cbTongyi
   * for R.id.cb_tongyi; all are final and are assigned once, in the constructor.
   */
  @NonNull
  public final CheckBox cbTongyi;

  @NonNull
  public final LinearLayoutCompat clBottomAccount;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPsd;

  @NonNull
  public final ConstraintLayout clVerCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivAgreeIntro;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPsdLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvGetVerCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPsdLogin;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvVerCodeLogin;

  @NonNull
  public final View viewMiddleLine;

  @NonNull
  public final View viewPsdLogin;

  @NonNull
  public final View viewVerCodeLogin;

  /**
   * Assigns the arguments one to one without checking them, because bind has already rejected any
   * null before it gets here.
   */
  private ActivityLoginTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbTongyi, @NonNull LinearLayoutCompat clBottomAccount,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clPsd,
      @NonNull ConstraintLayout clVerCode, @NonNull EditText etPhone, @NonNull EditText etPsd,
      @NonNull EditText etVerCode, @NonNull ImageView ivAgree, @NonNull ImageView ivAgreeIntro,
      @NonNull ImageView ivEye, @NonNull ImageView ivLeft, @NonNull ImageView ivPsdLogin,
      @NonNull TextView tvAgreement, @NonNull TextView tvConfirm, @NonNull TextView tvForgetPsd,
      @NonNull TextView tvGetVerCode, @NonNull TextView tvPrivacy, @NonNull TextView tvPsdLogin,
      @NonNull TextView tvRegist, @NonNull TextView tvVerCodeLogin, @NonNull View viewMiddleLine,
      @NonNull View viewPsdLogin, @NonNull View viewVerCodeLogin) {
    this.rootView = rootView;
    this.cbTongyi = cbTongyi;
    this.clBottomAccount = clBottomAccount;
    this.clPhone = clPhone;
    this.clPsd = clPsd;
    this.clVerCode = clVerCode;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
    this.etVerCode = etVerCode;
    this.ivAgree = ivAgree;
    this.ivAgreeIntro = ivAgreeIntro;
    this.ivEye = ivEye;
    this.ivLeft = ivLeft;
    this.ivPsdLogin = ivPsdLogin;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvForgetPsd = tvForgetPsd;
    this.tvGetVerCode = tvGetVerCode;
    this.tvPrivacy = tvPrivacy;
    this.tvPsdLogin = tvPsdLogin;
    this.tvRegist = tvRegist;
    this.tvVerCodeLogin = tvVerCodeLogin;
    this.viewMiddleLine = viewMiddleLine;
    this.viewPsdLogin = viewPsdLogin;
    this.viewVerCodeLogin = viewVerCodeLogin;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, and without a parent the inflater builds no layout params from the root
   * tag's layout_ attributes.
   */
  @NonNull
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build matching layout params and the
    // attach is done separately below; when attachToParent is true the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if an id is missing the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any inflated root. Each lookup searches below rootView for one id, and the declared
   * type of the local variable fixes the generic return type, so a view of another class under
   * that id throws ClassCastException instead of giving null.
   */
  @NonNull
  public static ActivityLoginTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is overwritten before every lookup, so at the break it holds the id that failed; if
      // both cl_phone and et_psd were absent, only cl_phone would be reported, since it is checked
      // first.
      id = R.id.cb_tongyi;
      CheckBox cbTongyi = ViewBindings.findChildViewById(rootView, id);
      if (cbTongyi == null) {
        break missingId;
      }

      id = R.id.cl_bottom_account;
      LinearLayoutCompat clBottomAccount = ViewBindings.findChildViewById(rootView, id);
      if (clBottomAccount == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_psd;
      ConstraintLayout clPsd = ViewBindings.findChildViewById(rootView, id);
      if (clPsd == null) {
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

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_agree_intro;
      ImageView ivAgreeIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeIntro == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_psd_login;
      ImageView ivPsdLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivPsdLogin == null) {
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

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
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

      id = R.id.tv_psd_login;
      TextView tvPsdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdLogin == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_ver_code_login;
      TextView tvVerCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCodeLogin == null) {
        break missingId;
      }

      id = R.id.view_middle_line;
      View viewMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleLine == null) {
        break missingId;
      }

      id = R.id.view_psd_login;
      View viewPsdLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewPsdLogin == null) {
        break missingId;
      }

      id = R.id.view_ver_code_login;
      View viewVerCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewVerCodeLogin == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return views; the cast of rootView can still throw
      // ClassCastException, and only at this point.
      return new ActivityLoginTestBinding((LinearLayoutCompat) rootView, cbTongyi, clBottomAccount,
          clPhone, clPsd, clVerCode, etPhone, etPsd, etVerCode, ivAgree, ivAgreeIntro, ivEye,
          ivLeft, ivPsdLogin, tvAgreement, tvConfirm, tvForgetPsd, tvGetVerCode, tvPrivacy,
          tvPsdLogin, tvRegist, tvVerCodeLogin, viewMiddleLine, viewPsdLogin, viewVerCodeLogin);
    }
    // Turns the integer id back into its package:type/entry resource name, so the message names
    // the layout entry and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
