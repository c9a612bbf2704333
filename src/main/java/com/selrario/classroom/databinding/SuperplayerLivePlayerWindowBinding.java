/*
 * Inflates the windowed live player layout and binds its four required children, with a
 * RelativeLayout as root. Both inflate overloads pass the inflated root to bind. bind looks up the
 * gesture progress view, the fullscreen icon, the bottom bar and the vip watch view in that order.
 * It builds the binding only when all four are found, and otherwise throws naming the first
 * missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.live.view.LiveVipWatchView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VolumeBrightnessProgressLayout;

public final class SuperplayerLivePlayerWindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same custom type and id as in the fullscreen player binding, but each binding resolves its
     * own instance inside its own inflated layout.
     */
    @NonNull
    public final VolumeBrightnessProgressLayout superplayerGestureProgress;

    @NonNull
    public final ImageView superplayerIvFullscreenLand;

    @NonNull
    public final LinearLayout superplayerLlBottom;

    @NonNull
    public final LiveVipWatchView superplayerVipWatchView;

    /**
     * Private, so only bind creates instances, after every argument has been checked against null.
     */
    private SuperplayerLivePlayerWindowBinding(@NonNull RelativeLayout rootView,
            @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
            @NonNull ImageView superplayerIvFullscreenLand,
            @NonNull LinearLayout superplayerLlBottom,
            @NonNull LiveVipWatchView superplayerVipWatchView) {
        this.rootView = rootView;
        this.superplayerGestureProgress = superplayerGestureProgress;
        this.superplayerIvFullscreenLand = superplayerIvFullscreenLand;
        this.superplayerLlBottom = superplayerLlBottom;
        this.superplayerVipWatchView = superplayerVipWatchView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays unattached.
     */
    @NonNull
    public static SuperplayerLivePlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added with addView only when attachToParent is
     * true, which then needs a non-null parent.
     */
    @NonNull
    public static SuperplayerLivePlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.superplayer_live_player_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerLivePlayerWindowBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        missingId: {
            // id is updated before each lookup so a break always leaves it holding the id that was
            // not found.
            id = R.id.superplayer_gesture_progress;
            VolumeBrightnessProgressLayout superplayerGestureProgress = ViewBindings.findChildViewById(rootView, id);
            if (superplayerGestureProgress == null) {
                break missingId;
            }

            // Checks run in this order and stop early: with both superplayer_iv_fullscreen_land
            // and superplayer_ll_bottom missing, the message names only the first.
            id = R.id.superplayer_iv_fullscreen_land;
            ImageView superplayerIvFullscreenLand = ViewBindings.findChildViewById(rootView, id);
            if (superplayerIvFullscreenLand == null) {
                break missingId;
            }

            id = R.id.superplayer_ll_bottom;
            LinearLayout superplayerLlBottom = ViewBindings.findChildViewById(rootView, id);
            if (superplayerLlBottom == null) {
                break missingId;
            }

            id = R.id.superplayer_vip_watch_view;
            LiveVipWatchView superplayerVipWatchView = ViewBindings.findChildViewById(rootView, id);
            if (superplayerVipWatchView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; a layout with another
            // root type fails with ClassCastException here.
            return new SuperplayerLivePlayerWindowBinding((RelativeLayout) rootView,
                    superplayerGestureProgress, superplayerIvFullscreenLand, superplayerLlBottom,
                    superplayerVipWatchView);
        }
        // getResourceName gives the package:type/entry name of the missing id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
