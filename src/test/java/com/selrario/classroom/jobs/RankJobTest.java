/*
 * Drives the app as a logged-in user from the tab screen's 学习 page into 排行榜 and checks the ranking
 * screen that opens. Each check first waits for its text, because the lists and the user's own
 * place fill in after the screen is up, and only then asserts it. The switch to 月榜 is confirmed
 * through the first place's study time.
 */
package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.rank.activity.RankActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 10, rankings: 学习 → 排行榜 shows the podium, the rest of the list and the user's own place on both tabs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RankJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void rankingShowsPodiumListAndOwnPlace() {
        AppDriver.login();
        TabActivity tab = AppDriver.open(TabActivity.class);
        AppDriver.click(tab, "学习");
        AppDriver.click(tab, "排行榜");
        // The tap on 排行榜 starts the ranking screen, and next hands over the activity it started,
        // so the taps above must come first.
        RankActivity rank = AppDriver.next(RankActivity.class);
        AppDriver.waitUntil(() -> AppDriver.texts(rank).containsAll(Arrays.asList("学霸小陈", "每天进步一点")));
        AppDriver.waitForText(rank, "tv_my_rank", "4");
        AppDriver.waitForText(rank, "tv_my_study_time", "6小时");
        List<String> texts = AppDriver.texts(rank);
        assertTrue(texts.toString(), texts.contains("学霸小陈"));
        assertTrue(texts.toString(), texts.contains("每天进步一点"));
        assertEquals("4", ((TextView) AppDriver.view(rank, "tv_my_rank")).getText().toString());
        assertEquals("6小时", ((TextView) AppDriver.view(rank, "tv_my_study_time")).getText().toString());

        // On 月榜 the first place shows 10小时, so waiting for that text shows the monthly list has
        // taken the place of the first one.
        AppDriver.click(rank, "月榜");
        AppDriver.waitForText(rank, "tv_first_study_time", "10小时");
        assertEquals("10小时", ((TextView) AppDriver.view(rank, "tv_first_study_time")).getText().toString());
    }
}
