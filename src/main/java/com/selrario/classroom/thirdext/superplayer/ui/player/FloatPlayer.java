/*
 * Inflates the floating layout into itself and wires the VIP view, so the inherited VIP methods
 * take effect. A tap on close is reported to the callback as a back press in FLOAT mode. Every
 * other Player method keeps the base class's empty behaviour.
 */
package com.selrario.classroom.thirdext.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;

/**
 * 悬浮窗模式的播放控制层，只有关闭按钮
 */
public class FloatPlayer extends AbsPlayer implements View.OnClickListener {

    public FloatPlayer(Context context) {
        super(context);
        initView(context);
    }

    public FloatPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloatPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.superplayer_vod_player_float, this);
        // Assigning this field turns on the base class's VIP forwarding.
        mVipWatchView = findViewById(R.id.superplayer_vip_watch_view);
        findViewById(R.id.superplayer_iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a callback, the close tap is ignored.
        if (v.getId() == R.id.superplayer_iv_close && mControllerCallback != null) {
            mControllerCallback.onBackPressed(SuperPlayerDef.PlayerMode.FLOAT);
        }
    }
}
