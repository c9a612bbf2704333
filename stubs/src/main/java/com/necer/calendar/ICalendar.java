// Stand-in for NCalendar's ICalendar: what callers can do with a calendar view.
package com.necer.calendar;

import com.necer.enumeration.CheckModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;

public interface ICalendar {
    /** Redraws the calendar, e.g. after the painter's data changed. */
    void notifyCalendar();

    void setCheckMode(CheckModel checkModel);

    CheckModel getCheckMode();

    void setCalendarPainter(CalendarPainter calendarPainter);

    CalendarPainter getCalendarPainter();

    void setCalendarBackground(CalendarBackground calendarBackground);

    void setScrollEnable(boolean scrollEnable);

    boolean getScrollEnable();

    void setOnCalendarChangedListener(OnCalendarChangedListener listener);

    void toLastPager();

    void toNextPager();
}
