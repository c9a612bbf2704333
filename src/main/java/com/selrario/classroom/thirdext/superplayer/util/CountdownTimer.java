/*
 * Wraps an Android CountDownTimer that runs for showMillis. On each tick, elapsed time sets the
 * close button's state: disabled with whole seconds remaining until closeMillis has passed, then
 * enabled. When the timer finishes, it calls the listener if one is set and otherwise hides the
 * container. start sets the button text before the timer runs, so the text is correct before the
 * first tick.
 */
package com.selrario.classroom.thirdext.superplayer.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 推荐弹窗倒计时：弹窗显示 showMillis 毫秒后结束；前 closeMillis 毫秒关闭按钮显示倒计时且不可点击，之后显示"关闭"可点击。
 */
public class CountdownTimer {

    public interface OnFinishListener {
        void onFinish();
    }

    private final long mShowMillis;
    private final long mCloseMillis;
    private final TextView mTvClose;
    private final View mContainer;
    private final CountDownTimer mTimer;
    private OnFinishListener mOnFinishListener;

    public CountdownTimer(long showMillis, long closeMillis, long intervalMillis, TextView tvClose, View container) {
        mShowMillis = showMillis;
        mCloseMillis = closeMillis;
        mTvClose = tvClose;
        mContainer = container;
        mTimer = new CountDownTimer(showMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCloseText(mShowMillis - millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (mOnFinishListener != null) {
                    mOnFinishListener.onFinish();
                } else if (mContainer != null) {
                    mContainer.setVisibility(View.GONE);
                }
            }
        };
    }

    private void updateCloseText(long elapsed) {
        if (mTvClose == null) return;
        long left = mCloseMillis - elapsed;
        if (left > 0) {
            mTvClose.setEnabled(false);
            // Rounds up: 4500 ms left shows 5s and 1 ms left shows 1s, so 0s never shows while the
            // button is disabled.
            mTvClose.setText((left + 999) / 1000 + "s");
        } else {
            mTvClose.setEnabled(true);
            mTvClose.setText("关闭");
        }
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mOnFinishListener = listener;
    }

    public void start() {
        updateCloseText(0);
        mTimer.start();
    }

    public void cancel() {
        mTimer.cancel();
    }
}
