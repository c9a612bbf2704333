/*
 * Wraps the layout_import_word layout in a holder whose final fields point at its views, so
 * callers read fields instead of repeating id lookups. Both inflate overloads inflate the layout
 * and hand its root to bind, which finds the five required child views and builds the instance.
 * bind can also be called on a view that was inflated elsewhere. The private constructor sets
 * every field once, and getRoot returns the inflated root for the caller to place on screen.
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

public final class LayoutImportWordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root view itself, cast to ConstraintLayout, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clImportWord;

    @NonNull
    public final ImageView ivImportWord;

    @NonNull
    public final HtmlTextView tvImportWord;

    @NonNull
    public final TextView tvImportWordTitle;

    @NonNull
    public final View viewImportWordLeft;

    @NonNull
    public final View viewLineBottomImportWord;

    private LayoutImportWordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clImportWord, @NonNull ImageView ivImportWord,
            @NonNull HtmlTextView tvImportWord, @NonNull TextView tvImportWordTitle,
            @NonNull View viewImportWordLeft, @NonNull View viewLineBottomImportWord) {
        this.rootView = rootView;
        this.clImportWord = clImportWord;
        this.ivImportWord = ivImportWord;
        this.tvImportWord = tvImportWord;
        this.tvImportWordTitle = tvImportWordTitle;
        this.viewImportWordLeft = viewImportWordLeft;
        this.viewLineBottomImportWord = viewLineBottomImportWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImportWordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImportWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent. The
        // parent, when given, only supplies the root's layout params, so bind always receives the
        // right view.
        View root = inflater.inflate(R.layout.layout_import_word, parent, false);
        if (attachToParent) {
            // The caller must pass a non-null parent whenever attachToParent is true, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImportWordBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was not
        // found. For example, if tv_import_word is absent, id equals R.id.tv_import_word and the
        // error names that resource.
        missingId: {
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout clImportWord = (ConstraintLayout) rootView;

            id = R.id.iv_import_word;
            ImageView ivImportWord = ViewBindings.findChildViewById(rootView, id);
            if (ivImportWord == null) {
                break missingId;
            }

            id = R.id.tv_import_word;
            HtmlTextView tvImportWord = ViewBindings.findChildViewById(rootView, id);
            if (tvImportWord == null) {
                break missingId;
            }

            id = R.id.tv_import_word_title;
            TextView tvImportWordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvImportWordTitle == null) {
                break missingId;
            }

            id = R.id.view_import_word_left;
            View viewImportWordLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewImportWordLeft == null) {
                break missingId;
            }

            id = R.id.view_line_bottom_import_word;
            View viewLineBottomImportWord = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottomImportWord == null) {
                break missingId;
            }

            // Reached only after all five lookups returned a view.
            return new LayoutImportWordBinding((ConstraintLayout) rootView, clImportWord, ivImportWord, tvImportWord, tvImportWordTitle, viewImportWordLeft, viewLineBottomImportWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means callers never receive a partly bound instance with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
