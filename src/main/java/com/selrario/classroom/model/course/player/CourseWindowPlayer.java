/*
 * Builds the compact in-window course playback controls as an AbsPlayer subclass. Each constructor
 * inflates the window layout into the view and binds its progress-time label, sound and play areas
 * and their icons, and the seek bar. Clicks pass through a 300 ms throttle in onClick before being
 * dispatched by view id.
 */
package com.selrario.classroom.model.course.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.player.AbsPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar;

/**
 * @description 课程小窗口播放view
 */
public class CourseWindowPlayer extends AbsPlayer implements View.OnClickListener, PointSeekBar.OnSeekBarChangeListener {

    private TextView mTvProgressTime;
    private PointSeekBar mSeekBarProgress;
    private RelativeLayout mLayoutSound;
    private RelativeLayout mLayoutPlay;
    private ImageView mIvPlay;
    private ImageView mIvSound;

    /**
     * Holds the wall-clock time of the last accepted click. It starts at 0, so the first click
     * always passes, because the current time is far more than 300 ms past the epoch.
     */
    private long mLastClickTime;

    public CourseWindowPlayer(Context context) {
        super(context);
        initialize(context);
    }

    public CourseWindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CourseWindowPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        // The inflated children are attached to this view, so the lookups that follow can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.course_player_window, this);
        mTvProgressTime = (TextView) findViewById(R.id.tv_progress_time);

        mLayoutSound = (RelativeLayout) findViewById(R.id.rl_sound);
        mLayoutPlay = (RelativeLayout) findViewById(R.id.rl_play);
        mIvPlay = (ImageView) findViewById(R.id.iv_play);
        mIvSound = (ImageView) findViewById(R.id.iv_sound);
        mSeekBarProgress = (PointSeekBar) findViewById(R.id.course_small_seek_bar_progress);
        mSeekBarProgress.setProgress(0);
        // The bar starts at 0 out of 100, so progress uses a 0 to 100 scale.
        mSeekBarProgress.setMax(100);
    }

    @Override
    public void onClick(View v) {
        // 限制快速点击
        if (System.currentTimeMillis() - mLastClickTime < 300) {
            return;
        }
        // Only accepted clicks update the timestamp, so ignored clicks do not extend the window.
        // For example, an accepted click at 1000 ms followed by one at 1200 is dropped (200 <
        // 300), and a click at 1350 passes (350 ≥ 300).
        mLastClickTime = System.currentTimeMillis();
        switch (v.getId()) {

        }
    }

    @Override
    public void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(PointSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(PointSeekBar seekBar) {

    }
}
