/*
 * Gives typed access to the views of the layout_my_write_tran_composition layout, which nests a
 * second ConstraintLayout inside its root. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up six child views in order and hands them, with the root, to the
 * private constructor. A missing child makes bind throw with the child's resource name instead of
 * returning an instance. Fields are final, and getRoot returns the root ConstraintLayout.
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

public final class LayoutMyWriteTranCompositionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself, so clMyTran and getRoot refer to the same object.
     */
    @NonNull
    public final ConstraintLayout clMyTran;

    /**
     * A distinct ConstraintLayout found by R.id.cl_my_tran2 under the root. The root itself is
     * held in clMyTran.
     */
    @NonNull
    public final ConstraintLayout clMyTran2;

    @NonNull
    public final ImageView ivMyTran;

    @NonNull
    public final HtmlTextView tvMyTran;

    @NonNull
    public final TextView tvMyTranTitle;

    @NonNull
    public final View viewLineBottomMyTran;

    @NonNull
    public final View viewMyTranLeft;

    private LayoutMyWriteTranCompositionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMyTran, @NonNull ConstraintLayout clMyTran2,
            @NonNull ImageView ivMyTran, @NonNull HtmlTextView tvMyTran,
            @NonNull TextView tvMyTranTitle, @NonNull View viewLineBottomMyTran,
            @NonNull View viewMyTranLeft) {
        this.rootView = rootView;
        this.clMyTran = clMyTran;
        this.clMyTran2 = clMyTran2;
        this.ivMyTran = ivMyTran;
        this.tvMyTran = tvMyTran;
        this.tvMyTranTitle = tvMyTranTitle;
        this.viewLineBottomMyTran = viewLineBottomMyTran;
        this.viewMyTranLeft = viewMyTranLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyWriteTranCompositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyWriteTranCompositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout's own root, which bind needs.
        // Attaching is done by hand below when requested.
        View root = inflater.inflate(R.layout.layout_my_write_tran_composition, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyWriteTranCompositionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The first lookup that returns null breaks here with id set to that view's id. For
        // example, a layout without tv_my_tran_title leaves id equal to R.id.tv_my_tran_title.
        missingId: {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout clMyTran = (ConstraintLayout) rootView;

            id = R.id.cl_my_tran2;
            // Found by id under the root. The variable's declared type decides the view type the
            // result must have.
            ConstraintLayout clMyTran2 = ViewBindings.findChildViewById(rootView, id);
            if (clMyTran2 == null) {
                break missingId;
            }

            id = R.id.iv_my_tran;
            ImageView ivMyTran = ViewBindings.findChildViewById(rootView, id);
            if (ivMyTran == null) {
                break missingId;
            }

            id = R.id.tv_my_tran;
            HtmlTextView tvMyTran = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTran == null) {
                break missingId;
            }

            id = R.id.tv_my_tran_title;
            TextView tvMyTranTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTranTitle == null) {
                break missingId;
            }

            id = R.id.view_line_bottom_my_tran;
            View viewLineBottomMyTran = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottomMyTran == null) {
                break missingId;
            }

            id = R.id.view_my_tran_left;
            View viewMyTranLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewMyTranLeft == null) {
                break missingId;
            }

            // Reached only after all six lookups found their views.
            return new LayoutMyWriteTranCompositionBinding((ConstraintLayout) rootView, clMyTran, clMyTran2, ivMyTran, tvMyTran, tvMyTranTitle, viewLineBottomMyTran, viewMyTranLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null guarantees every public field of a returned instance
        // is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
