/*
 * A horizontal seek bar with a fractional progress from 0 to max and clickable coloured dots at
 * given positions. onDraw paints the track and the played part, child views serve as the dots and
 * are placed by onLayout, and dispatchDraw paints the thumb last. Touches map x to a progress and
 * report it through OnSeekBarChangeListener with fromUser true. setProgress from code is ignored
 * while the user drags, so playback updates don't fight the finger.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放器进度条：进度为 0~max 的小数，可在进度条上打点（笔记位置），点击打点回调其序号
 */
public class PointFloatSeekBar extends RelativeLayout {

    private int mMax = 100;
    private float mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mTrackHeight;
    private final float mThumbRadius;
    private final int mPointSize;
    private boolean mIsTracking;
    private final List<PointParams> mPointList = new ArrayList<>();
    private OnSeekBarChangeListener mListener;
    private OnSeekBarPointClickListener mPointClickListener;

    public interface OnSeekBarChangeListener {
        void onProgressChanged(PointFloatSeekBar seekBar, float progress, boolean fromUser);

        void onStartTrackingTouch(PointFloatSeekBar seekBar);

        void onStopTrackingTouch(PointFloatSeekBar seekBar);
    }

    public interface OnSeekBarPointClickListener {
        /**
         * @param view 被点击的打点 view
         * @param pos  打点序号
         */
        void onSeekBarPointClick(View view, int pos);
    }

    /**
     * 打点：progress 为进度条上的位置（0~max），color 为打点颜色
     */
    public static class PointParams {
        int progress;
        int color;

        public PointParams(int progress, int color) {
            this.progress = progress;
            this.color = color;
        }
    }

    public PointFloatSeekBar(Context context) {
        this(context, null);
    }

    public PointFloatSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointFloatSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, and this flag turns track drawing on.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are converted from dp to pixels. With density 2 the track is 6 px tall, the thumb
        // radius is 14 px and each dot is 12 px.
        mTrackHeight = 3 * density;
        mThumbRadius = 7 * density;
        mPointSize = (int) (6 * density);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setOnPointClickListener(OnSeekBarPointClickListener listener) {
        mPointClickListener = listener;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        // Max is kept at 1 or more because every position is divided by it.
        mMax = max <= 0 ? 1 : max;
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        if (mIsTracking) return;
        changeProgress(progress, false);
    }

    public void setPointList(List<PointParams> pointList) {
        mPointList.clear();
        if (pointList != null) mPointList.addAll(pointList);
        removeAllViews();
        for (int i = 0; i < mPointList.size(); i++) {
            // index is captured per dot so a click reports that dot's place in the list. Dot i is
            // child i, which onLayout relies on.
            final int index = i;
            View point = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(mPointList.get(i).color);
            point.setBackground(drawable);
            point.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPointClickListener != null) mPointClickListener.onSeekBarPointClick(v, index);
                }
            });
            addView(point, new LayoutParams(mPointSize, mPointSize));
        }
        requestLayout();
    }

    private void changeProgress(float progress, boolean fromUser) {
        // The value is clamped to [0, max], so a drag past either end pins to that end. The
        // listener is told on every call, even when the value is unchanged.
        progress = Math.max(0, Math.min(mMax, progress));
        mProgress = progress;
        invalidate();
        if (mListener != null) mListener.onProgressChanged(this, mProgress, fromUser);
    }

    private float trackLeft() {
        // The track is inset by the thumb radius on both sides so the thumb stays inside the view
        // at 0 and at max.
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is two thumb radii plus padding unless the parent spec caps or fixes it. It
        // is then passed on as exact, so children cannot change it.
        int height = resolveSize((int) (mThumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float left = trackLeft();
        float width = trackRight() - left;
        int top = (getHeight() - mPointSize) / 2;
        for (int i = 0; i < getChildCount() && i < mPointList.size(); i++) {
            // Each dot is centred on its position. For example, a track from 14 to 214 px, max
            // 100, progress 25 and 12 px dots give x = 64 - 6 = 58.
            int x = (int) (left + width * mPointList.get(i).progress / mMax) - mPointSize / 2;
            getChildAt(i).layout(x, top, x + mPointSize, top + mPointSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float centerY = getHeight() / 2f;
        // The played part and the thumb share this mapping. Progress 50 of 100 on a 14–214 px
        // track gives x = 114.
        float x = left + (right - left) * mProgress / mMax;
        mPaint.setColor(Color.parseColor("#4DFFFFFF"));
        mRect.set(left, centerY - mTrackHeight / 2, right, centerY + mTrackHeight / 2);
        canvas.drawRoundRect(mRect, mTrackHeight / 2, mTrackHeight / 2, mPaint);
        mPaint.setColor(Color.parseColor("#41EDB6"));
        mRect.set(left, centerY - mTrackHeight / 2, x, centerY + mTrackHeight / 2);
        canvas.drawRoundRect(mRect, mTrackHeight / 2, mTrackHeight / 2, mPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 拇指画在打点之上
        float left = trackLeft();
        float x = left + (trackRight() - left) * mProgress / mMax;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, getHeight() / 2f, mThumbRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsTracking = true;
                // This keeps a scrolling parent from taking over the drag once it starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this);
                changeProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final position is applied before tracking ends, so onStopTrackingTouch sees
                // it.
                changeProgress(progressAt(event.getX()), true);
                mIsTracking = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) mListener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float progressAt(float x) {
        float left = trackLeft();
        float right = trackRight();
        // Before layout, or when the view is too narrow for a track, the current progress is kept
        // instead of dividing by zero or a negative width.
        if (right <= left) return mProgress;
        // The result is not clamped here because changeProgress does that. For example, x = 314 on
        // a 14–214 track gives 150 of 100, which is stored as 100.
        return (x - left) / (right - left) * mMax;
    }
}
