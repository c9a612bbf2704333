/*
 * Course video container that inflates a layout into itself and binds two of its children. One
 * child is the scalable cloud video view and the other is the small-window controller. Unlike
 * CoursePlayer2View, it has no player instance and no callback.
 */
package com.selrario.classroom.model.course.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.ScaleTxCloudVideoView;

/**
 * @description 课程视屏播放器
 */
public class CoursePlayerView extends RelativeLayout {

    /**
     * This field is assigned before initView runs, because initView uses it to get the inflater.
     */
    private Context mContext;
    private ViewGroup mRootView;
    private ScaleTxCloudVideoView mTXCloudVideoView; // 视频承载view
    private CourseWindowPlayer mWindowPlayer; // 小窗口播放器

    public CoursePlayerView(Context context) {
        super(context);
        initialize(context);
    }

    public CoursePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CoursePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        // The layout is inflated into this view, so it shows, and inflate returns this view as
        // mRootView.
        mRootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.superplayer_course_view, this);
        mTXCloudVideoView = mRootView.findViewById(R.id.superplayer_cloud_video_view);
        // The layout must give this id to a CourseWindowPlayer; any other view type makes the
        // generic findViewById assignment throw ClassCastException.
        mWindowPlayer = mRootView.findViewById(R.id.superplayer_controller_small);
    }
}
