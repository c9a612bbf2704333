/*
 * Runs the CET listening, reading, writing and translation journeys under Robolectric with a
 * paused main looper. Every screen gets category_id 1 through intent(), and each helper logs in
 * and walks from a list screen to a practice screen, as the 题库 tab does. The tests answer
 * questions, hand in, and check the report's counts and date against today's local date, as well
 * as the practice record list. Others check the answer-card pop-ups, resizing the panes by
 * dragging, the collect icon, the sentence clock and a screen made again by the system. Some taps
 * are spaced by real sleeps because the exam screen takes only one tap in half a second.
 */
package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.R;
import com.selrario.classroom.model.cet.common.activity.CetPricticeRecordListActivity;
import com.selrario.classroom.model.cet.listenread.activity.CetPracticeReportActivity;
import com.selrario.classroom.model.cet.listenread.activity.ListenReadMainActivity;
import com.selrario.classroom.model.cet.listenread.activity.ListenReadMainPageActivity;
import com.selrario.classroom.model.cet.listenread.activity.ListenReadPricticeDetailActivity;
import com.selrario.classroom.model.cet.singlesentence.activity.SingleSentenceMainActivity;
import com.selrario.classroom.model.cet.singlesentence.activity.SingleSentencePricticeActivity;
import com.selrario.classroom.model.cet.singlesentence.activity.SingleSentenceResultActivity;
import com.selrario.classroom.model.cet.topic.activity.RealExamDetailctivity;
import com.selrario.classroom.model.cet.topic.activity.RealExamListActivity;
import com.selrario.classroom.model.cet.topic.activity.RealExamPracticeReportActivity;
import com.selrario.classroom.model.cet.writetran.WriteTranListActivity;
import com.selrario.classroom.model.cet.writetran.WriteTranStep1Activity;
import com.selrario.classroom.model.cet.writetran.WriteTranStep2Activity;

