/*
 * Inflates the mistake popup layout and binds its five required children, with a RelativeLayout as
 * root. The children are a ConstraintLayout content area, a close image, a RecyclerView, a title
 * text and a WebView. Both inflate overloads pass the inflated root to bind. bind looks each child
 * up in a fixed order, builds the binding only when all five are found, and otherwise throws
 * naming the first missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerMistakePopupViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.clContent, a camel-case id unlike the snake-case ones here, so the field
     * name matches the id unchanged; the same holds for webView.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only the reference is held; no settings, client or URL are applied to the WebView here.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind after all five children were found.
     */
    private SuperplayerMistakePopupViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent form: the root is not attached and gets no layout params from a container.
     */
    @NonNull
    public static SuperplayerMistakePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView after inflation, so attachToParent true requires a non-null
     * parent; bind always gets the layout root.
     */
    @NonNull
    public static SuperplayerMistakePopupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.superplayer_mistake_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerMistakePopupViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it holding the id of the missing
            // view.
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Order decides the report: with recycler_view and webView both missing, only
            // recycler_view is named, since it is checked first.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast requires the root to be a
            // RelativeLayout.
            return new SuperplayerMistakePopupViewBinding((RelativeLayout) rootView, clContent,
                    ivClose, recyclerView, tvTitle, webView);
        }
        // Converts the failed id into its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
