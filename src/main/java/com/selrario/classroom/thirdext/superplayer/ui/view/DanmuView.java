/*
 * Scrolls text comments from right to left across the view as playback advances. updateProgress
 * checks each stored item's position against the span between the previous and the current
 * position, and passes each match to showText. showText adds a TextView on one of four rotating
 * rows and animates it past the left edge. seekTo and setOpen(false) clear the text on screen, and
 * while closed no new items appear.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kuaishou.akdanmaku.data.DanmakuItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕层：按播放进度把到点的弹幕从右向左滚过视频上方
 */
public class DanmuView extends FrameLayout {

    private static final long SCROLL_DURATION = 8000;
    private static final int LINES = 4;

    private final List<DanmakuItemData> mData = new ArrayList<>();
    /**
     * -1 means no position has been seen yet, so the first updateProgress call only records its
     * position.
     */
    private long mLastPositionMs = -1;
    private int mNextLine;
    private boolean mIsOpen = true;

    public DanmuView(Context context) {
        super(context);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<DanmakuItemData> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
    }

    public void addDanmaku(DanmakuItemData item) {
        mData.add(item);
    }

    /**
     * 立即显示一条弹幕（自己发送的）
     */
    public void showNow(DanmakuItemData item) {
        showItem(item);
    }

    public void seekTo(long positionMs) {
        removeAllViews();
        mLastPositionMs = positionMs;
    }

    /**
     * 播放进度（毫秒）更新，显示上次进度到本次进度之间的弹幕
     */
    public void updateProgress(long positionMs) {
        // A first call, a backward jump or a jump of more than 5000 ms only resyncs the position,
        // so a seek does not flood the screen. For example, 10000 followed by 16000 shows nothing.
        if (mLastPositionMs < 0 || positionMs < mLastPositionMs || positionMs - mLastPositionMs > 5000) {
            mLastPositionMs = positionMs;
            return;
        }
        if (mIsOpen) {
            for (DanmakuItemData item : mData) {
                // The window is half-open, (last, current]. An item exactly at the last position
                // was shown on the previous call, so it is skipped here.
                if (item.getPosition() > mLastPositionMs && item.getPosition() <= positionMs) {
                    showItem(item);
                }
            }
        }
        mLastPositionMs = positionMs;
    }

    public void setOpen(boolean open) {
        mIsOpen = open;
        if (!open) removeAllViews();
        setVisibility(open ? VISIBLE : GONE);
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    /**
     * 立即显示一条文字弹幕
     */
    public void showText(String content, int color) {
        // Before layout the width is 0 and there is no start point for the scroll, so the text is
        // dropped.
        if (!mIsOpen || getWidth() == 0) return;
        final TextView tv = new TextView(getContext());
        tv.setText(content);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setSingleLine(true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        float lineHeight = 24 * getResources().getDisplayMetrics().density;
        params.topMargin = (int) (lineHeight * mNextLine);
        // Rows cycle 0, 1, 2, 3, 0 and so on. With density 2, row 3 sits 144 px down.
        mNextLine = (mNextLine + 1) % LINES;
        addView(tv, params);
        tv.setTranslationX(getWidth());
        // The view is measured here because it is not laid out yet, so the end value can carry the
        // text fully past the left edge.
        tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        ObjectAnimator animator = ObjectAnimator.ofFloat(tv, "translationX", getWidth(), -tv.getMeasuredWidth());
        animator.setDuration(SCROLL_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(tv);
            }
        });
        animator.start();
    }

    private void showItem(DanmakuItemData item) {
        showText(item.getContent(), item.getTextColor());
    }
}
