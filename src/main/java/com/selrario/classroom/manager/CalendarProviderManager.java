/*
 * Writes an event into the Android calendar provider and attaches one alert reminder to it.
 * addCalendarEvent first finds or creates a local calendar under this app's account name, inserts
 * the event row with start, end, the device's default time zone and an optional recurrence rule,
 * then inserts a reminder row tied to the new event's id. Any exception thrown along the way turns
 * into -1.
 */
package com.selrario.classroom.manager;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.selrario.classroom.bean.CalendarEvent;

import java.util.TimeZone;

/**
 * 系统日历：把直播课写成日历事件并设置提前提醒（需要日历读写权限）
 */
public class CalendarProviderManager {

    /**
     * Used both to look up the app's calendar and as account and owner of a newly created one, so
     * it must stay the same between runs or a second calendar would be created.
     */
    private static final String ACCOUNT_NAME = "selrario_classroom";
    private static final String CALENDAR_NAME = "直播课提醒";

    /**
     * 添加日历事件，成功返回 0，没有权限或写入失败返回 -1
     */
    public static int addCalendarEvent(Context context, CalendarEvent event) {
        try {
            long calendarId = obtainCalendarAccountId(context);
            // A negative id means the calendar could neither be found nor created.
            if (calendarId < 0) {
                return -1;
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, event.getTitle());
            values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
            values.put(CalendarContract.Events.EVENT_LOCATION, event.getEventLocation());
            values.put(CalendarContract.Events.DTSTART, event.getStart());
            values.put(CalendarContract.Events.DTEND, event.getEnd());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // HAS_ALARM marks the event as having reminders; the reminder row itself is inserted
            // below.
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            // Without a rule the event occurs once.
            if (event.getRRule() != null) {
                values.put(CalendarContract.Events.RRULE, event.getRRule());
            }
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            // A null insert result means the provider did not store the event, so no reminder is
            // attempted.
            if (eventUri == null) {
                return -1;
            }
            ContentValues reminder = new ContentValues();
            // The new event's id is the last path segment of the returned uri.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // The provider reads this as minutes before the start; a value of 15 alerts at 19:45
            // for a 20:00 start.
            reminder.put(CalendarContract.Reminders.MINUTES, event.getAdvanceTime());
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The result of this insert is not checked, so 0 is returned once the event row
            // exists.
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return 0;
        } catch (Exception e) {
            // 没有日历权限时抛 SecurityException
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 已有的本应用日历账户 id，没有时新建一个本地日历
     */
    private static long obtainCalendarAccountId(Context context) {
        // try-with-resources closes the cursor even when returning from inside the block; the
        // first matching row is used.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{ACCOUNT_NAME}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Creating a calendar goes through the sync-adapter caller flag with the account name and
        // type repeated in the uri; the local account type needs no real sync account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // -1 is what addCalendarEvent treats as not found.
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
