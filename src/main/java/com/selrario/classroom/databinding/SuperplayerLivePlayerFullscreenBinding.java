/*
 * Inflates the fullscreen live player layout and binds its seventeen required children to public
 * final fields, with a RelativeLayout as root. Both inflate overloads pass the inflated root to
 * bind. bind looks the children up one by one in a fixed order, builds the binding through the
 * private constructor only when every lookup succeeds, and otherwise throws. The binding holds
 * view references only and sets no listeners, adapters or state.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.live.view.LiveVipWatchView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VolumeBrightnessProgressLayout;
import com.selrario.classroom.widget.VerticalSeekBar;

public final class SuperplayerLivePlayerFullscreenBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type is fixed by the RelativeLayout cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSendMsg;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivKeyboard;

    @NonNull
    public final ImageView ivShrinkScrren;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final LinearLayoutCompat llSoundBg;

    /**
     * Only the view is held here; no adapter or layout manager is set by this class.
     */
    @NonNull
    public final RecyclerView recyclerViewChat;

    /**
     * Declared as the app's VerticalSeekBar, so the layout must use that class for seek_bar, or
     * the generic lookup's result fails its cast with ClassCastException.
     */
    @NonNull
    public final VerticalSeekBar seekBar;

    /**
     * Like the other custom view types here, the layout must declare exactly this class or a
     * subclass for the id.
     */
    @NonNull
    public final VolumeBrightnessProgressLayout superplayerGestureProgress;

    @NonNull
    public final ImageView superplayerIvBack;

    @NonNull
    public final ImageView superplayerIvSnapshot;

    @NonNull
    public final LinearLayout superplayerLlBottom;

    @NonNull
    public final LinearLayout superplayerLlTitle;

    @NonNull
    public final TextView superplayerTvTitleFullScreen;

    @NonNull
    public final LiveVipWatchView superplayerVipWatchView;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvSoundPercent;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null before calling; each field is assigned once.
     */
    private SuperplayerLivePlayerFullscreenBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSendMsg, @NonNull ImageView ivChat, @NonNull ImageView ivKeyboard,
            @NonNull ImageView ivShrinkScrren, @NonNull ImageView ivSound,
            @NonNull LinearLayoutCompat llSoundBg, @NonNull RecyclerView recyclerViewChat,
            @NonNull VerticalSeekBar seekBar,
            @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
            @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvSnapshot,
            @NonNull LinearLayout superplayerLlBottom, @NonNull LinearLayout superplayerLlTitle,
            @NonNull TextView superplayerTvTitleFullScreen,
            @NonNull LiveVipWatchView superplayerVipWatchView, @NonNull TextView tvMute,
            @NonNull TextView tvSoundPercent) {
        this.rootView = rootView;
        this.etSendMsg = etSendMsg;
        this.ivChat = ivChat;
        this.ivKeyboard = ivKeyboard;
        this.ivShrinkScrren = ivShrinkScrren;
        this.ivSound = ivSound;
        this.llSoundBg = llSoundBg;
        this.recyclerViewChat = recyclerViewChat;
        this.seekBar = seekBar;
        this.superplayerGestureProgress = superplayerGestureProgress;
        this.superplayerIvBack = superplayerIvBack;
        this.superplayerIvSnapshot = superplayerIvSnapshot;
        this.superplayerLlBottom = superplayerLlBottom;
        this.superplayerLlTitle = superplayerLlTitle;
        this.superplayerTvTitleFullScreen = superplayerTvTitleFullScreen;
        this.superplayerVipWatchView = superplayerVipWatchView;
        this.tvMute = tvMute;
        this.tvSoundPercent = tvSoundPercent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static SuperplayerLivePlayerFullscreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root, but attaching is done
     * afterwards with addView, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static SuperplayerLivePlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so inflate returns the layout root itself rather
        // than the parent, and bind receives that root.
        View root = inflater.inflate(R.layout.superplayer_live_player_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerLivePlayerFullscreenBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        missingId: {
            // id is set before each lookup so that, whichever check breaks out, it already holds
            // the id of the view that was not found.
            id = R.id.et_send_msg;
            EditText etSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (etSendMsg == null) {
                break missingId;
            }

            // Checks stop at the first failure: if both iv_chat and seek_bar were absent, only
            // iv_chat would be reported, because it is checked earlier.
            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.iv_keyboard;
            ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ivKeyboard == null) {
                break missingId;
            }

            id = R.id.iv_shrink_scrren;
            ImageView ivShrinkScrren = ViewBindings.findChildViewById(rootView, id);
            if (ivShrinkScrren == null) {
                break missingId;
            }

            id = R.id.iv_sound;
            ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
            if (ivSound == null) {
                break missingId;
            }

            id = R.id.ll_sound_bg;
            LinearLayoutCompat llSoundBg = ViewBindings.findChildViewById(rootView, id);
            if (llSoundBg == null) {
                break missingId;
            }

            id = R.id.recycler_view_chat;
            RecyclerView recyclerViewChat = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewChat == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.superplayer_gesture_progress;
            // The lookup searches the root's descendants by id; a view of this id elsewhere in the
            // window is not found.
            VolumeBrightnessProgressLayout superplayerGestureProgress = ViewBindings.findChildViewById(rootView, id);
            if (superplayerGestureProgress == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_back;
            ImageView superplayerIvBack = ViewBindings.findChildViewById(rootView, id);
            if (superplayerIvBack == null) {
                break missingId;
            }

            id = R.id.superplayer_iv_snapshot;
            ImageView superplayerIvSnapshot = ViewBindings.findChildViewById(rootView, id);
            if (superplayerIvSnapshot == null) {
                break missingId;
            }

            id = R.id.superplayer_ll_bottom;
            LinearLayout superplayerLlBottom = ViewBindings.findChildViewById(rootView, id);
            if (superplayerLlBottom == null) {
                break missingId;
            }

            id = R.id.superplayer_ll_title;
            LinearLayout superplayerLlTitle = ViewBindings.findChildViewById(rootView, id);
            if (superplayerLlTitle == null) {
                break missingId;
            }

            id = R.id.superplayer_tv_title_full_screen;
            TextView superplayerTvTitleFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (superplayerTvTitleFullScreen == null) {
                break missingId;
            }

            id = R.id.superplayer_vip_watch_view;
            LiveVipWatchView superplayerVipWatchView = ViewBindings.findChildViewById(rootView, id);
            if (superplayerVipWatchView == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            TextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tv_sound_percent;
            TextView tvSoundPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSoundPercent == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the cast still requires
            // the layout root to be a RelativeLayout.
            return new SuperplayerLivePlayerFullscreenBinding((RelativeLayout) rootView, etSendMsg,
                    ivChat, ivKeyboard, ivShrinkScrren, ivSound, llSoundBg, recyclerViewChat,
                    seekBar, superplayerGestureProgress, superplayerIvBack, superplayerIvSnapshot,
                    superplayerLlBottom, superplayerLlTitle, superplayerTvTitleFullScreen,
                    superplayerVipWatchView, tvMute, tvSoundPercent);
        }
        // id here is the one set just before the failed lookup, turned into its package:type/entry
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding is all or nothing: no partial binding is returned when any one child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
