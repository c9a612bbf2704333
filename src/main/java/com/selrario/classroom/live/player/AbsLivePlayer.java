/*
 * Base overlay view for live players. It holds the callback set through setCallback, an optional
 * VIP watch view, and a runnable that calls hide(), which subclasses post to hide their controls
 * automatically. show, hide and setBackground do nothing here. The VIP helpers forward to
 * mVipWatchView only when a subclass has assigned it, because nothing in this class sets that
 * field.
 */
package com.selrario.classroom.live.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.selrario.classroom.live.view.LiveVipWatchView;
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel;

public class AbsLivePlayer extends RelativeLayout implements LivePlayer {

    protected Callback mControllerCallback;
    protected LiveVipWatchView mVipWatchView;

    /**
     * Calls the overridable hide(), so when posted it runs the subclass's hide logic; in this
     * class that is a no-op.
     */
    protected Runnable mHideViewRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public AbsLivePlayer(Context context) {
        super(context);
    }

    public AbsLivePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsLivePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void setBackground(Bitmap bitmap) {
    }

    @Override
    public void setCallback(Callback callback) {
        this.mControllerCallback = callback;
    }

    public void setVipWatchModel(VipWatchModel watchModel) {
        if (mVipWatchView != null) {
            mVipWatchView.setVipWatchMode(watchModel);
        }
    }

    public void hideVipView() {
        if (mVipWatchView != null) {
            mVipWatchView.hideVipView();
        }
    }

    /**
     * Reports false when no VIP view has been assigned.
     */
    public boolean isShowingVipView() {
        if (mVipWatchView != null) {
            return mVipWatchView.isShowing();
        }
        return false;
    }

}
