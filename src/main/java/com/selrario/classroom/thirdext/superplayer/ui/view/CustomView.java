/*
 * Turns touches on this layout into a double-tap callback. Each constructor builds a
 * GestureDetector, onTouchEvent hands every event to it, and its onDoubleTap calls the listener
 * set through setOnDoubleTapClickLisnter, if there is one.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 盖在视频上的触摸层，双击时回调
 */
public class CustomView extends RelativeLayout {

    private OnDoubleTapClickLisnter mListener;
    private GestureDetector mGestureDetector;

    public interface OnDoubleTapClickLisnter {
        void onDoubleTap();
    }

    public CustomView(Context context) {
        super(context);
        init(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) mListener.onDoubleTap();
                return true;
            }
        });
    }

    public void setOnDoubleTapClickLisnter(OnDoubleTapClickLisnter listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view consumes an event only when the detector reports that it handled it.
        return mGestureDetector.onTouchEvent(event);
    }
}
