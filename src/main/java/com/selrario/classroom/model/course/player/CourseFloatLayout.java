/*
 * Makes a draggable floating video window from course_float_layout. addVideoView puts a
 * TXCloudVideoView into the video container and removeVideoView takes it out again. The close and
 * sound children report through onClick. Touches on the rest of the window go to onTouchEvent,
 * which moves and clamps the window on a drag and calls onShowFullScreen on a short press without
 * one. The sound icon follows the isMute flag, which changeMute flips.
 */
package com.selrario.classroom.model.course.player;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selrario.classroom.R;

public class CourseFloatLayout extends RelativeLayout implements View.OnClickListener{

    private ImageView ivSound;
    private RelativeLayout rlVideoView;
    private LinearLayoutCompat llClose;

    /**
     * Last view passed to addVideoView, and the one removeVideoView removes; adding a second view
     * without removing the first drops the reference to the first.
     */
    private TXCloudVideoView videoView;
    private GestureDetector mGestureDetector;
    private float screenWidth, screenHeight;
    float size = DeviceUtil.dpToPixel(getContext(), 252);
    /**
     * Starts true, so the first changeMute call shows the open-sound icon.
     */
    private boolean isMute = true;

    private static final float DRAG_THRESHOLD = 30; // 设置拖动阈值

    /**
     * Set on the first move past DRAG_THRESHOLD and cleared on each down and up; while set, an up
     * does not open full screen.
     */
    private boolean isDragging = false; // 判断是否在拖动

    /**
     * Static, so it is read from ViewConfiguration once when the class loads.
     */
    private static final long TAP_TIME_THRESHOLD = ViewConfiguration.getLongPressTimeout(); // 设置点击时长阈值（毫秒）
    private int x, y;
    private float mOriginalX;
    private float mOriginalY;
    private float eventX;
    private float eventY;
    private float setX;
    private float setY;
    private float mOriginalRawX;
    private float mOriginalRawY;

    /**
     * Time of the last down, compared with the up time to tell a tap from a long press.
     */
    private long startTime;

    public CourseFloatLayout(Context context) {
        super(context);
        initialize(context);
    }

    public CourseFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CourseFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.course_float_layout, this);
        screenWidth = DeviceUtil.getScreenWidth(context);
        screenHeight = DeviceUtil.getScreenHeight(context);

        rlVideoView = findViewById(R.id.rl_video_view);
        llClose = findViewById(R.id.ll_close);
        ivSound = findViewById(R.id.iv_sound);

        // Both children are clickable, so their taps reach onClick rather than the drag handling
        // in onTouchEvent.
        ivSound.setOnClickListener(this);
        llClose.setOnClickListener(this);

    }

    public interface Callback{
        void onHideFloatView();
        void onShowFullScreen();

        void onChangeMute();
    }

    private Callback mCallback;

    /**
     * A null callback is allowed; then nothing is reported to the caller.
     */
    public void setCallback(Callback callback){
        mCallback = callback;
    }

    private void initialize(Context context) {
        initView(context);
        // onDown and onScroll return false, so down and move events reach the switch in
        // onTouchEvent.
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                x = (int) e.getRawX();
                y = (int) e.getRawY();
                return false;
            }


            public boolean onSingleTapConfirmed(MotionEvent e) {
                return true;
            }
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.ll_close == id) {
            if(mCallback != null){
                mCallback.onHideFloatView();
            }
        }else if(R.id.iv_sound == id){
            // onChangeMute runs before the icon flips, and the icon only flips when a callback is
            // set.
            if(mCallback != null){
                mCallback.onChangeMute();
                changeMute();
            }
        }
    }

    /**
     * Each call flips isMute and swaps the icon, so two calls restore the previous icon.
     */
    public void changeMute() {
        isMute = !isMute;
        if (isMute){
            ivSound.setImageResource(R.mipmap.course_sound_close_float);
        }else{
            ivSound.setImageResource(R.mipmap.course_sound_open_float);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Asked on every event so a scrolling parent cannot take over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (mGestureDetector.onTouchEvent(motionEvent)) {
            return true;
        } else {
            switch (motionEvent.getAction()) {
                case ACTION_DOWN:
                {
                    startTime = System.currentTimeMillis();
                    isDragging = false;
                    mOriginalX = getX();
                    mOriginalY = getY();
                    eventX = motionEvent.getX();
                    eventY = motionEvent.getY();
                    mOriginalRawX = motionEvent.getRawX();
                    mOriginalRawY = motionEvent.getRawY();
                }
                break;

                case ACTION_MOVE:
                {

                    // Compares the touch's raw position against the raw position at down, so the
                    // drag threshold does not depend on where the view sits.
                    float deltaX = Math.abs(motionEvent.getRawX() - mOriginalRawX);
                    float deltaY = Math.abs(motionEvent.getRawY() - mOriginalRawY);
                    // The clamping and the setX and setY calls sit inside this branch, so a move
                    // back within 30 px of the down point leaves the window still while isDragging
                    // stays true.
                    if (deltaX > DRAG_THRESHOLD || deltaY > DRAG_THRESHOLD) {
                        isDragging = true;
                        // 移动视图
                        setX = mOriginalX + motionEvent.getRawX() - mOriginalRawX;
                    setY = mOriginalY + motionEvent.getRawY() - mOriginalRawY;



                    if (setX < 0) {
                        setX = 0;
                    }
                    // Keeps 132 dp between the window's left edge and the right edge of the
                    // screen; if that limit is 684 px and setX is 700, setX becomes 684.
                    if (setX > screenWidth - DeviceUtil.dpToPixel(getContext(),132)) {
                        setX = screenWidth - DeviceUtil.dpToPixel(getContext(),132);
                    }
                    if (setY < 0) {
                        setY = 0;
                    }

                    // Likewise keeps 214 dp between the window's top edge and the bottom of the
                    // screen.
                    if (setY > screenHeight - DeviceUtil.dpToPixel(getContext(),214)) {
                        setY = screenHeight - DeviceUtil.dpToPixel(getContext(),214);
                    }

                        setX(setX);
                        setY(setY);
                }
                }
                break;

                case ACTION_UP:
                {
                    long endTime = System.currentTimeMillis();
                    // A press shorter than the long-press timeout without a drag opens full screen.
                    if (!isDragging && endTime - startTime < TAP_TIME_THRESHOLD) {
                        // 如果点击时长小于阈值，执行点击事件
                        if(mCallback != null){
                            mCallback.onShowFullScreen();
                        }
                    }
                    // Cleared here and again on the next down, so one drag never blocks the tap
                    // check of a later gesture.
                    isDragging = false;
                }
                break;

            }

        }
        // Returning true claims the whole gesture, so its later move and up events also arrive
        // here.
        return true;
    }
    public void addVideoView(TXCloudVideoView videoView){
        this.videoView = videoView;
        // addView throws IllegalStateException if the video view already has a parent, so it must
        // be detached from any other container first.
        rlVideoView.addView(videoView);

    }

    public void removeVideoView(){
        rlVideoView.removeView(videoView);
    }
}
