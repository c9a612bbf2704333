/*
 * Inflates the snapshot layout, whose root is a LinearLayout, and exposes its single ImageView
 * child through a typed field. Both inflate overloads end in bind, which looks the child up by id.
 * It then either builds the binding through the private constructor or throws an exception naming
 * the missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerLayoutNewVodSnapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView superplayerIvSnap;

    private SuperplayerLayoutNewVodSnapBinding(@NonNull LinearLayout rootView, @NonNull ImageView superplayerIvSnap) {
        this.rootView = rootView;
        this.superplayerIvSnap = superplayerIvSnap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static SuperplayerLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added to parent by hand
     * afterwards, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static SuperplayerLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.superplayer_layout_new_vod_snap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerLayoutNewVodSnapBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        missingId: {
            ImageView superplayerIvSnap = ViewBindings.findChildViewById(rootView, R.id.superplayer_iv_snap);
            if (superplayerIvSnap == null) {
                // id is assigned only on this failure path, the one way out of the block that does
                // not return.
                id = R.id.superplayer_iv_snap;
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new SuperplayerLayoutNewVodSnapBinding((LinearLayout) rootView, superplayerIvSnap);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
