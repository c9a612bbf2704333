/*
 * Inflates the live view layout and binds its seven required children, with a RelativeLayout as
 * root. The children are a cover image, a status view, a TXCloudVideoView, both a
 * LiveFullScreenPlayer and a LiveWindowPlayer, and a watermark view inside a LinearLayout. Both
 * inflate overloads pass the inflated root to bind. bind checks each child in a fixed order and
 * builds the binding only when all seven are present. The large and small controller fields are
 * both filled at once from the same layout; this class does not choose between them.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selrario.classroom.R;
import com.selrario.classroom.live.player.LiveFullScreenPlayer;
import com.selrario.classroom.live.player.LiveWindowPlayer;
import com.selrario.classroom.live.view.LiveStatusView;
import com.selrario.classroom.thirdext.superplayer.ui.view.DynamicWatermarkView;

public final class SuperplayerLiveViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LiveStatusView liveNotStartView;

    /**
     * Typed as TXCloudVideoView, so the layout must declare that class, or a subclass, for
     * superplayer_cloud_video_view, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TXCloudVideoView superplayerCloudVideoView;

    /**
     * Both controller fields are required; bind throws if either is absent, even though a caller
     * might use only one at a time.
     */
    @NonNull
    public final LiveFullScreenPlayer superplayerControllerLarge;

    @NonNull
    public final LiveWindowPlayer superplayerControllerSmall;

    /**
     * The watermark view and its LinearLayout are looked up separately by id; the binding does not
     * check that one contains the other.
     */
    @NonNull
    public final DynamicWatermarkView superplayerDynamicWatermark;

    @NonNull
    public final LinearLayout superplayerDynamicWatermarkLayout;

    /**
     * Private, so only bind builds instances; every argument has already been checked against null
     * there.
     */
    private SuperplayerLiveViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCover, @NonNull LiveStatusView liveNotStartView,
            @NonNull TXCloudVideoView superplayerCloudVideoView,
            @NonNull LiveFullScreenPlayer superplayerControllerLarge,
            @NonNull LiveWindowPlayer superplayerControllerSmall,
            @NonNull DynamicWatermarkView superplayerDynamicWatermark,
            @NonNull LinearLayout superplayerDynamicWatermarkLayout) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.liveNotStartView = liveNotStartView;
        this.superplayerCloudVideoView = superplayerCloudVideoView;
        this.superplayerControllerLarge = superplayerControllerLarge;
        this.superplayerControllerSmall = superplayerControllerSmall;
        this.superplayerDynamicWatermark = superplayerDynamicWatermark;
        this.superplayerDynamicWatermarkLayout = superplayerDynamicWatermarkLayout;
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
    public static SuperplayerLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by hand with addView rather than by the inflater, so attachToParent
     * true requires a non-null parent.
     */
    @NonNull
    public static SuperplayerLiveViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.superplayer_live_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerLiveViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, on a break, it names exactly the view
            // that was missing.
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.live_not_start_view;
            LiveStatusView liveNotStartView = ViewBindings.findChildViewById(rootView, id);
            if (liveNotStartView == null) {
                break missingId;
            }

            id = R.id.superplayer_cloud_video_view;
            TXCloudVideoView superplayerCloudVideoView = ViewBindings.findChildViewById(rootView, id);
            if (superplayerCloudVideoView == null) {
                break missingId;
            }

            // Lookups stop at the first null: if both controllers were missing, only
            // superplayer_controller_large would be reported, since it is checked first.
            id = R.id.superplayer_controller_large;
            LiveFullScreenPlayer superplayerControllerLarge = ViewBindings.findChildViewById(rootView, id);
            if (superplayerControllerLarge == null) {
                break missingId;
            }

            id = R.id.superplayer_controller_small;
            LiveWindowPlayer superplayerControllerSmall = ViewBindings.findChildViewById(rootView, id);
            if (superplayerControllerSmall == null) {
                break missingId;
            }

            id = R.id.superplayer_dynamic_watermark;
            DynamicWatermarkView superplayerDynamicWatermark = ViewBindings.findChildViewById(rootView, id);
            if (superplayerDynamicWatermark == null) {
                break missingId;
            }

            id = R.id.superplayer_dynamic_watermark_layout;
            LinearLayout superplayerDynamicWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (superplayerDynamicWatermarkLayout == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded; the RelativeLayout cast still
            // depends on the layout's root type.
            return new SuperplayerLiveViewBinding((RelativeLayout) rootView, ivCover, liveNotStartView,
                    superplayerCloudVideoView, superplayerControllerLarge, superplayerControllerSmall,
                    superplayerDynamicWatermark, superplayerDynamicWatermarkLayout);
        }
        // Turns the id left by the failed check into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
