/*
 * Draws a horizontal track with a filled part and a round thumb, and turns touches into an integer
 * progress from 0 to mMax. Calls from code and touch input both go through changeProgress, which
 * clamps the value, skips repeats, redraws and tells the listener whether the user made the
 * change. While a drag is under way, mIsTracking makes setProgress do nothing, so outside updates
 * cannot pull the thumb away from the finger. onDraw and progressAt use the same track bounds,
 * inset by the thumb radius, so drawing and touch mapping undo each other.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可拖动的进度条，进度为 0~max 的整数
 */
public class PointSeekBar extends View {

    /**
     * Kept at 1 or more by setMax, so the divisions in onDraw and progressAt never divide by zero.
     */
    private int mMax = 100;
    private int mProgress;
    private int mProgressColor = Color.parseColor("#41EDB6");
    private int mBgColor = Color.parseColor("#4DFFFFFF");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mTrackHeight;
    private final float mThumbRadius;
    private boolean mIsTracking;
    private OnSeekBarChangeListener mListener;

    public interface OnSeekBarChangeListener {
        void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(PointSeekBar seekBar);

        void onStopTrackingTouch(PointSeekBar seekBar);
    }

    public PointSeekBar(Context context) {
        this(context, null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are in dp and are converted to pixels here; at density 3 the track is 9 px high
        // and the thumb radius is 18 px.
        float density = getResources().getDisplayMetrics().density;
        mTrackHeight = 3 * density;
        mThumbRadius = 6 * density;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        // A zero or negative max becomes 1, and progress is pulled down to the new max without
        // calling the listener.
        mMax = max <= 0 ? 1 : max;
        if (mProgress > mMax) mProgress = mMax;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Ignored during a drag so a playback update does not fight the finger; calls from code
        // report fromUser as false.
        if (mIsTracking) return;
        changeProgress(progress, false);
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setBgColor(int color) {
        mBgColor = color;
        invalidate();
    }

    public void psbBackgroundColor(int color) {
        setBgColor(color);
    }

    private void changeProgress(int progress, boolean fromUser) {
        // Clamping comes before the compare: with max 100, both 150 and 100 become 100, and if
        // progress is already 100 nothing is redrawn or reported.
        progress = Math.max(0, Math.min(mMax, progress));
        if (progress == mProgress) return;
        mProgress = progress;
        invalidate();
        if (mListener != null) mListener.onProgressChanged(this, mProgress, fromUser);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural height is the thumb diameter plus vertical padding, for example 36 px at
        // density 3 with no padding, so the thumb is not clipped.
        int height = resolveSize((int) (mThumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + mThumbRadius;
        float right = getWidth() - getPaddingRight() - mThumbRadius;
        float centerY = getHeight() / 2f;
        // With left 18, right 218 and progress 25 of 100, the thumb centre is at 18 + 200 * 25 /
        // 100 = 68.
        float x = left + (right - left) * mProgress / mMax;
        mPaint.setColor(mBgColor);
        mRect.set(left, centerY - mTrackHeight / 2, right, centerY + mTrackHeight / 2);
        canvas.drawRoundRect(mRect, mTrackHeight / 2, mTrackHeight / 2, mPaint);
        mPaint.setColor(mProgressColor);
        mRect.set(left, centerY - mTrackHeight / 2, x, centerY + mTrackHeight / 2);
        canvas.drawRoundRect(mRect, mTrackHeight / 2, mTrackHeight / 2, mPaint);
        // A disabled bar shows the track and the fill but no thumb, which matches onTouchEvent
        // ignoring input.
        if (isEnabled()) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, centerY, mThumbRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsTracking = true;
                // Stops a scrolling parent from taking over the gesture once a drag starts; this
                // is released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this);
                changeProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final position is set before onStopTrackingTouch, so the listener reads the
                // released value from getProgress.
                changeProgress(progressAt(event.getX()), true);
                mIsTracking = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) mListener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int progressAt(float x) {
        float left = getPaddingLeft() + mThumbRadius;
        float right = getWidth() - getPaddingRight() - mThumbRadius;
        // If the view is too narrow for the thumb there is no usable track, so the current
        // progress is kept.
        if (right <= left) return mProgress;
        // This reverses the onDraw mapping: with left 18 and right 218, x 118 gives round(100 /
        // 200 * 100) = 50. A touch past either end gives a value outside 0..max, which
        // changeProgress clamps.
        return Math.round((x - left) / (right - left) * mMax);
    }
}
