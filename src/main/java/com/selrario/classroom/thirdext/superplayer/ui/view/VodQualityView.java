/*
 * A RelativeLayout that inflates the quality layout into itself and starts hidden. It holds no
 * state, and it has no method other than those inherited for changing its visibility.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.selrario.classroom.R;

/**
 * 全屏播放时的清晰度选择面板，默认隐藏
 */
public class VodQualityView extends RelativeLayout {

    public VodQualityView(Context context) {
        super(context);
        init(context);
    }

    public VodQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VodQualityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.superplayer_quality_popup_view, this);
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space until it is made
        // visible.
        setVisibility(GONE);
    }
}
