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

    /**
     * Called from every constructor, so the layout is looked up however the view is created.
     */
    private void initialize(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        // The parent is null, so this layout is not attached to this view, and lookups use
        // mRootView.
        mRootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.pop_live_more, null);
        mTXCloudVideoView = mRootView.findViewById(R.id.selected_line);
        mWindowPlayer = mRootView.findViewById(R.id.send_btn);
    }
}
