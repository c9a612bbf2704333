/*
 * Exercises lesson downloads from the batch download screen to the download centre and its edit
 * page, under Robolectric with a paused main looper. Download records are counted straight from
 * Realm's default instance, so the assertions check stored state as well as what the screens show.
 * Looper time is moved forward with idleFor to let queued downloads progress. A real sleep of just
 * over a second gets a tap past the guard that drops quick second taps. Shared steps such as
 * starting the app, opening a trial lesson and reading a screen's texts come from
 * RecordedLessonJobTest.
 */
package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.download.activity.BatchDownloadActivity;
import com.selrario.classroom.model.download.activity.DownloadCenterActivity;
import com.selrario.classroom.model.download.activity.DownloadEditActivity;
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo;
import com.selrario.classroom.record.RecordVideoActivity;

import io.realm.Realm;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job 11, offline downloads: lessons are chosen, downloaded, listed while downloading and as finished in the download centre, and deleted there. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OfflineDownloadJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    private static long stored() {
        // Counts every MyDownloadMediaInfo in Realm's default instance, so it reflects records
        // written or deleted by any screen. The first test expects 4 after queuing the checked
        // lessons and 0 after deleting them all.
        return Realm.getDefaultInstance().where(MyDownloadMediaInfo.class).findAll().size();
    }

    private static boolean shows(Activity a, String text) {
        // Searches the whole decor view, so text anywhere in the activity's window counts, not
        // only text inside lists.
        return AppDriver.findText(a.getWindow().getDecorView(), text) != null;
    }

    /** ButtonUtils ignores a second tap within a second of wall-clock time. */
    private static void waitOutDoubleTapGuard() {
        try {
            // 1100 ms leaves a margin of 100 ms over the one-second window, so the next tap is not
            // dropped.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller or the runner can still see it; the wait
            // is only cut short.
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void chosenLessonsDownloadShowInTheDownloadCentreAndAreDeleted() {
        // The batch screen is then opened directly with course_id 101, the course name and an
        // empty cover, instead of being reached through the lesson screens.
        RecordedLessonJobTest.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDownloadActivity.class)
                .putExtra("course_id", 101).putExtra("name", "2026一级建造师精讲班").putExtra("cover", "");
        BatchDownloadActivity batch = AppDriver.open(BatchDownloadActivity.class, intent);
        // The lessons load after the screen opens, so the test waits for the first one to show
        // before asserting.
        AppDriver.waitUntil(() -> shows(batch, "1-1 资金时间价值"));
        assertTrue(RecordedLessonJobTest.screen(batch).toString(), shows(batch, "1-1 资金时间价值"));

        // nothing chosen yet
        AppDriver.clickId(batch, "tv_download");
        assertEquals("请选择你要下载的视频", AppDriver.toast());

        // Checking through tv_check is what leads to the four stored records; the wait after it
        // keeps the tv_download tap from being dropped as a second tap.
        AppDriver.clickId(batch, "tv_check");
        waitOutDoubleTapGuard();
        AppDriver.clickId(batch, "tv_download");
        assertEquals("已加入下载列队", AppDriver.toast());
        // The records exist as soon as the lessons are queued, before any looper time passes.
        assertEquals(4, stored());

        // Thirty seconds of looper time let the queued downloads run to their end before the
        // download centre is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppDriver.click(batch, "下载管理");
        DownloadCenterActivity center = AppDriver.next(DownloadCenterActivity.class);
        assertTrue(RecordedLessonJobTest.screen(center).toString(), shows(center, "2026一级建造师精讲班"));

        // the finished course opens its edit page, where the chosen lessons are deleted
        AppDriver.click(center, "2026一级建造师精讲班");
        DownloadEditActivity edit = AppDriver.next(DownloadEditActivity.class);
        // 管理 puts the page into editing, which shows 删除; tapping it with nothing chosen is refused
        // by the toast checked next.
        AppDriver.click(edit, "管理");
        AppDriver.click(edit, "删除");
        assertEquals("请选择您要删除的视频", AppDriver.toast());
        AppDriver.clickId(edit, "tv_check_all");
        // With all four checked the button reads 删除(4), one per stored record, and tapping it
        // removes every record from Realm.
        AppDriver.click(edit, "删除(4)");
        assertEquals(0, stored());
        assertTrue(RecordedLessonJobTest.screen(edit).toString(), shows(edit, "管理"));
    }

    private static boolean showsStartingWith(Activity a, String prefix) {
        // Matches by prefix because the downloading row carries more text after 下载中, such as its
        // progress.
        for (String t : RecordedLessonJobTest.screen(a)) if (t.startsWith(prefix)) return true;
        return false;
    }

    @Test
    public void lessonCatalogueDownloadsABoughtLessonThroughTheDownloadingTabAndACourseNotBoughtAsksToBuy() {
        RecordedLessonJobTest.startApp();
        // course 101 is not bought: its download entry asks to buy it
        RecordVideoActivity trial = RecordedLessonJobTest.openTrialLesson();
        // The trial lesson's course is not bought, so 下载课程 shows a prompt rather than opening the
        // batch screen.
        AppDriver.click(trial, "下载课程");
        assertTrue(AppDriver.texts(trial).toString(), AppDriver.texts(trial).contains("您还未购买课程"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Passes when nothing was started, or when whatever was started is not
        // BatchDownloadActivity.
        assertTrue(started == null || !BatchDownloadActivity.class.getName().equals(started.getComponent().getClassName()));
        // 取消 closes the prompt before the tab screen is opened for the bought course.
        AppDriver.click(trial, "取消");

        // the bought course 申论写作精讲课 from 学习
        TabActivity tab = AppDriver.open(TabActivity.class);
        AppDriver.click(tab, "学习");
        AppDriver.click(tab, "继续学习");
        RecordVideoActivity lesson = AppDriver.next(RecordVideoActivity.class);
        AppDriver.click(lesson, "下载课程");
        BatchDownloadActivity batch = AppDriver.next(BatchDownloadActivity.class);
        // Waits until both the total size and the course-ware row have loaded.
        AppDriver.waitUntil(() -> RecordedLessonJobTest.screen(batch).containsAll(Arrays.asList("共20.0M", "暂不支持下载")));
        List<String> texts = RecordedLessonJobTest.screen(batch);
        assertTrue(texts.toString(), texts.contains("共20.0M") && texts.contains("暂不支持下载")); // the course-ware is not downloadable
        AppDriver.click(batch, "1-1 行测题型总览");
        AppDriver.view(batch, "tv_download").performClick();
        assertEquals("已加入下载列队", AppDriver.toast());
        // the downloader moves in steps: the row shows its progress on the way
        for (int i = 0; i < 10 && !showsStartingWith(batch, "下载中"); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(RecordedLessonJobTest.screen(batch).toString(), showsStartingWith(batch, "下载中"));
        AppDriver.click(batch, "1-1 行测题型总览"); // a tap pauses the running download
        assertTrue(RecordedLessonJobTest.screen(batch).toString(), shows(batch, "暂停中"));

        AppDriver.click(batch, "下载管理");
        DownloadCenterActivity center = AppDriver.next(DownloadCenterActivity.class);
        AppDriver.click(center, "下载中");
        assertTrue(RecordedLessonJobTest.screen(center).toString(), shows(center, "1-1 行测题型总览") && shows(center, "已暂停"));
        // iv_play_status resumes the paused download, and five seconds of looper time let it
        // finish and leave the 下载中 tab.
        AppDriver.clickId(center, "iv_play_status");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(RecordedLessonJobTest.screen(center).toString(), shows(center, "1-1 行测题型总览")); // finished: gone from 下载中
        AppDriver.click(center, "已下载");
        assertTrue(RecordedLessonJobTest.screen(center).toString(), shows(center, "申论写作精讲课"));
        // One record, for the single lesson chosen in this test.
        assertEquals(1, stored());
    }
}
