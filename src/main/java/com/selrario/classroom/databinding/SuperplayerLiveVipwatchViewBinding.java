/*
 * Inflates the vip watch layout, whose root is a FrameLayout, and binds four required children: a
 * RelativeLayout container, a back image, a button and an intro text. Both inflate overloads pass
 * the inflated root to bind. bind looks the four up in a fixed order and builds the binding only
 * when all are present. Otherwise it throws naming the first missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerLiveVipwatchViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A child of the root found by id, not the root itself: the lookup searches descendants and
     * does not match rootView.
     */
    @NonNull
    public final RelativeLayout vipView;

    @NonNull
    public final ImageView vipWatchBackImg;

    @NonNull
    public final Button vipWatchHandleVipBtn;

    @NonNull
    public final TextView vipWatchHandleVipIntro;

    /**
     * Private, so only bind creates instances; each argument is non-null by then.
     */
    private SuperplayerLiveVipwatchViewBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout vipView, @NonNull ImageView vipWatchBackImg,
            @NonNull Button vipWatchHandleVipBtn, @NonNull TextView vipWatchHandleVipIntro) {
        this.rootView = rootView;
        this.vipView = vipView;
        this.vipWatchBackImg = vipWatchBackImg;
        this.vipWatchHandleVipBtn = vipWatchHandleVipBtn;
        this.vipWatchHandleVipIntro = vipWatchHandleVipIntro;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent form: the root is neither attached nor given container layout params.
     */
    @NonNull
    public static SuperplayerLiveVipwatchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; attaching happens afterwards via addView and needs a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static SuperplayerLiveVipwatchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.superplayer_live_vipwatch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerLiveVipwatchViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        missingId: {
            // id is set before each lookup so the exception after the block always names the view
            // that failed.
            id = R.id.vip_view;
            RelativeLayout vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }

            id = R.id.vip_watch_back_img;
            ImageView vipWatchBackImg = ViewBindings.findChildViewById(rootView, id);
            if (vipWatchBackImg == null) {
                break missingId;
            }

            // Declared as Button, so the layout must use Button or a subclass for this id, or the
            // assignment fails with ClassCastException.
            id = R.id.vip_watch_handle_vip_btn;
            Button vipWatchHandleVipBtn = ViewBindings.findChildViewById(rootView, id);
            if (vipWatchHandleVipBtn == null) {
                break missingId;
            }

            id = R.id.vip_watch_handle_vip_intro;
            TextView vipWatchHandleVipIntro = ViewBindings.findChildViewById(rootView, id);
            if (vipWatchHandleVipIntro == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose root is another type fails here.
            return new SuperplayerLiveVipwatchViewBinding((FrameLayout) rootView, vipView,
                    vipWatchBackImg, vipWatchHandleVipBtn, vipWatchHandleVipIntro);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
