// Stand-in for NCalendar's WeekBar: the row of weekday names above a calendar, Sunday first.
package com.necer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class WeekBar extends TextView {
    private static final String[] DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        this(context, null);
    }

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        getPaint().setColor(getCurrentTextColor());
        getPaint().setTextAlign(android.graphics.Paint.Align.CENTER);
        float y = getHeight() / 2f - (getPaint().ascent() + getPaint().descent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(DAYS[i], getPaddingLeft() + w * i + w / 2, y, getPaint());
        }
    }
}
