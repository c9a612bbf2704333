/*
 * Checks two gates that stop a lesson from playing, under Robolectric with a backend started once
 * for the class. In the live test, the live screen is opened with automatic network play turned
 * off. A parsed VideoBean marked neither bought nor on trial is then handed straight to the
 * screen's video-play success callback. The test expects the buy prompt to show and nothing to
 * play. The licence test stores a config holding licence settings and expects
 * TencentLicenceManager.ensure to refuse both before and after the looper settles.
 */
package com.selrario.classroom.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.LiveVideoBlackActivity;
import com.selrario.classroom.activity.LiveVideoBlackActivityGetVideoPlayClosure;
import com.selrario.classroom.bean.VideoBean;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.utils.TencentLicenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The gates in front of lessons: the live gate of a course neither bought nor on trial, and the player licence. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LessonGatesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void liveOfACourseNeitherBoughtNorOnTrialShowsTheBuyPromptAndDoesNotPlay() {
        // Reuses the recorded-lesson tests' start-up, so the app is prepared the same way before
        // the live screen opens.
        RecordedLessonJobTest.startApp();
        SPUtil.put("net_auto_play", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoBlackActivity.class)
                .putExtra("cid", 101).putExtra("cat_id", 1012).putExtra("sec_id", 10122);
        // off Wi-Fi the screen waits for the user's answer before it asks for the live detail
        LiveVideoBlackActivity live = AppDriver.open(LiveVideoBlackActivity.class, intent);
        // The answer is built here rather than fetched: is_buy and is_test are both 0 while the
        // live status is 1, the case the gate must stop.
        VideoBean locked = new Gson().fromJson(
                "{\"is_buy\":\"0\",\"is_test\":\"0\",\"course_name\":\"2026一级建造师精讲班\",\"live\":{\"status\":\"1\",\"url\":\"rtmp://live.stand-in/x\"}}",
                VideoBean.class);
        // The success callback is called directly, as a network answer would call it, and settle
        // then runs what it posted.
        new LiveVideoBlackActivityGetVideoPlayClosure(live).onSuccess(locked);
        AppDriver.settle();
        assertTrue(AppDriver.findText(live.getWindow().getDecorView(), "立即购买") != null);
        assertFalse(live.isLivePlaying());
    }

    @Test
    public void playerLicenceNeverPassesEvenWithLicenceSettings() {
        // The stored config_bean has both licence fields set, so ensure is checked with the
        // settings present.
        SPUtil.put("config_bean", "{\"app_tencent_licence_url\":\"c3RhbmQtaW4=\",\"app_tencent_licence_key\":\"c3RhbmQtaW4=\"}");
        assertFalse(TencentLicenceManager.ensure(RuntimeEnvironment.getApplication()));
        // ensure is asked a second time after settling, so any work the first call posted has run
        // before the second check.
        AppDriver.settle();
        assertFalse(TencentLicenceManager.ensure(RuntimeEnvironment.getApplication()));
    }
}
