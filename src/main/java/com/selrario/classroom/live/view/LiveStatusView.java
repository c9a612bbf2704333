/*
 * Status overlay for a live session. It switches among three panels from one inflated layout and
 * runs a countdown whose end is reported to an optional listener. Callers pick a state with one of
 * the show methods. Each method sets all three panels, so only that state's panel, or none at all,
 * stays visible.
 */
package com.selrario.classroom.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.iwgang.countdownview.CountdownView;

import com.selrario.classroom.R;
import com.selrario.classroom.utils.ImageUtil;

public class LiveStatusView extends RelativeLayout {

    private CountdownView tvCountDown;
    private LinearLayoutCompat llNotStart, llPrepearLive, llWifiFail;
    private ImageView ivRun;
    public void setOnCountdownListener(OnCountdownEndListener listener) {
        this.listener = listener;
    }

    public interface OnCountdownEndListener {
        void onCountdownEnd();
    }

    /**
     * This field is public and is read only when the countdown ends, so it can be set or replaced
     * after startCountDown. A null listener makes the end silent.
     */
    public OnCountdownEndListener listener;

    public LiveStatusView(Context context) {
        super(context);
        initView();
    }

    public LiveStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_not_start_view, this);
        tvCountDown = findViewById(R.id.tv_count_down);
        llNotStart = findViewById(R.id.ll_not_start);
        llPrepearLive = findViewById(R.id.ll_prepear_live);
        llWifiFail = findViewById(R.id.ll_wifi_fail);
        ivRun = findViewById(R.id.iv_run);
    }

    public void startCountDown(long time) {
        tvCountDown.start(time);
        // The end callback is attached right after start, and it reads this view's listener field
        // at the moment the countdown finishes.
        tvCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                if (listener != null)
                    listener.onCountdownEnd();
            }
        });
    }

    public void showLiveNotStart() {
        llNotStart.setVisibility(VISIBLE);
        llPrepearLive.setVisibility(GONE);
        llWifiFail.setVisibility(GONE);
    }
    public void showPrepearLive() {
        // The GIF is loaded from the app's assets on every call, before the panels switch.
        ImageUtil.loadGif(ivRun, "file:///android_asset/run.gif");
        llNotStart.setVisibility(GONE);
        llPrepearLive.setVisibility(VISIBLE);
        llWifiFail.setVisibility(GONE);
    }
    public void showLiveStart() {
        // Hides all three panels, so none of the overlay's status panels remains visible.
        llNotStart.setVisibility(GONE);
        llPrepearLive.setVisibility(GONE);
        llWifiFail.setVisibility(GONE);
    }
    public void showLiveEnd() {
        llNotStart.setVisibility(GONE);
        llPrepearLive.setVisibility(GONE);
        // Only the panel bound to llWifiFail is shown for this state.
        llWifiFail.setVisibility(VISIBLE);
    }
}
