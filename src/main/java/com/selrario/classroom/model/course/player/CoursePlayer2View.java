/*
 * Hosts course video by inflating a layout that contains a scalable cloud video view and a
 * small-window controller, a CourseWindowPlayer. Setup runs in a fixed order: store the context,
 * inflate and bind the views, then initPlayer. Host code registers an OnCourseViewCallback to
 * receive full-screen start and stop events and the float close button click.
 */
package com.selrario.classroom.model.course.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.model.SuperPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.view.ScaleTxCloudVideoView;

/**
 * @description 课程视屏播放器
 */
public class CoursePlayer2View extends RelativeLayout {

    /**
     * This field is set before initView runs, because initView reads it to obtain the
     * LayoutInflater.
     */
    private Context mContext;
    private ViewGroup mRootView;
    private ScaleTxCloudVideoView mTXCloudVideoView; // 视频承载view
    private CourseWindowPlayer mWindowPlayer; // 小窗口播放器

    private SuperPlayer mSuperPlayer;

    private OnCourseViewCallback mCallback;

    /**
     * The host implements this to react when full-screen playback starts or stops and when the
     * floating close button is tapped.
     */
    public interface OnCourseViewCallback {
        void onStartFullScreenPlay();
        void onStopFullScreenPlay();
        void onClickFloatCloseBtn();
    }

    public CoursePlayer2View(Context context) {
        super(context);
        initialize(context);
    }

    public CoursePlayer2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CoursePlayer2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        mContext = context;
        initView();
        initPlayer();
    }

    private void initView() {
        // The layout is inflated into this view, so it shows, and inflate returns this view as
        // mRootView.
        mRootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.superplayer_course_view, this);
        mTXCloudVideoView = mRootView.findViewById(R.id.superplayer_cloud_video_view);
        // The generic findViewById assigns without a cast, but the layout must declare this id as
        // a CourseWindowPlayer or the assignment throws ClassCastException.
        mWindowPlayer = mRootView.findViewById(R.id.superplayer_controller_small);
    }

    private void initPlayer() {

    }

    /**
     * This replaces any earlier callback, and a null argument is stored as null.
     */
    public void setPlayerViewCallback(OnCourseViewCallback callback){
        mCallback = callback;
    }
}
