/*
 * An overlay inflated from a layout that shows a time text and a progress bar, and hides itself
 * one second after the last call to show. A time in seconds is held in mCurrentTime apart from the
 * bar, so a caller can read it back later with getCurrentTime.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.classroom.R;

/**
 * 滑动调节进度时显示的时间与进度，显示 1 秒后自动隐藏。
 * currentTime 为手势选中的播放时间（秒），松手时据此跳转。
 */
public class VideoProgressLayout extends RelativeLayout {

    private static final long HIDE_DELAY = 1000;

    private TextView mTvTime;
    private ProgressBar mProgressBar;
    private float mCurrentTime;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public VideoProgressLayout(Context context) {
        super(context);
        init(context);
    }

    public VideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.superplayer_video_progress_layout, this);
        mTvTime = findViewById(R.id.superplayer_tv_progress_time);
        mProgressBar = findViewById(R.id.superplayer_pb_progress_bar);
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
        // The pending hide is removed first, so repeated show calls during a drag keep moving the
        // hide to one second after the latest call.
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, HIDE_DELAY);
    }

    public void setTimeText(String text) {
        mTvTime.setText(text);
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    /**
     * The value is only stored; it does not move the bar or change the text, which callers set
     * themselves.
     */
    public void setCurrentTime(float currentTime) {
        mCurrentTime = currentTime;
    }

    public float getCurrentTime() {
        return mCurrentTime;
    }
}
