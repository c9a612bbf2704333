/*
 * Makes a floating view that inflates chest_float_layout, starts its chest animation and can be
 * dragged around the screen. Each touch goes to the GestureDetector first, and the switch in
 * onTouchEvent runs only for events it reports as unhandled. A down records where the view and the
 * finger are. A move past the threshold drags and clamps the view. An up with no drag, shorter
 * than the long-press timeout, calls Callback.onJmupH5. Every event is consumed and the parent is
 * told not to intercept it.
 */
package com.selrario.classroom.model.course.player;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil;
import com.selrario.classroom.R;

public class ChestFloatLayout extends RelativeLayout implements View.OnClickListener{

    private RelativeLayout rlVideoView;
    private GestureDetector mGestureDetector;
    /**
     * Read once in initView; onTouchEvent uses these as the far screen edges when clamping.
     */
    private float screenWidth, screenHeight;
    float size = DeviceUtil.dpToPixel(getContext(), 252);
    private ImageView ivFloatChest;
    /**
     * Raw pixels, since it is compared with differences of raw touch coordinates.
     */
    private static final float DRAG_THRESHOLD = 30; // 设置拖动阈值

    /**
     * Set on the first move past DRAG_THRESHOLD and cleared on each down and up; while set, an up
     * is not treated as a tap.
     */
    private boolean isDragging = false; // 判断是否在拖动

    private static final long TAP_TIME_THRESHOLD = ViewConfiguration.getLongPressTimeout(); // 设置点击时长阈值（毫秒）
    private int x, y;
    /**
     * View position at the down event; each move adds the finger's total travel to this, so
     * offsets never accumulate.
     */
    private float mOriginalX;
    private float mOriginalY;
    private float eventX;
    private float eventY;
    private float setX;
    private float setY;
    private float mOriginalRawX;
    private float mOriginalRawY;

    private long startTime;

    public ChestFloatLayout(Context context) {
        super(context);
        initialize(context);
    }

    public ChestFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ChestFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.chest_float_layout, this);
        screenWidth = DeviceUtil.getScreenWidth(context);
        screenHeight = DeviceUtil.getScreenHeight(context);

        rlVideoView = findViewById(R.id.rl_video_view);
        ivFloatChest = findViewById(R.id.iv_float_chest2);
        // The cast requires the image's drawable to be an AnimationDrawable; anything else throws
        // ClassCastException during construction.
        AnimationDrawable drawable = (AnimationDrawable) ivFloatChest.getDrawable();
        drawable.start();
    }

    public interface Callback{
        void onJmupH5();
    }

    private Callback mCallback;

    /**
     * A null callback is allowed; taps are then ignored.
     */
    public void setCallback(Callback callback){
        mCallback = callback;
    }

    private void initialize(Context context) {
        initView(context);
        // onDown and onScroll return false, so down and move events fall through to the switch in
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
        v.getId();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Asked on every event so a scrolling parent cannot take over the drag partway through.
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
                    // The clamping and the setX and setY calls below all sit inside this branch,
                    // so a move back within 30 px of the down point leaves the view still while
                    // isDragging stays true.
                    if (deltaX > DRAG_THRESHOLD || deltaY > DRAG_THRESHOLD) {
                        isDragging = true;
                        // 移动视图
                        setX = mOriginalX + motionEvent.getRawX() - mOriginalRawX;
                    setY = mOriginalY + motionEvent.getRawY() - mOriginalRawY;



                    if (setX < 0) {
                        setX = 0;
                    }
                    // Keeps 78 dp, converted by DeviceUtil, between the view's left edge and the
                    // right edge of the screen; a larger value is pulled back to that limit.
                    if (setX > screenWidth - DeviceUtil.dpToPixel(getContext(),78)) {
                        setX = screenWidth - DeviceUtil.dpToPixel(getContext(),78);
                    }
                    if (setY < 0) {
                        setY = 0;
                    }

                    // Likewise keeps 93 dp between the view's top edge and the bottom of the
                    // screen.
                    if (setY > screenHeight - DeviceUtil.dpToPixel(getContext(),93)) {
                        setY = screenHeight - DeviceUtil.dpToPixel(getContext(),93);
                    }

                        setX(setX);
                        setY(setY);
                }
                }
                break;

                case ACTION_UP:
                {
                    long endTime = System.currentTimeMillis();
                    // Only presses shorter than the long-press timeout without a drag count as
                    // taps.
                    if (!isDragging && endTime - startTime < TAP_TIME_THRESHOLD) {
                        // 如果点击时长小于阈值，执行点击事件
                        if(mCallback != null){
                            mCallback.onJmupH5();
                        }
                    }
                    isDragging = false;
                }
                break;

            }

        }
        // Returning true claims the gesture, so its later move and up events keep arriving here.
        return true;
    }
}
