/*
 * Draws a bar that only displays progress: a rounded background that fills the view, and a rounded
 * fill whose width is the view width times progress over 100. It has no touch handling, so
 * progress changes only through setProgress, which clamps to 0..100 and redraws.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 只用于展示的百分比进度条（0~100），不响应拖动
 */
public class PointSeekBar2 extends View {

    private int mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgressColor = Color.parseColor("#41EDB6");
    private int mBgColor = Color.parseColor("#EFEFEF");

    public PointSeekBar2(Context context) {
        this(context, null);
    }

    public PointSeekBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointSeekBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mPaint.setColor(mBgColor);
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(mProgressColor);
        // For a view 200 px wide at progress 30, the fill ends at 200 * 30 / 100 = 60 px; a corner
        // radius of half the height gives both shapes rounded ends.
        mRect.set(0, 0, getWidth() * mProgress / 100f, getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
