/*
 * Controls for the small-window live player: a bottom bar with a full-screen button, tap and swipe
 * gesture handling, and a paid-watch overlay. Touches go to onTouchEvent, which feeds the
 * GestureDetector. Its scroll callbacks pass to VideoGestureDetector, whose listener updates the
 * brightness/volume progress layout. Showing the bar restarts the inherited mHideViewRunnable with
 * a 7000 ms delay, and touch down and up cancel and repost it. The full-screen click and the VIP
 * button are forwarded to the inherited mControllerCallback.
 */
package com.selrario.classroom.live.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrario.classroom.R;
import com.selrario.classroom.live.view.LiveVipWatchView;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;
import com.selrario.classroom.thirdext.superplayer.model.utils.VideoGestureDetector;
import com.selrario.classroom.thirdext.superplayer.ui.view.VolumeBrightnessProgressLayout;

/**
 * 小窗口播放界面的控制部分
 */
public class LiveWindowPlayer extends AbsLivePlayer implements View.OnClickListener, LiveVipWatchView.VipWatchViewClickListener {
    private LinearLayout mLayoutBottom;
    private ImageView mIvFullScreen;
    private GestureDetector mGestureDetector;
    private VideoGestureDetector mVideoGestureDetector;
    private VolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;
    /**
     * Records whether the bottom bar was last shown or hidden. It starts false whatever the
     * layout's initial visibility, so the first toggle always calls show.
     */
    private boolean isShowing;

    public LiveWindowPlayer(Context context) {
        super(context);
        initialize(context);
    }

    public LiveWindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public LiveWindowPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    /**
     * 初始化
     */
    private void initialize(Context context) {
        initView(context);
        // 单击事件
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onShowPress(MotionEvent e) {
                super.onShowPress(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap always shows the bar, never hides it, and restarts the 7-second
                // auto-hide timer.
                show();
                if (mHideViewRunnable != null) {
                    removeCallbacks(mHideViewRunnable);
                    postDelayed(mHideViewRunnable, 7000);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only after the double-tap timeout passes with no second tap, so a
                // double tap never toggles the bar twice.
                toggle();
                return true;
            }

            /**
             * 回调滑动操作
             * @param e1 第一次按下的位置及事件的信息。
             * @param e2 移动后的位置和事件的信息。
             * @param distanceX
             * x轴上的距离
             * @param distanceY
             * y轴移动的距离
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The first event can arrive null. Without it there is no start point for the
                // swipe, so the gesture is ignored.
                if (e1 == null || e2 == null) {
                    return false;
                }
                if (mVideoGestureDetector != null && mGestureVolumeBrightnessProgressLayout != null) {
                    mVideoGestureDetector.check(mGestureVolumeBrightnessProgressLayout.getHeight(), e1, e2, distanceX, distanceY);
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                if (mVideoGestureDetector != null) {
                    // Resets the detector at the start of every gesture with the current view
                    // width, so each swipe is measured from scratch before onScroll calls check.
                    mVideoGestureDetector.reset(getWidth(), 0);
                }
                return true;
            }
        });

        // With long press disabled, holding a finger still before dragging does not stop
        // GestureDetector from delivering onScroll.
        mGestureDetector.setIsLongpressEnabled(false);
        // 手势识别至亮效果识别(点击空白位置滑动改变亮度)
        mVideoGestureDetector = new VideoGestureDetector(getContext());
        mVideoGestureDetector.setVideoGestureListener(new VideoGestureDetector.VideoGestureListener() {
            @Override
            public void onBrightnessGesture(float newBrightness) {
                if (mGestureVolumeBrightnessProgressLayout != null) {
                    // Brightness is treated as a fraction and scaled to a percent, so 0.45 becomes
                    // 45. The volume callback below passes its value straight through, only
                    // truncated, so 37.8 becomes 37.
                    mGestureVolumeBrightnessProgressLayout.setProgress((int) (newBrightness * 100));
                    mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_light_max);
                    mGestureVolumeBrightnessProgressLayout.show();
                }
            }

            @Override
            public void onSeekGesture(float offsetTime) {

            }

            @Override
            public void onVolumeGesture(float volumePercent) {
                if (mGestureVolumeBrightnessProgressLayout != null) {
                    mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_volume_max);
                    mGestureVolumeBrightnessProgressLayout.setProgress((int) volumePercent);
                    mGestureVolumeBrightnessProgressLayout.show();
                }
            }
        });
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.superplayer_live_player_window, this);
        mLayoutBottom = (LinearLayout) findViewById(R.id.superplayer_ll_bottom);
        mIvFullScreen = (ImageView) findViewById(R.id.superplayer_iv_fullscreen_land);
        mGestureVolumeBrightnessProgressLayout = (VolumeBrightnessProgressLayout) findViewById(R.id.superplayer_gesture_progress);
        mIvFullScreen.setOnClickListener(this);
        // Stored in a field inherited from AbsLivePlayer, which showVipView below uses. This view
        // registers itself as the overlay's click listener.
        mVipWatchView = (LiveVipWatchView) findViewById(R.id.superplayer_vip_watch_view);
        mVipWatchView.setVipWatchViewClickListener(this);
        mVipWatchView.showOrHideVipBackBtn(false);
    }

    /**
     * Gates gesture handling in onTouchEvent. Nothing in this class changes it, so gestures are
     * always processed here.
     */
    private boolean mIsOpenGesture = true;

    @Override
    public void show() {
        isShowing = true;
        mLayoutBottom.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        isShowing = false;
        mLayoutBottom.setVisibility(GONE);
    }

    private void toggle() {
        if (isShowing) {
            hide();
        } else {
            show();
            // Only the show branch restarts the 7000 ms auto-hide timer. Removing the runnable
            // before posting keeps just one pending hide.
            if (mHideViewRunnable != null) {
                removeCallbacks(mHideViewRunnable);
                postDelayed(mHideViewRunnable, 7000);
            }
        }
    }

    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        long difTime = clickTime - mLastClickTime;
        // Drops clicks that come within 300 ms of the last accepted one. If a click is accepted at
        // 1000, one at 1250 (difference 250) is dropped and mLastClickTime stays 1000, so a click
        // at 1310 (difference 310) passes. mLastClickTime starts at 0, so the first click always
        // passes.
        if (difTime < 300) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        if (v.getId() == R.id.superplayer_iv_fullscreen_land) {
            if (mControllerCallback != null) {
                mControllerCallback.onSwitchPlayMode(SuperPlayerDef.PlayerMode.FULLSCREEN);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsOpenGesture) {
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(event);
            }
        }
        // The auto-hide is cancelled while a finger is down. Lifting the finger reposts the hide
        // 7000 ms later, so the bar stays up during a touch and shortly after it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mHideViewRunnable);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            postDelayed(mHideViewRunnable, 7000);
        }
        // Returning true claims the whole gesture, so the move and up events keep arriving here
        // and reach the detector.
        return true;
    }

    public void showVipView() {
        mVipWatchView.showVipView();
    }

    @Override
    public void onShowVipView() {

    }

    @Override
    public void onClickVipTitleBack() {

    }

    @Override
    public void onClickVipBtn(int type) {
        // Forwards the overlay's VIP type unchanged to the controller. Nothing happens when no
        // callback is set.
        if (mControllerCallback != null) {
            mControllerCallback.onClickHandleVip(type);
        }
    }
}
