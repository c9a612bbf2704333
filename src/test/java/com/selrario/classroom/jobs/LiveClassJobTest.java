package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.LiveVideoBlackActivity;
import com.selrario.classroom.record.LivePlayBackVideoActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job 8, live class and replay: the live lesson of course 101 plays with its chat and lucky bag; the replay shows its chat record. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveClassJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    private static Intent lesson(Class<?> cls, int secId) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("cid", 101).putExtra("cat_id", 1012).putExtra("sec_id", secId);
    }

    private static long count(List<String> texts, String text) {
        return texts.stream().filter(t -> t.contains(text)).count();
    }

    @Test
    public void liveLessonPlaysAndChatsThenTheReplayShowsItsChatRecord() {
        RecordedLessonJobTest.startApp();
        LiveVideoBlackActivity live = AppDriver.open(LiveVideoBlackActivity.class, lesson(LiveVideoBlackActivity.class, 10122));
        assertEquals("1", live.getLiveStatus());
        assertTrue(live.isLivePlaying());

        AppDriver.type(live, "et_chat", "老师好，听得很清楚");
        AppDriver.clickId(live, "tv_send");
        long shown = count(RecordedLessonJobTest.screen(live), "老师好，听得很清楚");
        assertTrue(shown > 0);
        // an empty message is not sent
        AppDriver.clickId(live, "tv_send");
        assertEquals(shown, count(RecordedLessonJobTest.screen(live), "老师好，听得很清楚"));

        // tapping the room's lucky bag draws it
        TextView bag = (TextView) AppDriver.view(live, "tv_lucky_bag_time");
        AppDriver.clickId(live, "cl_lucky_bag");
        assertEquals(String.valueOf(AppDriver.toast()), "已开奖", bag.getText().toString());

        LivePlayBackVideoActivity replay = AppDriver.open(LivePlayBackVideoActivity.class, lesson(LivePlayBackVideoActivity.class, 10123));
        List<String> texts = RecordedLessonJobTest.screen(replay);
        assertTrue(texts.toString(), count(texts, "大家好，我们开始上课") > 0);
        assertFalse(replay.isFinishing());
    }
}
