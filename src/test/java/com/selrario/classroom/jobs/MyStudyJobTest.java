/*
 * Checks the 学习 tab of TabActivity against the class's backend: today's live lesson, the paid
 * course list and its per-course pop-up that pins or hides a course, pull-to-refresh, and the
 * screens opened from 学习 and 我的. The paid list is reached as the RecyclerView of MyCourseFragment,
 * a child fragment of MyStudyFragment, and counted by its adapter's data. Pop-ups are found as the
 * last root view in the hidden WindowManagerGlobal list, by reflection. The calendar reminder
 * writer is run twice: with no calendar provider registered, then against the Calendar provider
 * declared here, which records every insert. The qualifiers fix the screen at 360x780 dp, so row
 * layout and touch positions do not change between runs.
 */
package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.R;
import com.selrario.classroom.activity.LiveCalendarList2Activity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.bean.CalendarEvent;
import com.selrario.classroom.manager.CalendarProviderManager;
import com.selrario.classroom.model.mycourses.activity.ReserveActivity;
import com.selrario.classroom.model.mystudy.activity.MyCourseListActivitiy;
import com.selrario.classroom.model.mystudy.adapter.MyCourseAdapter;
import com.selrario.classroom.model.mystudy.fragment.MyCourseFragment;
import com.selrario.classroom.model.mystudy.fragment.MyStudyFragment;
import com.selrario.classroom.model.study.activity.StudyReportMainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 9, my study: tab 学习 lists the user's courses and today's live lesson; a course's pop-up pins or hides it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class MyStudyJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /**
     * Logs in, opens a new tab screen and selects 学习.
     */
    private TabActivity studyTab() {
        AppDriver.login();
        TabActivity tab = AppDriver.open(TabActivity.class);
        AppDriver.click(tab, "学习");
        return tab;
    }

    @Test
    public void studyTabPinsAndHidesACourseFromItsPopUp() throws Exception {
        TabActivity tab = studyTab();
        // Waits for both the live lesson and the paid list's two courses, since they load
        // separately.
        AppDriver.waitUntil(() -> AppDriver.texts(tab).containsAll(Arrays.asList("今日直播", "直播：进度控制串讲")) && courses(paidList(tab)) == 2);
        List<String> texts = AppDriver.texts(tab);
        assertTrue(texts.toString(), texts.contains("今日直播"));
        assertTrue(texts.toString(), texts.contains("直播：进度控制串讲"));
        RecyclerView list = paidList(tab);
        assertEquals(2, courses(list)); // the paid ones: the free ones have their own tab

        // Row 1's icon opens the course pop-up; its pin switch moves that course to row 0 once the
        // list is read again.
        row(list, 1).findViewById(R.id.iv_study_icon).performClick();
        popup().findViewById(R.id.switch_change_top).performClick();
        AppDriver.waitUntil(() -> "教师资格证笔试冲刺班".equals(title(list, 0))); // the list read again
        assertEquals("教师资格证笔试冲刺班", title(list, 0));

        // After the pin, row 1 holds the other course; hiding it leaves one course in the list.
        row(list, 1).findViewById(R.id.iv_study_icon).performClick();
        popup().findViewById(R.id.switch_hide_course).performClick();
        AppDriver.waitUntil(() -> courses(list) == 1); // the list read again
        assertEquals(1, courses(list));

        // iv_more opens a pop-up whose tv_hide_course entry leads to the hidden-course list.
        AppDriver.clickId(tab, "iv_more");
        popup().findViewById(R.id.tv_hide_course).performClick();
        MyCourseListActivitiy hidden = AppDriver.next(MyCourseListActivitiy.class);
        assertTrue(AppDriver.texts(hidden).contains("隐藏课程"));
    }

    @Test
    public void calendarReportAndReservationsOpenFromStudyAndMine() {
        TabActivity tab = studyTab();
        AppDriver.click(tab, "直播日历");
        LiveCalendarList2Activity calendar = AppDriver.next(LiveCalendarList2Activity.class);
        AppDriver.waitFor(calendar, "公务员考试入门公开课");
        assertTrue(AppDriver.texts(calendar).toString(), AppDriver.texts(calendar).contains("公务员考试入门公开课"));
        // iv_next moves the calendar on, bringing another lesson into view.
        AppDriver.clickId(calendar, "iv_next");
        AppDriver.waitFor(calendar, "2026一级建造师精讲班");
        assertTrue(AppDriver.texts(calendar).toString(), AppDriver.texts(calendar).contains("2026一级建造师精讲班"));

        // The report's total comes from the backend, so the test waits for "41" to show.
        AppDriver.clickId(tab, "iv_report");
        StudyReportMainActivity report = AppDriver.next(StudyReportMainActivity.class);
        AppDriver.waitForText(report, "tvFinishTaskTotal", "41");
        assertEquals("41", ((TextView) AppDriver.view(report, "tvFinishTaskTotal")).getText().toString());

        AppDriver.click(tab, "我的");
        // From 我的, ll_shop opens the reservations screen.
        AppDriver.clickId(tab, "ll_shop");
        ReserveActivity reserve = AppDriver.next(ReserveActivity.class);
        AppDriver.waitFor(reserve, "教师资格证笔试冲刺班");
        assertTrue(AppDriver.texts(reserve).toString(), AppDriver.texts(reserve).contains("教师资格证笔试冲刺班"));
    }

    /** A finger pulling the course list down from its top reads the list again. */
    @Test
    public void studyListPulledDownIsReadAgain() {
        TabActivity tab = studyTab();
        AppDriver.waitUntil(() -> courses(paidList(tab)) == 2);
        RecyclerView list = paidList(tab);
        // Keeps the first course object; a list read again holds new objects, so assertNotSame
        // tells a reload from a list left as it was.
        Object first = ((MyCourseAdapter) list.getAdapter()).getData().get(0);
        float dp = list.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The touch starts halfway across the list and 10 dp below its top.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 10 * dp;
        long down = SystemClock.uptimeMillis();
        // The events go through the activity, so the views around the list see the pull as well.
        tab.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 20 moves, 16 ms apart, each 15 dp lower than the first touch: the twentieth is 300 dp
        // down at 320 ms, and the lift comes at 336 ms.
        for (int i = 1; i <= 20; i++) {
            tab.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 15 * dp, 0));
        }
        tab.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, x, y + 300 * dp, 0));
        AppDriver.waitUntil(() -> courses(list) == 2 && ((MyCourseAdapter) list.getAdapter()).getData().get(0) != first);
        assertEquals(2, courses(list));
        assertNotSame(first, ((MyCourseAdapter) list.getAdapter()).getData().get(0)); // the list read again
    }

    /** A live lesson's reminder is written to the system calendar with its alarm; without a calendar it fails quietly. */
    @Test
    public void calendarReminderIsWrittenWithItsAlarm() {
        // The reminder minutes here, 3, are what the Reminders row carries.
        CalendarEvent event = new CalendarEvent("2026一级建造师精讲班", "资金时间价值直播即将开始", "", 1000L, 2000L, 3, null);
        // With no calendar provider registered the writer returns -1 and throws nothing.
        assertEquals(-1, CalendarProviderManager.addCalendarEvent(RuntimeEnvironment.getApplication(), event));
        // Registers the recording provider under the calendar authority, so the writer's next
        // inserts reach it.
        Calendar provider = Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        assertEquals(0, CalendarProviderManager.addCalendarEvent(RuntimeEnvironment.getApplication(), event));
        // Inserts are kept in order: the event is the second (index 1) and its reminder the third
        // (index 2).
        assertEquals("2026一级建造师精讲班", provider.inserted.get(1).getAsString(CalendarContract.Events.TITLE));
        assertEquals(3, (int) provider.inserted.get(2).getAsInteger(CalendarContract.Reminders.MINUTES));
    }

    /** The system calendar: remembers what is written. */
    public static class Calendar extends ContentProvider {
        /**
         * Every ContentValues passed to insert, in call order.
         */
        final List<ContentValues> inserted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * An empty cursor with the requested columns: every query finds no rows.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return new MatrixCursor(p); }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // Each insert gets a Uri ending in the count so far: the second insert yields .../2.
            return Uri.withAppendedPath(uri, String.valueOf(inserted.size()));
        }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Searches MyStudyFragment's child fragments for MyCourseFragment; the paid list is its
     * recyclerView.
     */
    private static RecyclerView paidList(TabActivity tab) {
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MyStudyFragment)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof MyCourseFragment) return c.requireView().findViewById(R.id.recyclerView);
            }
        }
        // Fails when neither fragment is attached yet.
        throw new AssertionError("no course list");
    }

    private static int courses(RecyclerView list) {
        // Counts the adapter's data, not the rows laid out on screen.
        return ((MyCourseAdapter) list.getAdapter()).getData().size();
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) row(list, row).findViewById(R.id.tv_course_title)).getText().toString();
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolls first, then settles so layout runs; only then does a row that was off screen
        // have a view holder.
        list.scrollToPosition(position);
        AppDriver.settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    /** The content of the pop-up window shown last. */
    private static View popup() throws Exception {
        AppDriver.settle();
        // WindowManagerGlobal is not public API, so it is reached by name and reflection.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // mViews holds the root view of each attached window in the order they were added, so the
        // last one is the newest pop-up.
        List<?> roots = (List<?>) views.get(instance);
        // With no windows attached, get(-1) throws before the null check is reached.
        View top = (View) roots.get(roots.size() - 1);
        assertNotNull(top);
        return top;
    }
}
