/*
 * Ties the views of the activity_login_third layout, whose root is a RelativeLayout, to 25 typed
 * final fields. inflate inflates that layout, attaches it to the parent if asked, and then calls
 * bind; bind can also be called on a root the caller already holds. bind finds each child id in
 * turn and stops at the first one that is absent, throwing NullPointerException with that id's
 * resource name, so no binding with a missing view is ever returned. The static methods share no
 * state.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * Instances are made only through bind because the constructor is private.
 */
public final class ActivityLoginThirdBinding implements ViewBinding {
  /**
   * Top element, returned by getRoot; bind casts the given root to RelativeLayout, so the layout's
   * root tag must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPsd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageView ivAgree;

  /**
   * Names with a 2 suffix are separate ids from their unsuffixed partners, and both of each pair
   * must be present for bind to succeed.
   */
  @NonNull
  public final ImageView ivAgree2;

  @NonNull
  public final ImageView ivAgreeIntro;

  @NonNull
  public final ImageView ivAgreeIntro2;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeft2;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhone2;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayoutCompat llTest;

  /**
   * qqLogin and wechatLogin are LinearLayoutCompat containers with their own ids, separate from
   * the ImageViews ivQqLogin and ivWechatLogin.
   */
  @NonNull
  public final LinearLayoutCompat qqLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacy2;

  @NonNull
  public final TextView tvPsdLogin;

  @NonNull
  public final View viewPsdLogin;

  @NonNull
  public final LinearLayoutCompat wechatLogin;

  /**
   * Copies each already checked reference into its field, doing no checks of its own.
   */
  private ActivityLoginThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clPsd, @NonNull EditText etPhone,
      @NonNull EditText etPsd, @NonNull ImageView ivAgree, @NonNull ImageView ivAgree2,
      @NonNull ImageView ivAgreeIntro, @NonNull ImageView ivAgreeIntro2, @NonNull ImageView ivEye,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLeft2, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPhone2, @NonNull ImageView ivQqLogin, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayoutCompat llTest, @NonNull LinearLayoutCompat qqLogin,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreement2, @NonNull TextView tvConfirm,
      @NonNull TextView tvPrivacy, @NonNull TextView tvPrivacy2, @NonNull TextView tvPsdLogin,
      @NonNull View viewPsdLogin, @NonNull LinearLayoutCompat wechatLogin) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.clPsd = clPsd;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
    this.ivAgree = ivAgree;
    this.ivAgree2 = ivAgree2;
    this.ivAgreeIntro = ivAgreeIntro;
    this.ivAgreeIntro2 = ivAgreeIntro2;
    this.ivEye = ivEye;
    this.ivLeft = ivLeft;
    this.ivLeft2 = ivLeft2;
    this.ivPhone = ivPhone;
    this.ivPhone2 = ivPhone2;
    this.ivQqLogin = ivQqLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.llTest = llTest;
    this.qqLogin = qqLogin;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvConfirm = tvConfirm;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvPsdLogin = tvPsdLogin;
    this.viewPsdLogin = viewPsdLogin;
    this.wechatLogin = wechatLogin;
  }

  /**
   * Covariant override: returns RelativeLayout in place of ViewBinding's View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the inflater builds no layout params for the root from its
   * layout_ attributes.
   */
  @NonNull
  public static ActivityLoginThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it, and attachToRoot stays false; the
    // explicit addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the root already attached to the
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches below rootView for one id; the local variable's declared type fixes the
   * generic return type, so a view of a different class under a listed id throws
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static ActivityLoginThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow this fixed order and id is reassigned before each one, so the reported id
      // is the earliest failure: with iv_agree2 and wechat_login both absent, only iv_agree2
      // appears in the message.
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

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_agree2;
      ImageView ivAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree2 == null) {
        break missingId;
      }

      id = R.id.iv_agree_intro;
      ImageView ivAgreeIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeIntro == null) {
        break missingId;
      }

      id = R.id.iv_agree_intro2;
      ImageView ivAgreeIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeIntro2 == null) {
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

      id = R.id.iv_left2;
      ImageView ivLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone2;
      ImageView ivPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone2 == null) {
        break missingId;
      }

      id = R.id.iv_qq_login;
      ImageView ivQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayoutCompat llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.qq_login;
      LinearLayoutCompat qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy2;
      TextView tvPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy2 == null) {
        break missingId;
      }

      id = R.id.tv_psd_login;
      TextView tvPsdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdLogin == null) {
        break missingId;
      }

      id = R.id.view_psd_login;
      View viewPsdLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewPsdLogin == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      LinearLayoutCompat wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // Reached only after all 25 lookups return views; the RelativeLayout cast can still throw
      // ClassCastException here if the root is some other class.
      return new ActivityLoginThirdBinding((RelativeLayout) rootView, clPhone, clPsd, etPhone,
          etPsd, ivAgree, ivAgree2, ivAgreeIntro, ivAgreeIntro2, ivEye, ivLeft, ivLeft2, ivPhone,
          ivPhone2, ivQqLogin, ivWechatLogin, llTest, qqLogin, tvAgreement, tvAgreement2, tvConfirm,
          tvPrivacy, tvPrivacy2, tvPsdLogin, viewPsdLogin, wechatLogin);
    }
    // Converts the integer id into its package:type/entry name, so the message names the layout
    // entry and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
