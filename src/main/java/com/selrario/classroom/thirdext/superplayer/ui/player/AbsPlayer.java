/*
 * Implements Player as a RelativeLayout, so concrete control layers only override what they
 * display. It keeps the callback passed to setCallback for subclasses to use. It holds two
 * Runnables that subclasses post with delays. It forwards VIP calls to mVipWatchView, and the
 * query methods return false when that view is absent. formattedTime and toggleView are shared
 * helpers for time labels and visibility.
 */
package com.selrario.classroom.thirdext.superplayer.ui.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel;
import com.selrario.classroom.thirdext.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.selrario.classroom.thirdext.superplayer.ui.view.VipWatchView;

import java.util.List;

/**
 * 播放控制层的基类；各方法默认不做事，子类按需覆盖。
 * VIP 相关方法只在子类设置了 mVipWatchView 时生效。
 */
public class AbsPlayer extends RelativeLayout implements Player {

    /**
     * Null until setCallback is called, so subclasses check it before each use.
     */
    protected Callback mControllerCallback;
    /**
     * Subclasses assign this after inflating their layout; while it is null, the VIP methods below
     * do nothing or return false.
     */
    protected VipWatchView mVipWatchView;

    /**
     * 控制栏自动隐藏，重新投递前先移除，保证只有一个待执行
     */
    protected Runnable mHideViewRunnable = new Runnable() {
        @Override
        public void run() {
            // Calls the overridable hide, so the subclass's own hide runs.
            hide();
        }
    };

    /**
     * 长按一段时间后进入三倍速
     */
    protected Runnable mSpeedRunnable = new Runnable() {
        @Override
        public void run() {
            // Delegates to speed3play, which does nothing unless a subclass overrides it.
            speed3play();
        }
    };

    public AbsPlayer(Context context) {
        super(context);
    }

    public AbsPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void release() {
    }

    @Override
    public void setCallback(Callback callback) {
        mControllerCallback = callback;
    }

    @Override
    public void setWatermark(Bitmap bitmap, float x, float y) {
    }

    @Override
    public void updatePlayState(SuperPlayerDef.PlayerState playState) {
    }

    @Override
    public void updateTitle(String title) {
    }

    @Override
    public void updateVideoProgress(long current, long duration) {
    }

    @Override
    public void updatePlayType(SuperPlayerDef.PlayerType type) {
    }

    @Override
    public void setBackground(Bitmap bitmap) {
    }

    @Override
    public void showBackground() {
    }

    @Override
    public void hideBackground() {
    }

    @Override
    public void updateKeyFrameDescInfo(List<PlayKeyFrameDescInfo> list) {
    }

    /**
     * 长按三倍速播放
     */
    public void speed3play() {
    }

    public void setVipWatchModel(VipWatchModel watchModel) {
        if (mVipWatchView != null) {
            mVipWatchView.setVipWatchMode(watchModel);
        }
    }

    public void showVipView() {
        if (mVipWatchView != null) {
            mVipWatchView.playEndShowVipView();
        }
    }

    public void hideVipView() {
        if (mVipWatchView != null) {
            mVipWatchView.hideVipView();
        }
    }

    public boolean isShowingVipView() {
        return mVipWatchView != null && mVipWatchView.isShowing();
    }

    /**
     * 该播放时间（秒）是否超出试看范围
     */
    public boolean isBeyondVipWatchTime(long time) {
        // Without a VIP view this returns false. Otherwise the view decides whether the time is
        // past its limit.
        return mVipWatchView != null && mVipWatchView.canShowVipWatchView(time);
    }

    protected void toggleView(View view, boolean isShow) {
        // GONE rather than INVISIBLE, so hidden views take no layout space; null views are
        // skipped.
        if (view != null) view.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 秒数格式化为 mm:ss，超过一小时为 hh:mm:ss
     */
    protected String formattedTime(long second) {
        // Negative input is shown as 00:00.
        if (second < 0) second = 0;
        long h = second / 3600;
        // For example, 3725 s gives h=1, m=2, s=5 and prints 01:02:05, while 125 s prints 02:05.
        // Hours are not capped.
        long m = second % 3600 / 60;
        long s = second % 60;
        if (h > 0) {
            return String.format("%02d:%02d:%02d", h, m, s);
        }
        return String.format("%02d:%02d", m, s);
    }
}
