/*
 * Holds references to the views of the layout_my_write_tran_pic layout, an image with a title, and
 * no HTML text view. inflate inflates the layout, optionally adds it to a parent, and then calls
 * bind. bind resolves the four required children by id and fails on the first one that is missing.
 * Every field is final and assigned once in the private constructor, and getRoot returns the
 * ConstraintLayout root.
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

public final class LayoutMyWriteTranPicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind fills it with the root view, so it equals rootView.
     */
    @NonNull
    public final ConstraintLayout clMyWriteTranPic;

    @NonNull
    public final ImageView ivMyWriteTranPic;

    @NonNull
    public final TextView tvMyWriteTranTitle;

    @NonNull
    public final View viewLineBottomMyWriteTranPic;

    @NonNull
    public final View viewMyWriteTranPicLeft;

    private LayoutMyWriteTranPicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMyWriteTranPic, @NonNull ImageView ivMyWriteTranPic,
            @NonNull TextView tvMyWriteTranTitle, @NonNull View viewLineBottomMyWriteTranPic,
            @NonNull View viewMyWriteTranPicLeft) {
        this.rootView = rootView;
        this.clMyWriteTranPic = clMyWriteTranPic;
        this.ivMyWriteTranPic = ivMyWriteTranPic;
        this.tvMyWriteTranTitle = tvMyWriteTranTitle;
        this.viewLineBottomMyWriteTranPic = viewLineBottomMyWriteTranPic;
        this.viewMyWriteTranPicLeft = viewMyWriteTranPicLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyWriteTranPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyWriteTranPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value equal to the inflated root instead of the parent. A
        // given parent still provides the root's layout params.
        View root = inflater.inflate(R.layout.layout_my_write_tran_pic, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent makes this call throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyWriteTranPicBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each of the four lookups stores its id first, so a break from any of them leaves the
        // failing id available to the exception message.
        missingId: {
            // The cast fails with ClassCastException when the root is some other view type.
            ConstraintLayout clMyWriteTranPic = (ConstraintLayout) rootView;

            id = R.id.iv_my_write_tran_pic;
            ImageView ivMyWriteTranPic = ViewBindings.findChildViewById(rootView, id);
            if (ivMyWriteTranPic == null) {
                break missingId;
            }

            id = R.id.tv_my_write_tran_title;
            TextView tvMyWriteTranTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMyWriteTranTitle == null) {
                break missingId;
            }

            id = R.id.view_line_bottom_my_write_tran_pic;
            View viewLineBottomMyWriteTranPic = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottomMyWriteTranPic == null) {
                break missingId;
            }

            id = R.id.view_my_write_tran_pic_left;
            View viewMyWriteTranPicLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewMyWriteTranPicLeft == null) {
                break missingId;
            }

            // Only reached when all four children were found.
            return new LayoutMyWriteTranPicBinding((ConstraintLayout) rootView, clMyWriteTranPic, ivMyWriteTranPic, tvMyWriteTranTitle, viewLineBottomMyWriteTranPic, viewMyWriteTranPicLeft);
        }
        // Produces the resource name of the id that was not found, which is used in the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
