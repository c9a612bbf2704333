/*
 * Holds typed references to the views of the layout_listen_source layout. A caller either inflates
 * the layout through one of the inflate overloads or passes an existing root to bind, and both
 * paths end in bind. bind resolves the five child views in a fixed order and stops at the first
 * one it cannot find. All fields are final and non-null once construction succeeds, and getRoot
 * exposes the ConstraintLayout root.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class LayoutListenSourceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it with the root view, so it refers to the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clListenSource;

    /**
     * Looked up by R.id.iv_explain. LayoutListenSourceTranBinding looks up the same id in its own
     * layout.
     */
    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final HtmlTextView tvListenSource;

    @NonNull
    public final TextView tvListenSourceTitle;

    @NonNull
    public final View viewListenSource;

    @NonNull
    public final View viewListenSourceLeft;

    private LayoutListenSourceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clListenSource, @NonNull ImageView ivExplain,
            @NonNull HtmlTextView tvListenSource, @NonNull TextView tvListenSourceTitle,
            @NonNull View viewListenSource, @NonNull View viewListenSourceLeft) {
        this.rootView = rootView;
        this.clListenSource = clListenSource;
        this.ivExplain = ivExplain;
        this.tvListenSource = tvListenSource;
        this.tvListenSourceTitle = tvListenSourceTitle;
        this.viewListenSource = viewListenSource;
        this.viewListenSourceLeft = viewListenSourceLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListenSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListenSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, which keeps its return value equal to the layout root.
        // Attaching, if requested, happens explicitly on the next line.
        View root = inflater.inflate(R.layout.layout_listen_source, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListenSourceBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Every lookup writes its id into id before searching, so a break from any step leaves the
        // failing id ready for the message below.
        missingId: {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout clListenSource = (ConstraintLayout) rootView;

            id = R.id.iv_explain;
            ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
            if (ivExplain == null) {
                break missingId;
            }

            id = R.id.tv_listen_source;
            HtmlTextView tvListenSource = ViewBindings.findChildViewById(rootView, id);
            if (tvListenSource == null) {
                break missingId;
            }

            id = R.id.tv_listen_source_title;
            TextView tvListenSourceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvListenSourceTitle == null) {
                break missingId;
            }

            id = R.id.view_listen_source;
            View viewListenSource = ViewBindings.findChildViewById(rootView, id);
            if (viewListenSource == null) {
                break missingId;
            }

            id = R.id.view_listen_source_left;
            View viewListenSourceLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewListenSourceLeft == null) {
                break missingId;
            }

            return new LayoutListenSourceBinding((ConstraintLayout) rootView, clListenSource, ivExplain, tvListenSource, tvListenSourceTitle, viewListenSource, viewListenSourceLeft);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
