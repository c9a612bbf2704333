/*
 * An overlay inflated from a layout with a centre icon and a progress bar. Callers set the icon
 * and the value, then call show, and the overlay hides itself one second after the last call to
 * show. The view keeps no value of its own; the icon and the progress live only in the child
 * views.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.selrario.classroom.R;

/**
 * 滑动调节音量/亮度时显示的提示，显示 1 秒后自动隐藏
 */
public class VolumeBrightnessProgressLayout extends RelativeLayout {

    private static final long HIDE_DELAY = 1000;

    private ImageView mImageCenter;
    private ProgressBar mProgressBar;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public VolumeBrightnessProgressLayout(Context context) {
        super(context);
        init(context);
    }

    public VolumeBrightnessProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VolumeBrightnessProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.superplayer_video_volume_brightness_progress_layout, this);
        mImageCenter = findViewById(R.id.superplayer_iv_center);
        mProgressBar = findViewById(R.id.superplayer_pb_progress_bar);
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
        // The pending hide is removed first, so show calls made in quick succession move the hide
        // to one second after the latest call.
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, HIDE_DELAY);
    }

    public void setProgress(int progress) {
        // The range comes from the ProgressBar in the layout, and ProgressBar clamps values
        // outside it.
        mProgressBar.setProgress(progress);
    }

    public void setImageResource(int resId) {
        mImageCenter.setImageResource(resId);
    }
}
