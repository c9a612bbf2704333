/*
 * Wraps the layout_option_tran layout in a holder of typed, final view references. inflate
 * inflates the layout, adds it to a parent if asked, and passes the root to bind. bind requires
 * five child views under the root and returns an instance only when all of them are found. A
 * missing view ends binding with a NullPointerException naming its resource. getRoot returns the
 * root ConstraintLayout, which is also stored as clOptionTran.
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

public final class LayoutOptionTranBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind fills it with the cast root.
     */
    @NonNull
    public final ConstraintLayout clOptionTran;

    @NonNull
    public final ImageView ivOptionTran;

    @NonNull
    public final HtmlTextView tvOptionTran;

    @NonNull
    public final TextView tvOptionTranTitle;

    @NonNull
    public final View viewLineBottomOptionTran;

    @NonNull
    public final View viewOptionTranLeft;

    private LayoutOptionTranBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOptionTran, @NonNull ImageView ivOptionTran,
            @NonNull HtmlTextView tvOptionTran, @NonNull TextView tvOptionTranTitle,
            @NonNull View viewLineBottomOptionTran, @NonNull View viewOptionTranLeft) {
        this.rootView = rootView;
        this.clOptionTran = clOptionTran;
        this.ivOptionTran = ivOptionTran;
        this.tvOptionTran = tvOptionTran;
        this.tvOptionTranTitle = tvOptionTranTitle;
        this.viewLineBottomOptionTran = viewLineBottomOptionTran;
        this.viewOptionTranLeft = viewOptionTranLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOptionTranBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptionTranBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so its return value is the layout root that bind expects.
        // When a parent is given, it only shapes the root's layout params.
        View root = inflater.inflate(R.layout.layout_option_tran, parent, false);
        if (attachToParent) {
            // The caller must not pass true together with a null parent, because addView is called
            // on parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOptionTranBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks to just after this block, where id names the view that was not
        // found.
        missingId: {
            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException.
            ConstraintLayout clOptionTran = (ConstraintLayout) rootView;

            // Each lookup sets id before searching, which keeps the error message accurate for
            // whichever step fails.
            id = R.id.iv_option_tran;
            ImageView ivOptionTran = ViewBindings.findChildViewById(rootView, id);
            if (ivOptionTran == null) {
                break missingId;
            }

            id = R.id.tv_option_tran;
            HtmlTextView tvOptionTran = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionTran == null) {
                break missingId;
            }

            id = R.id.tv_option_tran_title;
            TextView tvOptionTranTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionTranTitle == null) {
                break missingId;
            }

            id = R.id.view_line_bottom_option_tran;
            View viewLineBottomOptionTran = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottomOptionTran == null) {
                break missingId;
            }

            id = R.id.view_option_tran_left;
            View viewOptionTranLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionTranLeft == null) {
                break missingId;
            }

            // Only reached when all five lookups succeeded, and the root is passed both as
            // rootView and as clOptionTran.
            return new LayoutOptionTranBinding((ConstraintLayout) rootView, clOptionTran, ivOptionTran, tvOptionTran, tvOptionTranTitle, viewLineBottomOptionTran, viewOptionTranLeft);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
