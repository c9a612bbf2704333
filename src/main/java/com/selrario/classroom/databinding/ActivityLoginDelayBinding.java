/*
 * Binds the activity_login_delay layout to typed fields for its Button btn_login and its EditText
 * tv_result. inflate builds the tree unattached, adds it to the parent only when asked, and hands
 * the root to bind. bind looks up both ids in order, throws with the name of the first missing
 * one, and otherwise returns a binding whose fields never change.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityLoginDelayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLogin;

    /**
     * The id tv_result also appears in activity_login, but each binding searches only under its
     * own root, so the two never resolve to each other's view.
     */
    @NonNull
    public final EditText tvResult;

    private ActivityLoginDelayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
                                      @NonNull EditText tvResult) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginDelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_delay, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginDelayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // Looked up only after btn_login is found, so when both are missing, the exception
            // names btn_login.
            id = R.id.tv_result;
            EditText tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a root of any other class throws
            // ClassCastException here.
            return new ActivityLoginDelayBinding((RelativeLayout) rootView, btnLogin, tvResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
