/*
 * Draws one line of text at a random spot inside the view and moves it every five seconds while
 * shown. setData takes the paint size and colour from the config. show starts a runnable that
 * reposts itself, picks a new position and redraws. hide, release or detaching from the window
 * stops it. onDraw draws nothing unless the view is showing and a text is set.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selrario.classroom.thirdext.superplayer.model.entity.DynamicWaterConfig;

import java.util.Random;

/**
 * 动态水印：在视频区域内每隔几秒换一个随机位置显示水印文字
 */
public class DynamicWatermarkView extends View {

    private static final long MOVE_INTERVAL = 5000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private DynamicWaterConfig mConfig;
    private float mX;
    private float mY;
    private boolean mShowing;
    private final Runnable mMoveRunnable = new Runnable() {
        @Override
        public void run() {
            moveToRandomPosition();
            invalidate();
            // It reposts only while showing, so the loop ends once hide or detach clears the flag.
            if (mShowing) postDelayed(this, MOVE_INTERVAL);
        }
    };

    public DynamicWatermarkView(Context context) {
        super(context);
    }

    public DynamicWatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicWatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(DynamicWaterConfig config) {
        mConfig = config;
        if (config != null) {
            mPaint.setTextSize(config.textSize);
            mPaint.setColor(config.textColor);
        }
        invalidate();
    }

    public void show() {
        if (mConfig == null) return;
        setVisibility(VISIBLE);
        if (!mShowing) {
            mShowing = true;
            // Clearing any pending post first keeps a single move loop running.
            removeCallbacks(mMoveRunnable);
            post(mMoveRunnable);
        }
    }

    public void hide() {
        mShowing = false;
        removeCallbacks(mMoveRunnable);
        setVisibility(GONE);
    }

    public void release() {
        hide();
        mConfig = null;
    }

    private void moveToRandomPosition() {
        if (mConfig == null || mConfig.dynamicText == null) return;
        float textWidth = mPaint.measureText(mConfig.dynamicText);
        float maxX = Math.max(0, getWidth() - textWidth);
        // This keeps the text inside the view. x falls in [0, width - textWidth], and y is the
        // baseline, so adding textSize stops the glyphs from rising above the top. For example, a
        // height of 200 and a size of 20 give a baseline between 20 and 200.
        float maxY = Math.max(0, getHeight() - mPaint.getTextSize());
        mX = mRandom.nextFloat() * maxX;
        mY = mRandom.nextFloat() * maxY + mPaint.getTextSize();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mMoveRunnable);
        mShowing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mShowing || mConfig == null || mConfig.dynamicText == null) return;
        canvas.drawText(mConfig.dynamicText, mX, mY, mPaint);
    }
}
