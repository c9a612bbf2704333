// Stand-in for NCalendar's MonthCalendar: a BaseCalendar whose page is a month (whole weeks shown).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

/**
 * Weeks here always start on Sunday, since Joda's Sunday 7 becomes 0, whatever first day
 * NCalendar's attributes would set.
 */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    LocalDate firstShown(LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        return first.minusDays(first.getDayOfWeek() % 7);
    }

    @Override
    int shownCount(LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        int days = first.getDayOfWeek() % 7 + first.dayOfMonth().getMaximumValue();
        return (days + 6) / 7 * 7;
    }

    @Override
    boolean onPage(LocalDate date, LocalDate pageDate) {
        return date.getYear() == pageDate.getYear() && date.getMonthOfYear() == pageDate.getMonthOfYear();
    }

    @Override
    LocalDate movePage(LocalDate date, int pages) {
        return date.withDayOfMonth(1).plusMonths(pages);
    }
}