import java.time.Duration;
import java.time.LocalDate;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 16, CET listening, reading, writing and translation: from the screens the 题库 tab opens to their results. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CetListenReadJobTest {
    /**
     * This method is named like AppDriver's backend, so it calls that one through its class. It
     * runs once for the class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    private static Intent intent(Class<?> cls) {
        // Every screen opened by these tests gets category_id 1.
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("category_id", 1);
    }


    /** Logs in and opens the 四级听力 短篇新闻 section with this title, as 题库 does. */
    private static ListenReadPricticeDetailActivity newsSection(String title) {
        AppDriver.login();
        ListenReadMainActivity main = AppDriver.open(ListenReadMainActivity.class,
                intent(ListenReadMainActivity.class).putExtra("subject_id", 2).putExtra("title", "四级听力"));
        AppDriver.click(main, "短篇新闻");
        ListenReadMainPageActivity page = AppDriver.next(ListenReadMainPageActivity.class);
        AppDriver.click(page, title);
        // The section chosen by title opens the practice screen with that section's questions.
        return AppDriver.next(ListenReadPricticeDetailActivity.class);
    }

    /** Logs in and opens 单句精听's 2023年12月 第1套 News Report 1, as 题库 does. */
    private static SingleSentencePricticeActivity singleSentences() {
        AppDriver.login();
        ListenReadMainActivity main = AppDriver.open(ListenReadMainActivity.class,
                intent(ListenReadMainActivity.class).putExtra("subject_id", 2).putExtra("title", "四级听力"));
        AppDriver.click(main, "单句精听");
        SingleSentenceMainActivity years = AppDriver.next(SingleSentenceMainActivity.class);
        AppDriver.click(years, "2023年12月 第1套");
        // The year group must be expanded by its first click before its News Report 1 entry can be
        // clicked.
        AppDriver.click(years, "2023年12月 第1套 News Report 1");
        return AppDriver.next(SingleSentencePricticeActivity.class);
    }

    /** Logs in and opens the questions of 2024年6月大学英语四级真题（第一套）, through 真题's list and the paper's 确定. */
    private static ListenReadPricticeDetailActivity realExam() {
        AppDriver.login();
        RealExamListActivity list = AppDriver.open(RealExamListActivity.class, intent(RealExamListActivity.class));
        AppDriver.click(list, "2024年6月大学英语四级真题（第一套）");
        RealExamDetailctivity detail = AppDriver.next(RealExamDetailctivity.class);
        // The paper's confirm button starts the practice screen, the same one the sections use.
        AppDriver.clickId(detail, "tv_confirm");
        return AppDriver.next(ListenReadPricticeDetailActivity.class);
    }

    @Test
    public void sectionPracticeIsSubmittedToItsReport() {
        ListenReadPricticeDetailActivity practice = newsSection("2024年6月 第1套 短篇新闻");
        // Two answers are given on each of the two question pages, and one of the four is right.
        AppDriver.click(practice, "On Monday.");
        AppDriver.click(practice, "A cinema.");
        AppDriver.click(practice, "下一题");
        AppDriver.click(practice, "They are cheaper.");
        AppDriver.click(practice, "Exams are too hard.");
        AppDriver.click(practice, "交卷");
        // 交卷 asks for confirmation, and 提交 sends the answers and opens the report.
        AppDriver.click(practice, "提交");
        CetPracticeReportActivity report = AppDriver.next(CetPracticeReportActivity.class);
        // 1 right of 4: the report is the hand-in's, made today
        AppDriver.waitForText(report, "tv_percent", "25%");
        assertEquals("25%", AppDriver.text(report, "tv_percent"));
        assertEquals("1", AppDriver.text(report, "tv_right_number"));
        assertEquals("3", AppDriver.text(report, "tv_error_number"));
        // The date comes from the JVM's default time zone in ISO form, such as 2024-06-15, and the
        // report's date must begin with it.
        String today = LocalDate.now().toString();
        assertTrue(AppDriver.text(report, "tv_created_date").startsWith(today));
        // 练习记录 lists it first, and it opens
        CetPricticeRecordListActivity records = AppDriver.open(CetPricticeRecordListActivity.class, intent(CetPricticeRecordListActivity.class));
        // The new record appears at the top of the list, found by its accuracy text.
        AppDriver.waitUntil(() -> AppDriver.findText(records.getWindow().getDecorView(), "正确率：25%") != null);
        assertEquals("正确率：25%", AppDriver.text(records, "tv_accuracy"));
        assertTrue(AppDriver.text(records, "tv_time").startsWith(today));
        // Clicking the record opens its report again with the same counts.
        AppDriver.click(records, "正确率：25%");
        CetPracticeReportActivity opened = AppDriver.next(CetPracticeReportActivity.class);
        AppDriver.waitForText(opened, "tv_percent", "25%");
        assertEquals("1", AppDriver.text(opened, "tv_right_number"));
    }

    @Test
    public void practiceRecordsShowAgainWhenTheSystemRecreatesTheScreen() {
        AppDriver.login();
        ActivityController<CetPricticeRecordListActivity> records =
                Robolectric.buildActivity(CetPricticeRecordListActivity.class, intent(CetPricticeRecordListActivity.class)).setup();
        // The backend already holds a record at 75%, so the list has content before the recreate.
        AppDriver.waitUntil(() -> AppDriver.findText(records.get().getWindow().getDecorView(), "正确率：75%") != null);
        // the system makes the screen again (a rotation, or the app brought back after its process was ended)
        records.recreate();
        // After recreate, get() returns the new activity instance, so the wait reads the new
        // screen and not the old one.
        AppDriver.waitUntil(() -> AppDriver.findText(records.get().getWindow().getDecorView(), "正确率：75%") != null);
        assertNotNull(AppDriver.findText(records.get().getWindow().getDecorView(), "正确率：75%"));
    }

    @Test
    public void eachSectionOpensItsOwnNews() {
        ListenReadPricticeDetailActivity practice = newsSection("2023年12月 第1套 短篇新闻");
        // The section's own question must load, which shows the 2023 section did not reuse the
        // 2024 one.
        AppDriver.waitUntil(() -> AppDriver.texts(practice).contains("What happened on Tuesday?"));
        assertTrue(AppDriver.texts(practice).toString(), AppDriver.texts(practice).contains("2023年12月 第1套 短篇新闻")
                && AppDriver.texts(practice).contains("What happened on Tuesday?"));
    }

    @Test
    public void answerCardShowsTheQuestions() {
        ListenReadPricticeDetailActivity practice = newsSection("2024年6月 第1套 短篇新闻");
        AppDriver.click(practice, "答题卡");
        // The answer card numbers the section's four questions, and 4 appears last.
        AppDriver.waitUntil(() -> cardShows("4"));
        assertTrue(cardShows("1") && cardShows("4"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone-sized screen, as StartApp's: room for both panes
    public void draggingTheHandleResizesThePanes() {
        ListenReadPricticeDetailActivity practice = newsSection("2024年6月 第1套 短篇新闻");
        View handle = AppDriver.view(practice, "ll_handle"), top = AppDriver.view(practice, "topLayout"),
                bottom = AppDriver.view(practice, "bottomLayout");
        // Heights are read before any touch, after the first layout.
        int topHeight = top.getHeight(), bottomHeight = bottom.getHeight();
        long t = SystemClock.uptimeMillis();
        // a finger takes the handle and moves it 50 px down: the question pane below gives those 50 px to the pane above
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 500}, {MotionEvent.ACTION_MOVE, 550}, {MotionEvent.ACTION_UP, 550}}) {
            // The arguments are down time, event time, action, x, y and meta state. Every event
            // shares the same times and x = 10, and y moves from 500 to 550.
            MotionEvent event = MotionEvent.obtain(t, t, e[0], 10, e[1], 0);
            handle.dispatchTouchEvent(event);
            // Each event goes back to the pool once it has been dispatched.
            event.recycle();
        }
        // The new heights take effect only after the queued layout runs.
        AppDriver.settle();
        assertEquals(bottomHeight - 50, bottom.getHeight());
        assertEquals(topHeight + 50, top.getHeight());
    }

    @Test
    public void singleSentenceAnswerCardShowsTheSentencesAndCloses() {
        SingleSentencePricticeActivity sentences = singleSentences();
        AppDriver.clickId(sentences, "iv_answer_card");
        // The sentence card lists both sentences, numbered 1 and 2.
        AppDriver.waitUntil(() -> cardShows("2"));
        assertTrue(cardShows("1") && cardShows("2"));
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The close button must dismiss the pop-up.
        AppDriver.tap(card.getContentView().findViewById(R.id.iv_close));
        assertFalse(card.isShowing());
    }

    @Test
    public void singleSentenceResultCountsTheSentencesDone() {
        SingleSentencePricticeActivity sentences = singleSentences();
        // the first of the two sentences through its four steps, then leave with a report
        for (String step : new String[] {"下一步", "roads", "下一步", "下一步", "下一句"}) AppDriver.click(sentences, step);
        // Leaving offers 生成报告, which makes a report of what was done so far.
        AppDriver.clickId(sentences, "iv_back2");
        AppDriver.click(sentences, "生成报告");
        SingleSentenceResultActivity result = AppDriver.next(SingleSentenceResultActivity.class);
        // Only the first of the two sentences was completed.
        assertEquals("1", AppDriver.text(result, "tv_single_sentence_answer_num"));
        assertEquals("2", AppDriver.text(result, "tv_single_sentence_total"));
        assertTrue(AppDriver.text(result, "tv_created_date").startsWith(LocalDate.now().toString()));
    }

    @Test
    public void singleSentenceClockCountsOneSecondASecondAfterAQuickLeaveAndReturn() {
        SingleSentencePricticeActivity sentences = singleSentences();
        // The clock has shown its first value before the leave and return.
        AppDriver.waitUntil(() -> !AppDriver.text(sentences, "tv_time").isEmpty());
        // the user leaves the screen and is back before the clock's next tick
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The pause and the resume are called directly, with no time passing between them, so the
        // return comes before the clock's next tick.
        instrumentation.callActivityOnPause(sentences);
        instrumentation.callActivityOnResume(sentences);
        // idle runs only the work that is due now, so the time read next is taken before any
        // further ticks.
        shadowOf(Looper.getMainLooper()).idle();
        int before = seconds(AppDriver.text(sentences, "tv_time"));
        // The looper's clock moves 10 s ahead and runs the ticks due in that time. The 9 to 11
        // range allows one tick either way, and a second clock left running would push the count
        // near 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int counted = seconds(AppDriver.text(sentences, "tv_time")) - before;
        assertTrue(counted + " s counted in 10 s", counted >= 9 && counted <= 11);
    }

    private static int seconds(String mmss) {
        // The text must be mm:ss with two-digit minutes; for example 01:05 gives 1 * 60 + 5 = 65
        // seconds.
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    private static boolean cardShows(String word) {
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A missing or hidden card returns false instead of throwing, so waitUntil can keep
        // polling while the pop-up opens.
        return card != null && card.isShowing() && AppDriver.findText(card.getContentView(), word) != null;
    }

    @Test
    public void collectShowsCollected() {
        ListenReadPricticeDetailActivity practice = newsSection("2024年6月 第1套 短篇新闻");
        // Drawable instances differ for each getDrawable call, so the icon is compared by the
        // resource's shared constant state.
        Drawable.ConstantState collected = practice.getDrawable(R.mipmap.question_collect_select).getConstantState();
        ImageView icon = (ImageView) AppDriver.view(practice, "iv_collect_status");
        AppDriver.click(practice, "收藏");
        AppDriver.waitUntil(() -> collected.equals(icon.getDrawable().getConstantState()));
        assertEquals(collected, icon.getDrawable().getConstantState());
    }

    @Test
    public void aRealExamHandedInUnansweredIsRefused() throws InterruptedException {
        ListenReadPricticeDetailActivity exam = realExam();
        // the screen takes one tap in half a second: go on to the last question, where 下一题 becomes 交卷
        for (int i = 0; i < 6 && AppDriver.findText(AppDriver.top(exam), "交卷") == null; i++) {
            Thread.sleep(600);
            AppDriver.click(exam, "下一题");
        }
        Thread.sleep(600);
        AppDriver.click(exam, "交卷");
        // showedToast checks every toast shown in this test for that text.
        assertTrue(ShadowToast.showedToast("您还没有答题"));
    }

    @Test
    public void realExamIsSubmittedToItsReport() throws InterruptedException {
        ListenReadPricticeDetailActivity exam = realExam();
        // listening: both right; reading: one wrong, one right (each right answer scores 7.1)
        AppDriver.click(exam, "On Monday.");
        AppDriver.click(exam, "A reading room.");
        Thread.sleep(600); // the screen takes one tap in half a second
        AppDriver.click(exam, "下一题");
        AppDriver.click(exam, "They are cheaper.");
        AppDriver.click(exam, "Students may feel lonely.");
        Thread.sleep(600);
        AppDriver.click(exam, "交卷");
        AppDriver.click(exam, "提交");
        RealExamPracticeReportActivity report = AppDriver.next(RealExamPracticeReportActivity.class);
        // Three right answers at 7.1 each give 21.3. Listening is 2 of 2 (100%), reading 1 of 2
        // (50%), with one wrong and none left undone.
        AppDriver.waitForText(report, "tv_right_number", "3");
        assertEquals("21.3分", AppDriver.text(report, "tv_exam_score"));
        assertEquals("3 1 0 100% 50%", String.join(" ", AppDriver.text(report, "tv_right_number"), AppDriver.text(report, "tv_error_number"),
                AppDriver.text(report, "tv_undo_num"), AppDriver.text(report, "tv_listen_ratio"), AppDriver.text(report, "tv_read_ratio")));
        // The exam report carries today's date as well.
        assertTrue(AppDriver.text(report, "tv_created_date").startsWith(LocalDate.now().toString()));
    }

    @Test
    public void writingShowsItsQuestionThenTheModelAnswer() {
        AppDriver.login();
        WriteTranListActivity list = AppDriver.open(WriteTranListActivity.class, intent(WriteTranListActivity.class));
        AppDriver.click(list, "2024年6月四级 写作（第一套）");
        WriteTranStep1Activity step1 = AppDriver.next(WriteTranStep1Activity.class);
        AppDriver.waitForText(step1, "tv_real_exam_type", "写作");
        // Step one shows the question's type, 写作.
        assertEquals("写作", ((TextView) AppDriver.view(step1, "tv_real_exam_type")).getText().toString());
        // The confirm button moves on to step two, which shows the explanation and the model
        // answer.
        AppDriver.clickId(step1, "tv_confirm");
        WriteTranStep2Activity step2 = AppDriver.next(WriteTranStep2Activity.class);
        // the step opens on the explanation (模式); the model answer is what its 翻译模式 tab shows
        AppDriver.waitUntil(() -> AppDriver.texts(step2).toString().contains("开头点明阅读的意义"));
        assertFalse(AppDriver.texts(step2).toString().contains("Reading plays an important role"));
        AppDriver.click(step2, "翻译模式");
        AppDriver.waitUntil(() -> AppDriver.texts(step2).toString().contains("Reading plays an important role"));
        assertTrue(AppDriver.texts(step2).toString().contains("Reading plays an important role"));
        assertFalse(AppDriver.texts(step2).toString().contains("开头点明阅读的意义"));
    }
}
