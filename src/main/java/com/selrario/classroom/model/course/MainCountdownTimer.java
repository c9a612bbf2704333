package com.selrario.classroom.model.course;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Shows remaining whole seconds in the given TextView and only enables it once the count reaches
 * zero.
 */
public class MainCountdownTimer extends CountDownTimer {

    /**
     * Text to be displayed
     */
    private TextView textView;
    private long millisInFuture;
    private View mRlRecommendCourse;
    /**
     * @param millisInFuture The number of millis in the future from the call to {@link #start()}
     *                       until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public MainCountdownTimer(long millisInFuture, long countDownInterval, TextView textView, View recommendCourse) {
        super(millisInFuture, countDownInterval);    //参数依次为总时长,和计时的时间间隔
        this.textView = textView;
        this.millisInFuture = millisInFuture;
        this.mRlRecommendCourse = recommendCourse;
    }


    /**
     * Seconds truncates, so 1999 ms shows "1s"; below 1000 ms the text switches to "关闭" and
     * becomes clickable.
     */
    @Override
    public void onTick(long millisUntilFinished) {    //计时过程显示
        long Seconds = millisUntilFinished / 1000;
        if (Seconds > 0) {
            textView.setText(Seconds + "s");
            textView.setEnabled(false);
        } else {
            textView.setText("关闭");
            textView.setEnabled(true);
        }
    }

    @Override
    public void onFinish() {                //计时完成后的触发事件
        // Throws if no listener was set; setOnFinishListener must be called before the timer
        // finishes.
        onFinishListener.onFinish();
        cancel();
    }

    private OnFinishListener onFinishListener;

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * Receives the single end-of-countdown event.
     */
    public interface OnFinishListener {
        public void onFinish();
    }

}
