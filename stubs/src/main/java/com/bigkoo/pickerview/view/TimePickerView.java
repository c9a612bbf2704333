// Stand-in for Android-PickerView's TimePickerView: a bottom dialog with cancel and submit above
// year, month and day wheels (android NumberPicker, only the fields the type asks for), kept within
// the range; submit reports the chosen date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder b;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
    }

    public void show() {
        Context c = b.context;
        Calendar start = b.startDate != null ? b.startDate : year(1900);
        Calendar end = b.endDate != null ? b.endDate : year(2100);
        Calendar selected = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        if (selected.before(start)) selected = (Calendar) start.clone();
        if (selected.after(end)) selected = (Calendar) end.clone();

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView cancel = text(c, "取消", b.cancelColor);
        TextView submit = text(c, "确定", b.submitColor);
        bar.addView(cancel);
        bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker yearWheel = wheel(c, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        NumberPicker monthWheel = wheel(c, 1, 12, selected.get(Calendar.MONTH) + 1);
        // The day wheel always runs from 1 to 31 in this stub, where Android-PickerView limits it
        // to the days of the chosen month. Submit clamps instead, so day 31 with February 2023
        // gives February 28.
        NumberPicker dayWheel = wheel(c, 1, 31, selected.get(Calendar.DAY_OF_MONTH));
        // This stub has only year, month and day wheels, so type entries for hours, minutes and
        // seconds are ignored, unlike Android-PickerView, which shows those wheels too.
        if (b.type[0]) wheels.addView(yearWheel);
        if (b.type[1]) wheels.addView(monthWheel);
        if (b.type[2]) wheels.addView(dayWheel);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(Calendar.YEAR, yearWheel.getValue());
            chosen.set(Calendar.MONTH, b.type[1] ? monthWheel.getValue() - 1 : 0);
            int maxDay = chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
            chosen.set(Calendar.DAY_OF_MONTH, b.type[2] ? Math.min(dayWheel.getValue(), maxDay) : 1);
            if (chosen.before(start)) chosen = (Calendar) start.clone();
            if (chosen.after(end)) chosen = (Calendar) end.clone();
            if (b.listener != null) {
                b.listener.onTimeSelect(chosen.getTime(), v);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private static Calendar year(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, 0, 1);
        return calendar;
    }

    private static NumberPicker wheel(Context c, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(c);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(min, Math.min(max, value)));
        return wheel;
    }

    private static TextView text(Context c, String s, int color) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextColor(color);
        return t;
    }
}
