package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.LiveVideoBlackActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.R;
import com.selrario.classroom.record.LivePlayBackVideoActivity;
import com.selrario.classroom.record.RecordVideoActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 8, live class and replay: the live lesson of course 101 refuses to play without a valid licence, its chat and lucky bag work; the replay counts its chat record, shows a danmaku sent on it and, paused after study, sends its study time. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveClassJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /** The pop-up window shown last shows the word (a pop-up that a network answer opens). */
    private static boolean popupShows(String word) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && AppDriver.findText(p.getContentView(), word) != null;
    }

    private static Intent lesson(Class<?> cls, int secId) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("cid", 101).putExtra("cat_id", 1012).putExtra("sec_id", secId);
    }

    @Test
    public void liveLessonDoesNotPlayButChatsAndShowsItsLuckyBagThenTheReplayShowsItsChatRecord() {
        RecordedLessonJobTest.startApp();
        LiveVideoBlackActivity live = AppDriver.open(LiveVideoBlackActivity.class, lesson(LiveVideoBlackActivity.class, 10122));
        AppDriver.waitUntil(() -> "1".equals(live.getLiveStatus()));
        assertEquals("1", live.getLiveStatus());
        // without a valid licence the player reports an error and nothing plays
        assertFalse(live.isLivePlaying());

        AppDriver.type(live, "et_chat", "老师好，听得很清楚");
        AppDriver.clickId(live, "tv_send");
        // the message is taken from the input and shows in the chat list
        assertEquals("", ((TextView) AppDriver.view(live, "et_chat")).getText().toString());
        assertTrue(RecordedLessonJobTest.screen(live).toString(), RecordedLessonJobTest.screen(live).contains("学员10001: 老师好，听得很清楚"));

        // the room's lucky bag shows, waiting for its draw (the room's 3 s timer finds it in the room's answer)
        AppDriver.waitUntil(() -> RecordedLessonJobTest.screen(live).contains("待开奖"));
        assertTrue(RecordedLessonJobTest.screen(live).contains("待开奖"));

        LivePlayBackVideoActivity replay = AppDriver.open(LivePlayBackVideoActivity.class, lesson(LivePlayBackVideoActivity.class, 10123));
        // the replay loads the live's chat record: its three messages are counted
        AppDriver.waitForText(replay, "tv_live_msg_num", "3");
        AppDriver.waitUntil(() -> replay.getDanmakuList().size() == 3);
        assertEquals("3", ((TextView) AppDriver.view(replay, "tv_live_msg_num")).getText().toString());
        // and the danmaku list of its video, each after its sender's name
        assertEquals(3, replay.getDanmakuList().size());
        assertEquals("小林: 老师讲得真清楚", replay.getDanmakuList().get(0).getContent());
        assertFalse(replay.isFinishing());
    }

    @Test
    public void aDanmakuSentOnTheReplayShowsOnItsPlayer() {
        ShadowChoreographer.setPaused(true); // frames come with the clock, as on a device: a danmaku takes its 8 s to scroll by
        RecordedLessonJobTest.startApp();
        RecordVideoActivity lesson = AppDriver.open(RecordVideoActivity.class, lesson(RecordVideoActivity.class, 10121));
        AppDriver.click(lesson, "直播播放返回");
        LivePlayBackVideoActivity replay = AppDriver.next(LivePlayBackVideoActivity.class);
        AppDriver.waitUntil(() -> replay.getDanmakuList().size() == 3); // its video is in
        AppDriver.click(replay, "发送弹幕");
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) pop.findViewById(R.id.et_send_danmaku)).setText("老师这段讲得好");
        AppDriver.findText(pop, "发送").performClick();
        // the replay stays at 00:00 (no licence), and the danmaku sent scrolls over its player after its sender's nickname (v1/user/detail)
        AppDriver.waitUntil(() -> RecordedLessonJobTest.screen(replay).contains("学员10001: 老师这段讲得好"));
        assertTrue(RecordedLessonJobTest.screen(replay).toString(), RecordedLessonJobTest.screen(replay).contains("学员10001: 老师这段讲得好"));
        assertEquals("发送成功", AppDriver.toast());
    }

    @Test
    public void theDrawnLuckyBagStaysDrawnAndShowsThePrizeWonAndItsWinners() throws InterruptedException {
        RecordedLessonJobTest.startApp();
        LiveVideoBlackActivity live = AppDriver.open(LiveVideoBlackActivity.class, lesson(LiveVideoBlackActivity.class, 10122));
        AppDriver.click(live, "待开奖");
        AppDriver.waitUntil(() -> RecordedLessonJobTest.screen(live).contains("已开奖"));
        // the room's timer looks for a waiting bag every 3 s: the drawn one is not found again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(RecordedLessonJobTest.screen(live).toString(), RecordedLessonJobTest.screen(live).contains("已开奖"));

        Thread.sleep(1100); // the room ignores a tap within a second of the last one (ButtonUtils)
        AppDriver.click(live, "已开奖");
        AppDriver.waitUntil(() -> popupShows("恭喜中奖"));
        View result = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(AppDriver.findText(result, "恭喜中奖"));
        assertNotNull(AppDriver.findText(result, "一建考点速记手册"));
        AppDriver.findText(result, "查看中奖学员").performClick();
        AppDriver.settle();
        View winners = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(AppDriver.findText(winners, "1位幸运学员"));
        assertNotNull(AppDriver.findText(winners, "学员10001"));
    }

    @Test
    public void aLiveLessonOfACourseNotBoughtAsksToBuyTheCourse() {
        RecordedLessonJobTest.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoBlackActivity.class).putExtra("cid", 102).putExtra("cat_id", 1021).putExtra("sec_id", 10213);
        LiveVideoBlackActivity live = AppDriver.open(LiveVideoBlackActivity.class, intent);
        assertFalse(live.isLivePlaying());
        AppDriver.waitUntil(() -> RecordedLessonJobTest.screen(live).contains("请购买后学习完整课程"));
        assertTrue(RecordedLessonJobTest.screen(live).toString(), RecordedLessonJobTest.screen(live).contains("请购买后学习完整课程"));
        AppDriver.click(live, "立即购买");
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoursesDetailActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(102, buy.getIntExtra("course_id", -1));
    }

    @Test
    public void pausingTheReplayOfABoughtCourseAfterStudyingSendsItsStudyTime() throws InterruptedException {
        RecordedLessonJobTest.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayBackVideoActivity.class)
                .putExtra("cid", 104).putExtra("cat_id", 1031).putExtra("sec_id", 10311);
        ActivityController<LivePlayBackVideoActivity> screen = Robolectric.buildActivity(LivePlayBackVideoActivity.class, intent).setup();
        LivePlayBackVideoActivity replay = screen.get();
        AppDriver.waitUntil(() -> "1".equals(replay.isBuy()) && replay.getVideoBean() != null);
        // the player plays for 75 s: without a licence it cannot, so the test reports playing as a licensed player does
        replay.getPlayerListener().onPlaying();
        Thread.sleep(300); // the study timer opens its segment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        Thread.sleep(1100); // and counts the 75 s
        screen.pause();
        AppDriver.settle();

        // the 75 s sent (v1/video/study/time) count in the study tab's today (45 minutes before)
        TabActivity tab = AppDriver.open(TabActivity.class);
        AppDriver.click(tab, "学习");
        AppDriver.waitForText(tab, "tv_today_study_time", "46分钟");
        assertEquals("46分钟", AppDriver.text(tab, "tv_today_study_time"));
    }
}
