/*
 * Drives the notice flow end to end under Robolectric with a paused main looper, with AppDriver
 * bringing up the backend once for the class. One test walks from the home tab's bell through the
 * notice centre and the notice list to the page a notice opens. It then checks that intent's
 * target class and course_id extra. The other test takes the click handler that the SDK setup
 * leaves on PushAgent and launches the same message twice, before and after the login flag is put
 * into SPUtil as true. After each launch it checks which activity started. Started intents are
 * read from the application's shadow and cleared after each check, so a check sees only what the
 * step before it started.
 */
package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.MyApplication;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.model.home.activity.NoticeCenterActivity;
import com.selrario.classroom.model.home.activity.NoticeListActivitiy;
import com.selrario.classroom.model.login.activity.LoginActivity;
import com.selrario.classroom.utils.SPUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job 24, notices: the bell on 首页 → 消息中心 with unread counts → a list of notices → a notice's page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoticeJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Called once for the class from @BeforeClass, before either test logs in or opens a
        // screen.
        AppDriver.backend();
    }

    @Test
    public void bellOpensNoticeCentreListAndANoticesPage() {
        AppDriver.login();
        TabActivity tab = AppDriver.open(TabActivity.class);
        AppDriver.clickId(tab, "iv_tips");
        NoticeCenterActivity centre = AppDriver.next(NoticeCenterActivity.class);
        // The unread count arrives after the centre has opened, so the test keeps running the
        // looper until tv_noticeNum1 reads 2 before asserting it.
        AppDriver.waitForText(centre, "tv_noticeNum1", "2");
        assertEquals("2", ((TextView) AppDriver.view(centre, "tv_noticeNum1")).getText().toString());

        AppDriver.click(centre, "平台公告");
        NoticeListActivitiy list = AppDriver.next(NoticeListActivitiy.class);
        AppDriver.waitFor(list, "系统维护公告");
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("系统维护公告"));
        ((RecyclerView) AppDriver.view(list, "recycler_view")).getChildAt(0).performClick();
        // Starting the page may need more looper work after the tap, so this polls with
        // peekNextStartedActivity, which leaves the intent queued for the getNextStartedActivity
        // call that follows.
        AppDriver.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoursesDetailActivity.class.getName(), page.getComponent().getClassName());
        // getIntExtra returns the fallback 0 when the extra is absent, so a missing course_id
        // fails here just as a wrong one does.
        assertEquals(101, page.getIntExtra("course_id", 0));
    }

    /** A tapped push message is routed by UmInitConfig: to the notice centre, or to login first when it needs a user. */
    @Test
    public void pushMessageRoutesToNoticeCentreBehindLogin() throws Exception {
        // The SDK is initialised first so that PushAgent holds a click handler for clickHandler()
        // to read.
        MyApplication.getInstance().initSdk();
        UmengNotificationClickHandler handler = clickHandler();
        // The extra asks for the app's noticeDetail page and carries is_login as "1", the case
        // that needs a logged-in user.
        UMessage msg = new UMessage(new JSONObject("{\"extra\":{\"type\":\"app\",\"page\":\"noticeDetail\",\"is_login\":\"1\"}}"));

        handler.launchApp(RuntimeEnvironment.getApplication(), msg);
        // lastStarted also clears the queue of started intents, so the second launch is checked
        // against a fresh queue.
        assertEquals(LoginActivity.class.getName(), lastStarted());

        SPUtil.put("is_login", true);
        handler.launchApp(RuntimeEnvironment.getApplication(), msg);
        assertEquals(NoticeCenterActivity.class.getName(), lastStarted());
    }

    /** The activity started last (the launcher, brought up first, is under it). */
    private static String lastStarted() {
        String last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
        // Dropping the rest of the queue keeps intents from this launch out of the next check.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }

    private static UmengNotificationClickHandler clickHandler() throws Exception {
        // The handler is read from PushAgent's declared field by reflection, and setAccessible
        // lets the test read it whatever its access, so it can call launchApp on the very instance
        // the app set up.
        Field f = PushAgent.class.getDeclaredField("clickHandler");
        f.setAccessible(true);
        UmengNotificationClickHandler h = (UmengNotificationClickHandler) f.get(PushAgent.getInstance(RuntimeEnvironment.getApplication()));
        // A null here means no handler was set on this PushAgent instance, and the test stops with
        // this message.
        assertNotNull("push click handler not set", h);
        return h;
    }
}
