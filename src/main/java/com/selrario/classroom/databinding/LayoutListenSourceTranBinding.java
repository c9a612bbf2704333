/*
 * Binds the layout_listen_source_tran layout to a holder with one final field per view. inflate
 * inflates the layout, optionally adds it to a parent, then calls bind. bind checks that each of
 * the five required children exists under the root before it calls the private constructor. If any
 * child is absent, no instance is returned and a NullPointerException names the missing id.
 * getRoot gives back the ConstraintLayout that was bound.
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

public final class LayoutListenSourceTranBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the bound root itself, cast to ConstraintLayout, not a child looked up by id.
     */
    @NonNull
    public final ConstraintLayout clListenSource;

    /**
     * Uses the same R.id.iv_explain id that LayoutListenSourceBinding uses.
     */
    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final HtmlTextView tvListenSourceTran;

    @NonNull
    public final TextView tvListenSourceTranTitle;

    @NonNull
    public final View viewListenSourceTran;

    @NonNull
    public final View viewListenSourceTranLeft;

    private LayoutListenSourceTranBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clListenSource, @NonNull ImageView ivExplain,
            @NonNull HtmlTextView tvListenSourceTran, @NonNull TextView tvListenSourceTranTitle,
            @NonNull View viewListenSourceTran, @NonNull View viewListenSourceTranLeft) {
        this.rootView = rootView;
        this.clListenSource = clListenSource;
        this.ivExplain = ivExplain;
        this.tvListenSourceTran = tvListenSourceTran;
        this.tvListenSourceTranTitle = tvListenSourceTranTitle;
        this.viewListenSourceTran = viewListenSourceTran;
        this.viewListenSourceTranLeft = viewListenSourceTranLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListenSourceTranBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListenSourceTranBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Requesting no attach from the inflater means inflate returns this layout's root even
        // when a parent is given. The parent is used only for the root's layout params.
        View root = inflater.inflate(R.layout.layout_listen_source_tran, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListenSourceTranBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block acts as a single exit for all five lookups. Any null result jumps past
        // the return to the exception, with id naming the view that was not found.
        missingId: {
            // A root that is not a ConstraintLayout makes this cast throw ClassCastException
            // before any lookup runs.
            ConstraintLayout clListenSource = (ConstraintLayout) rootView;

            id = R.id.iv_explain;
            ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
            if (ivExplain == null) {
                break missingId;
            }

            id = R.id.tv_listen_source_tran;
            HtmlTextView tvListenSourceTran = ViewBindings.findChildViewById(rootView, id);
            if (tvListenSourceTran == null) {
                break missingId;
            }

            id = R.id.tv_listen_source_tran_title;
            TextView tvListenSourceTranTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvListenSourceTranTitle == null) {
                break missingId;
            }

            id = R.id.view_listen_source_tran;
            View viewListenSourceTran = ViewBindings.findChildViewById(rootView, id);
            if (viewListenSourceTran == null) {
                break missingId;
            }

            id = R.id.view_listen_source_tran_left;
            View viewListenSourceTranLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewListenSourceTranLeft == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once as clListenSource.
            return new LayoutListenSourceTranBinding((ConstraintLayout) rootView, clListenSource, ivExplain, tvListenSourceTran, tvListenSourceTranTitle, viewListenSourceTran, viewListenSourceTranLeft);
        }
        // Converts the failing id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
