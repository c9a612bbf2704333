/*
 * A centred white TextView with a black shadow that starts INVISIBLE; showSubtitle fills and shows
 * it, and hideSubtitle clears and hides it.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import android.widget.TextView;

import com.selrario.classroom.thirdext.superplayer.ui.bean.Subtitle;

/**
 * 视频上显示的字幕
 */
public class SubtitleView extends TextView {

    public SubtitleView(Context context) {
        super(context);
        init();
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setShadowLayer(2, 1, 1, Color.BLACK);
        // INVISIBLE rather than GONE keeps the view's space in the layout, so showing or hiding
        // text does not move the views around it.
        setVisibility(INVISIBLE);
    }

    public void showSubtitle(Subtitle subtitle) {
        // The subtitle is used without a null check, so callers must pass a non-null one.
        setText(subtitle.getText());
        setVisibility(VISIBLE);
    }

    public void hideSubtitle() {
        setText("");
        setVisibility(INVISIBLE);
    }
}
