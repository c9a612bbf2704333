/*
 * Holds typed, non-null references to the 24 views that the activity_login2 layout must contain,
 * so callers reach them without calling findViewById themselves. Either inflate method builds the
 * view tree and hands its root to bind; callers can also call bind directly with a view that is
 * already inflated. bind looks up each id in turn, stops at the first one that is absent and
 * throws, and otherwise passes every view to the private constructor. The finished binding never
 * changes: every field is final, and getRoot returns the same root that bind searched.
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
 * Implementing ViewBinding lets code that knows only the interface still get the root view through
 * getRoot.
 */
public final class ActivityLogin2Binding implements ViewBinding {
    /**
     * The layout's top view, which must be a LinearLayoutCompat for the cast in bind to succeed;
     * it is private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each public field from here on holds the view found under the root by its matching R.id, is
     * assigned once in the constructor, and cannot be null, because bind throws instead of
     * building a binding with a gap.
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
     * Private, so that instances come only from bind, which has already checked every argument;
     * the parameters follow the same order as the fields and as bind's lookups.
     */
    private ActivityLogin2Binding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox cbTongyi,
                                  @NonNull LinearLayoutCompat clBottomAccount, @NonNull ConstraintLayout clPhone,
                                  @NonNull ConstraintLayout clPsd, @NonNull ConstraintLayout clVerCode,
                                  @NonNull EditText etPhone, @NonNull EditText etPsd, @NonNull EditText etVerCode,
                                  @NonNull ImageView ivAgree, @NonNull ImageView ivAgreeIntro,
                                  @NonNull ImageView ivEye, @NonNull ImageView ivLeft, @NonNull ImageView ivPsdLogin,
                                  @NonNull TextView tvAgreement, @NonNull TextView tvConfirm,
                                  @NonNull TextView tvForgetPsd, @NonNull TextView tvGetVerCode,
                                  @NonNull TextView tvPrivacy, @NonNull TextView tvPsdLogin,
                                  @NonNull TextView tvRegist, @NonNull TextView tvVerCodeLogin,
                                  @NonNull View viewMiddleLine, @NonNull View viewPsdLogin,
                                  @NonNull View viewVerCodeLogin) {
        // Only stores references and changes no view, so reading a field always gives the view's
        // current state.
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
     * Returns the narrowed LinearLayoutCompat type rather than plain View, so callers that need
     * the concrete root type need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout parameters for the root from, and
     * the root is left detached.
     */
    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent, when given, lets the inflater build layout parameters for the root. Attaching
     * happens here through addView, because asking the inflater to attach would make it return the
     * parent, and bind needs the layout's own root.
     */
    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login2, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because it is
        // dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a lookup fails, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all the activity_login2 ids, including one inflated
     * elsewhere; it never returns a partial binding.
     */
    @NonNull
    public static ActivityLogin2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the failing id, while
        // success returns from inside, so the code after the block runs only for a missing view.
        missingId: {
            id = R.id.cb_tongyi;
            // findChildViewById searches below rootView. Its generic result is cast on assignment,
            // so a view with this id but a different class throws ClassCastException instead of
            // yielding null.
            CheckBox cbTongyi = ViewBindings.findChildViewById(rootView, id);
            if (cbTongyi == null) {
                break missingId;
            }

            // The ids are checked in alphabetical order and the method stops at the first miss, so
            // when several are absent, only the alphabetically first one is reported.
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

            // Example: if the layout lacked et_psd, the six lookups above would succeed, id would
            // become R.id.et_psd, the break would skip everything after it, and the exception
            // would name et_psd.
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

            // rootView is cast, not looked up, so a root of any other class throws
            // ClassCastException here even after all 24 children were found.
            return new ActivityLogin2Binding((LinearLayoutCompat) rootView, cbTongyi, clBottomAccount, clPhone,
                    clPsd, clVerCode, etPhone, etPsd, etVerCode, ivAgree, ivAgreeIntro, ivEye, ivLeft,
                    ivPsdLogin, tvAgreement, tvConfirm, tvForgetPsd, tvGetVerCode, tvPrivacy, tvPsdLogin,
                    tvRegist, tvVerCodeLogin, viewMiddleLine, viewPsdLogin, viewVerCodeLogin);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // ending in id/ plus the entry, for example id/et_psd, and throws
        // Resources.NotFoundException for an id these resources don't know.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resolved name, so the failure points at the absent view instead
        // of surfacing later as a null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
