/*
 * A RelativeLayout that inflates the more-options layout into itself and starts hidden. It holds
 * no state, and it has no method other than those inherited for changing its visibility.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.selrario.classroom.R;

/**
 * 全屏播放时的更多设置面板，默认隐藏
 */
public class VodMoreView extends RelativeLayout {

    public VodMoreView(Context context) {
        super(context);
        init(context);
    }

    public VodMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VodMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.superplayer_more_popup_view, this);
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space until it is made
        // visible.
        setVisibility(GONE);
    }
}
