/*
 * Holds typed, non-null references to the 23 views that the activity_login_old layout must
 * contain, including the image views qq_login and wechat_login. Either inflate method creates the
 * tree and passes its root to bind, and bind can also be called directly with a view that is
 * already inflated. bind looks up each id in alphabetical order, throws an exception naming the
 * first one it can't find, and otherwise hands every view to the private constructor. Every field
 * is final, so a binding never changes after it is built.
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
 * Implementing ViewBinding exposes the root through getRoot to code that knows only the interface.
 */
public final class ActivityLoginOldBinding implements ViewBinding {
    /**
     * The layout's top view, which must be a LinearLayoutCompat for bind's cast to succeed;
     * getRoot is its only accessor.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Every public field below is set once by the constructor from a view that bind has already
     * found under the root by the matching R.id, so none of them can be null.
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
    public final ImageView ivEye;

    @NonNull
    public final ImageView qqLogin;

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

    @NonNull
    public final ImageView wechatLogin;

    /**
     * Private so that only bind creates instances; the parameters follow the field order, which is
     * also the order of bind's lookups, with wechatLogin last.
     */
    private ActivityLoginOldBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox cbTongyi,
                                    @NonNull LinearLayoutCompat clBottomAccount, @NonNull ConstraintLayout clPhone,
                                    @NonNull ConstraintLayout clPsd, @NonNull ConstraintLayout clVerCode,
                                    @NonNull EditText etPhone, @NonNull EditText etPsd, @NonNull EditText etVerCode,
                                    @NonNull ImageView ivAgree, @NonNull ImageView ivEye, @NonNull ImageView qqLogin,
                                    @NonNull TextView tvAgreement, @NonNull TextView tvConfirm,
                                    @NonNull TextView tvForgetPsd, @NonNull TextView tvGetVerCode,
                                    @NonNull TextView tvPrivacy, @NonNull TextView tvPsdLogin,
                                    @NonNull TextView tvRegist, @NonNull TextView tvVerCodeLogin,
                                    @NonNull View viewMiddleLine, @NonNull View viewPsdLogin,
                                    @NonNull View viewVerCodeLogin, @NonNull ImageView wechatLogin) {
        // Only keeps references and changes nothing on the views themselves.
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
        this.ivEye = ivEye;
        this.qqLogin = qqLogin;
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
        this.wechatLogin = wechatLogin;
    }

    /**
     * Returns the concrete LinearLayoutCompat type so callers needing it don't cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no parent-derived layout parameters and stays detached.
     */
    @NonNull
    public static ActivityLoginOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. Attachment is done by addView
     * afterwards, because letting the inflater attach would make it return the parent instead of
     * the layout's own root, which bind needs.
     */
    @NonNull
    public static ActivityLoginOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_old, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because binding follows attaching, a failed lookup leaves the root already inside parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view whose subtree carries all 23 ids, not only one produced by inflate, and
     * never returns a partially filled binding.
     */
    @NonNull
    public static ActivityLoginOldBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the failing id;
        // a complete match returns from inside, so the lines after the block only report a missing
        // view.
        missingId: {
            id = R.id.cb_tongyi;
            // findChildViewById searches beneath rootView, and the assignment casts its generic
            // result, so a view with the right id but the wrong class throws ClassCastException
            // rather than counting as missing.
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

            id = R.id.iv_eye;
            ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            // Example: if qq_login were absent, the ten lookups above would succeed, id would hold
            // R.id.qq_login, the break would skip the remaining twelve lookups, and the exception
            // would name qq_login.
            id = R.id.qq_login;
            ImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
            if (qqLogin == null) {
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

            // Checked last because the order is alphabetical, so it is reported only when every
            // other id is present.
            id = R.id.wechat_login;
            ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (wechatLogin == null) {
                break missingId;
            }

            // rootView is cast rather than searched, so a root of any other class throws
            // ClassCastException here even after all children were found.
            return new ActivityLoginOldBinding((LinearLayoutCompat) rootView, cbTongyi, clBottomAccount,
                    clPhone, clPsd, clVerCode, etPhone, etPsd, etVerCode, ivAgree, ivEye, qqLogin, tvAgreement,
                    tvConfirm, tvForgetPsd, tvGetVerCode, tvPrivacy, tvPsdLogin, tvRegist, tvVerCodeLogin,
                    viewMiddleLine, viewPsdLogin, viewVerCodeLogin, wechatLogin);
        }
        // Runs only after a break; getResourceName turns the numeric id into a name ending in id/
        // plus the entry, such as id/qq_login, and throws Resources.NotFoundException for an id
        // these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        // The message includes the resolved name, so the failure identifies the absent view
        // immediately.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
