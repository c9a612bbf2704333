// Stand-in for NCalendar's WeekCalendar: a BaseCalendar whose page is one week, Sunday first.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

/**
 * Weeks here always start on Sunday; NCalendar's WeekCalendar can be set by attribute to start on
 * Monday.
 */
public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    LocalDate firstShown(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    @Override
    int shownCount(LocalDate date) {
        return 7;
    }

    @Override
    boolean onPage(LocalDate date, LocalDate pageDate) {
        return firstShown(date).equals(firstShown(pageDate));
    }

    @Override
    LocalDate movePage(LocalDate date, int pages) {
        return firstShown(date).plusWeeks(pages);
    }
}
