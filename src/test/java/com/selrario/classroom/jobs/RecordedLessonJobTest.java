package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.R;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.record.RecordVideoActivity;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerDef;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.utils.TencentLicenceManager;

import java.time.Duration;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 7, recorded lessons: a trial lesson of course 101 opens with its catalogue, notes and subtitles, and its player refuses to play without a valid licence; lessons outside the trial stay locked; a rating shows in the course's 评价; a bought lesson paused after study sends its study time. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecordedLessonJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /** Logged in as after the launcher (the player views read the saved config); playing off Wi-Fi allowed in the settings. */
    static void startApp() {
        Dialog left = ShadowDialog.getLatestDialog();
        if (left != null) left.dismiss();
        AppDriver.login();
        SPUtil.put("config_bean", "{}");
        SPUtil.put("net_auto_play", true);
    }

    /** Taps the catalogue row that shows this text (the row, not the text, takes the tap). */
    private static void tap(Activity a, String text) {
        View v = AppDriver.findText(a.getWindow().getDecorView(), text);
        AppDriver.tap(v);
    }

    /** The texts the activity's own window shows. */
    static List<String> screen(Activity a) {
        List<String> out = new ArrayList<>();
        screen(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void screen(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) screen(((ViewGroup) v).getChildAt(i), out);
    }

    /** The lesson screen as the course catalogue opens a trial lesson. */
    static RecordVideoActivity openTrialLesson() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordVideoActivity.class)
                .putExtra("cid", 101).putExtra("cat_id", 1011).putExtra("sec_id", 10111).putExtra("is_test", true);
        return AppDriver.open(RecordVideoActivity.class, intent);
    }

    @Test
    public void trialLessonOpensWithCatalogueNotesAndSubtitlesAndOtherLessonsStayLocked() {
        startApp();
        RecordVideoActivity lesson = openTrialLesson();
        AppDriver.waitUntil(() -> screen(lesson).containsAll(Arrays.asList("2026一级建造师精讲班", "笔记2", "1-1 资金时间价值")));
        AppDriver.waitUntil(() -> lesson.getSubtitles().size() == 3);
        List<String> texts = screen(lesson);
        assertTrue(texts.toString(), texts.contains("2026一级建造师精讲班"));
        assertTrue(texts.toString(), texts.contains("笔记2"));
        assertTrue(texts.toString(), texts.contains("1-1 资金时间价值"));
        assertFalse(TencentLicenceManager.ensure(lesson));
        assertEquals(3, lesson.getSubtitles().size());

        // a lesson of the course that the trial does not cover stays locked
        tap(lesson, "1-2 现金流量图");
        assertTrue(ShadowToast.showedToast("购买课程之后才能学习哦"));
    }

    @Test
    public void studyTabContinuesTheBoughtCourseWhosePlayerRefusesWithoutAValidLicence() {
        startApp();
        ShadowLog.clear();
        TabActivity tab = AppDriver.open(TabActivity.class);
        AppDriver.click(tab, "学习");
        AppDriver.click(tab, "继续学习");
        RecordVideoActivity lesson = AppDriver.next(RecordVideoActivity.class);
        AppDriver.waitUntil(() -> screen(lesson).contains("申论写作精讲课") && "1".equals(lesson.isBuy()));
        assertTrue(screen(lesson).toString(), screen(lesson).contains("申论写作精讲课"));
        assertEquals("1", lesson.isBuy());
        SuperPlayerView player = lesson.findViewById(R.id.super_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the player's error reached the screen's onError, which asked for the licence again (once before the player was inflated)
        assertEquals(2, ShadowLog.getLogsForTag("TencentLicenceManager").stream().filter(l -> l.msg.equals("no licence available")).count());
        assertEquals(SuperPlayerDef.PlayerState.END, player.getPlayerState());
        assertEquals(0, player.getmProgress());
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp") // the course detail's 评价 list shows below its header
    public void ratingTheBoughtCourseRefusesAnEmptyOpinionThenSendsIt() {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordVideoActivity.class)
                .putExtra("cid", 104).putExtra("cat_id", 1031).putExtra("sec_id", 10311);
        RecordVideoActivity lesson = AppDriver.open(RecordVideoActivity.class, intent);
        tap(lesson, "评价");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.findText(pop.getContentView(), "提交").performClick();
        AppDriver.settle();
        assertEquals("请填写您的感受", AppDriver.toast());
        ((TextView) pop.getContentView().findViewById(R.id.et_content)).setText("讲得清楚，例题很实用");
        AppDriver.findText(pop.getContentView(), "提交").performClick();
        AppDriver.waitUntil(() -> "评价成功".equals(AppDriver.toast()));
        assertEquals("评价成功", AppDriver.toast());
        assertFalse(pop.isShowing());

        // the rating shows in the course's 评价, which counts it
        CoursesDetailActivity detail = AppDriver.open(CoursesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursesDetailActivity.class).putExtra("course_id", 104));
        HomeCatalogueJobTest.waitFor(detail, "评价(3)");
        HomeCatalogueJobTest.tap(detail, "评价(3)");
        HomeCatalogueJobTest.waitFor(detail, "讲得清楚，例题很实用");
    }

    @Test
    public void pausingTheBoughtLessonAfterStudyingSendsItsStudyTime() throws InterruptedException {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordVideoActivity.class)
                .putExtra("cid", 104).putExtra("cat_id", 1031).putExtra("sec_id", 10311);
        ActivityController<RecordVideoActivity> screen = Robolectric.buildActivity(RecordVideoActivity.class, intent).setup();
        RecordVideoActivity lesson = screen.get();
        AppDriver.waitUntil(() -> "1".equals(lesson.isBuy()) && lesson.getVideoBean() != null);
        // the player plays for 75 s: without a licence it cannot, so the test reports playing as a licensed player does
        lesson.getPlayerListener().onPlaying();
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
