/*
 * Builds the full-screen course playback control panel as an AbsPlayer subclass. Each constructor
 * inflates the panel layout into the view and looks up its time labels, sound and play areas, back
 * icon and progress seek bar. The view then registers itself for clicks and seek-bar changes, so
 * the overrides below receive all input from those controls.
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
 * @description 课程全屏播放view
 */
public class CourseFullPlayer extends AbsPlayer implements View.OnClickListener, PointSeekBar.OnSeekBarChangeListener {

    private TextView mTvCurrent;
    private TextView mTvDuration;
    private PointSeekBar mSeekBarProgress;
    private RelativeLayout mLayoutSound;
    private RelativeLayout mLayoutPlay;
    private ImageView mIvSound;
    private ImageView mIvBack;

    /**
     * Each of the three constructors calls initialize after super, so the child views exist
     * however the panel is created; Android uses the two-argument form when inflating from XML.
     */
    public CourseFullPlayer(Context context) {
        super(context);
        initialize(context);
    }

    public CourseFullPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CourseFullPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout's children to this view, so the
        // findViewById lookups below must come after it or they return null.
        LayoutInflater.from(context).inflate(R.layout.course_player_full, this);
        mTvCurrent = (TextView) findViewById(R.id.course_tv_current);
        mTvDuration = (TextView) findViewById(R.id.course_tv_duration);
        mLayoutSound = (RelativeLayout) findViewById(R.id.rl_sound);
        mLayoutPlay = (RelativeLayout) findViewById(R.id.rl_play);
        mIvBack = (ImageView) findViewById(R.id.course_iv_back);
        mIvSound = (ImageView) findViewById(R.id.iv_sound);
        // A cast fails at runtime if the layout gives this id to a view that is not a
        // PointSeekBar, and a missing id leaves the field null, so the setProgress call just below
        // would throw.
        mSeekBarProgress = (PointSeekBar) findViewById(R.id.course_small_seek_bar_progress);
        // The bar is reset to 0 with a maximum of 100, so progress is reported on a 0 to 100
        // scale; for example, 50 marks the midpoint.
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setMax(100);
        // From here on, seek-bar changes reach onProgressChanged and the tracking callbacks of
        // this class.
        mSeekBarProgress.setOnSeekBarChangeListener(this);
        // The back icon and both layouts share one listener, so onClick has to tell them apart by
        // view id.
        mIvBack.setOnClickListener(this);
        mLayoutSound.setOnClickListener(this);
        mLayoutPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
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
