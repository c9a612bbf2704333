package com.selrario.classroom.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** Countdowns, timers, calendar ranges and date pickers rest on TimeUtil and DateUtils. */
public class DateTimeRulesTest {

    private static final long MS = 2L * 86_400_000 + 3 * 3_600_000 + 4 * 60_000 + 5_000; // 2d 3h 4m 5s

    @Test
    public void countdownSplitsIntoDayHourMinuteSecond() {
        assertEquals(2, TimeUtil.timeToDay(MS));
        assertEquals(3, TimeUtil.timeToHour(MS));
        assertEquals(4, TimeUtil.timeToMinute(MS));
        assertEquals(5, TimeUtil.timeToSecond(MS));
    }

    @Test
    public void countdownTotalsDoNotWrap() {
        assertEquals(51, TimeUtil.timeToTotalHours(MS));
        assertEquals(51 * 60 + 4, TimeUtil.timeToTotalMinutes(MS));
    }

    @Test
    public void secondsFormatAsClock() {
        assertEquals("01:05", TimeUtil.formattedTime(65));
        assertEquals("01:02:05", TimeUtil.formattedTime(3725));
        assertEquals("62:05", TimeUtil.formattedMinutesSeconds(3725));
    }

    @Test
    public void monthAndDayArePaddedToTwoDigits() {
        assertEquals("03", TimeUtil.MonthAddZero(3));
        assertEquals("12", TimeUtil.MonthAddZero(12));
    }

    @Test
    public void monthRangeCoversWholeMonth() {
        assertEquals("2024-02-01", TimeUtil.getSupportFirstDayofMonth(2024, 2));
        assertEquals("2024-02-29", TimeUtil.getSupportEndDayofMonth(2024, 2));
        assertEquals("2023-02-28", TimeUtil.getSupportEndDayofMonth(2023, 2));
    }

    @Test
    public void timestampsShowInBeijingTime() {
        assertEquals("1970-01-01 08:00", TimeUtil.unixTimestamp2BeijingTime(0, "yyyy-MM-dd HH:mm"));
    }

    @Test
    public void sameDayComparesWithNow() {
        long now = System.currentTimeMillis();
        assertTrue(TimeUtil.isSameDay(now));
        assertFalse(TimeUtil.isSameDay(now - 2L * 86_400_000));
    }

    @Test
    public void pickerDatesRoundTripThroughFormat() {
        Calendar calendar = DateUtils.parseCalendar("2024-03", DateUtils.DF_YYYY_MM);
        assertEquals(2024, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH));
        assertEquals("2024-03", DateUtils.formatDateTime(calendar.getTime(), DateUtils.DF_YYYY_MM));
    }
}
