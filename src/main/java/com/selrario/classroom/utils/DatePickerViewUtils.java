/*
 * Shows date pickers from one lazily created shared instance. Each public method picks a start
 * date and which columns appear, then hands both to a helper that ends the range at the current
 * moment.
 */
package com.selrario.classroom.utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 日期选择器：可选范围截止到今天
 */
public class DatePickerViewUtils {

    private static DatePickerViewUtils instance;

    private DatePickerViewUtils() {
    }

    public static DatePickerViewUtils getInstance() {
        // The outer check avoids locking once the instance exists; the inner one stops two threads
        // that both saw null from each creating one.
        if (instance == null) {
            synchronized (DatePickerViewUtils.class) {
                if (instance == null) {
                    instance = new DatePickerViewUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 年月日选择（如生日），范围 1900-01-01 到今天，selectedDate 为初始选中日期
     */
    public void getBeforeDateView(Context context, OnTimeSelectListener listener, Calendar selectedDate) {
        Calendar start = Calendar.getInstance();
        // Months count from zero, so (1900, 0, 1) is 1 January 1900; the hour, minute and second
        // keep the current time.
        start.set(1900, 0, 1);
        show(context, listener, selectedDate, start, new boolean[]{true, true, true, false, false, false});
    }

    /**
     * 年份选择，范围 startYear 到今年
     */
    public void getBeforeYearDateView(Context context, int startYear, OnTimeSelectListener listener, Calendar selectedDate) {
        Calendar start = Calendar.getInstance();
        start.set(startYear, 0, 1);
        show(context, listener, selectedDate, start, new boolean[]{true, false, false, false, false, false});
    }

    /**
     * 年月选择，范围 2020 年 1 月到本月
     */
    public void getBeforeYearMonthDateView(Context context, OnTimeSelectListener listener, Calendar selectedDate) {
        Calendar start = Calendar.getInstance();
        start.set(2020, 0, 1);
        show(context, listener, selectedDate, start, new boolean[]{true, true, false, false, false, false});
    }

    /**
     * type flags year, month, day, hour, minute and second in that order, so {true, true, false,
     * ...} shows year and month only.
     */
    private void show(Context context, OnTimeSelectListener listener, Calendar selectedDate, Calendar start, boolean[] type) {
        new TimePickerBuilder(context, listener)
                .setType(type)
                .setRangDate(start, Calendar.getInstance())
                .setDate(selectedDate)
                .setCancelColor(Color.parseColor("#9899A2"))
                .setSubmitColor(Color.parseColor("#0AD192"))
                .build()
                .show();
    }
}
