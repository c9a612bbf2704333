/*
 * Wraps the activity_tab layout, a LinearLayout root holding a FrameLayout content area, five
 * RadioButtons and a RadioGroup. inflate() inflates the layout detached and calls bind(). bind()
 * finds each required child by id, throws a NullPointerException naming the first missing one, and
 * otherwise builds the binding through the private constructor.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout content;

    /**
     * mroot is the root view itself, not a separate child, so mroot and getRoot() return the same
     * object.
     */
    @NonNull
    public final LinearLayout mroot;

    @NonNull
    public final RadioButton rbMain;

    @NonNull
    public final RadioButton rbMine;

    @NonNull
    public final RadioButton rbMyStudy;

    @NonNull
    public final RadioButton rbQuestion;

    @NonNull
    public final RadioButton rbWelfare;

    @NonNull
    public final RadioGroup rgTools;

    /**
     * The parameter order must match the single call in bind(); nothing is checked here.
     */
    private ActivityTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
            @NonNull LinearLayout mroot, @NonNull RadioButton rbMain, @NonNull RadioButton rbMine,
            @NonNull RadioButton rbMyStudy, @NonNull RadioButton rbQuestion,
            @NonNull RadioButton rbWelfare, @NonNull RadioGroup rgTools) {
        this.rootView = rootView;
        this.content = content;
        this.mroot = mroot;
        this.rbMain = rbMain;
        this.rbMine = rbMine;
        this.rbMyStudy = rbMyStudy;
        this.rbQuestion = rbQuestion;
        this.rbWelfare = rbWelfare;
        this.rgTools = rgTools;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, addView is called on it
     * after a detached inflate, so bind() always receives the layout's own root.
     */
    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById searches only below
            // rootView and would never find the root's own id; a root that is not a LinearLayout
            // throws ClassCastException here, before the radio buttons are checked.
            LinearLayout mroot = (LinearLayout) rootView;

            // Buttons are checked in the order listed, and the first one that is absent leaves its
            // id in id and breaks out.
            id = R.id.rbMain;
            RadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
            if (rbMain == null) {
                break missingId;
            }

            id = R.id.rbMine;
            RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
            if (rbMine == null) {
                break missingId;
            }

            id = R.id.rbMyStudy;
            RadioButton rbMyStudy = ViewBindings.findChildViewById(rootView, id);
            if (rbMyStudy == null) {
                break missingId;
            }

            id = R.id.rbQuestion;
            RadioButton rbQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rbQuestion == null) {
                break missingId;
            }

            id = R.id.rbWelfare;
            RadioButton rbWelfare = ViewBindings.findChildViewById(rootView, id);
            if (rbWelfare == null) {
                break missingId;
            }

            id = R.id.rgTools;
            RadioGroup rgTools = ViewBindings.findChildViewById(rootView, id);
            if (rgTools == null) {
                break missingId;
            }

            return new ActivityTabBinding((LinearLayout) rootView, content, mroot, rbMain, rbMine,
                    rbMyStudy, rbQuestion, rbWelfare, rgTools);
        }
        // Reached only via break; for example, with rbWelfare absent the message ends in
        // ":id/rbWelfare".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
