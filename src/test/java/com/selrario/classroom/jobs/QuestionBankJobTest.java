/*
 * Drives the question bank and the computer real-exam screens from the 题库 tab under Robolectric,
 * on a 411 by 891 dp screen with a paused main looper. Most tests go through questionTab, which
 * logs in, opens TabActivity and drains the started-activity queue before choosing 题库. computerTab
 * does the same and then also switches the bank through ChooseQuestionTypeActivity. Results are
 * checked through screen texts, toasts, SPUtil values and the practice screen's sheet list.
 * Answers arrive on other threads, so waitFor runs the looper in bounded rounds. pause sleeps past
 * the screens' one-second tap guard before any tap that follows another quickly.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.click;
import static com.selrario.classroom.AppDriver.clickId;
import static com.selrario.classroom.AppDriver.next;
import static com.selrario.classroom.AppDriver.open;
import static com.selrario.classroom.AppDriver.settle;
import static com.selrario.classroom.AppDriver.texts;
import static com.selrario.classroom.AppDriver.toast;
import static com.selrario.classroom.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;


import com.selrario.classroom.AppDriver;
import com.selrario.classroom.R;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.question.activity.ChooseQuestionTypeActivity;
import com.selrario.classroom.model.question.activity.CompterPracticeDetailActivity;
import com.selrario.classroom.model.question.activity.ComputerRealExamMultListActivitiy;
import com.selrario.classroom.model.question.activity.ComputerRealExamSearchActivity;
import com.selrario.classroom.model.question.activity.PracticeRecordListActivity;
import com.selrario.classroom.model.question.activity.PracticeReportActivity;
import com.selrario.classroom.model.question.activity.QuestionCollectionMainListActivity;
import com.selrario.classroom.model.question.activity.QuestionErrorMainListActivity;
import com.selrario.classroom.model.question.activity.QuestionExerciseTestListActivity;
import com.selrario.classroom.model.question.activity.QuestionFeedBackActivity;
import com.selrario.classroom.model.question.activity.QuestionFeedBackRecordActivity;
import com.selrario.classroom.model.question.activity.RandomPracticeMainActivity;
import com.selrario.classroom.model.question.activity.SpecialPracticeDetailActivity;
import com.selrario.classroom.model.question.activity.SpecialPracticeMainListActivity;
import com.selrario.classroom.model.service.question.QuestionForegroundService;
import com.selrario.classroom.utils.SPUtil;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs 13 (question bank) and 14 (computer-based real exams), from the 题库 tab with the backend stand-in, on a phone-size screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class QuestionBankJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Called once for the class from @BeforeClass, before any test logs in.
        AppDriver.backend();
    }

    /** The subject chosen here stays with the shared stand-in: the next tests start as a new user. */
    @AfterClass
    public static void forgetSubject() throws Exception {
        // Runs once after the whole class rather than after each test, so within this class a bank
        // chosen by one test is not reset before the next.
        com.selrario.classroom.stub.server.BackendServer.shared().forgetChoices();
    }

    /** Logs in, opens the tabs and shows 题库 (the home tab caches the subjects, as at the start). */
    private static TabActivity questionTab() {
        AppDriver.login();
        TabActivity tab = open(TabActivity.class);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        click(tab, "题库");
        return tab;
    }

    /** 题库 switched to the 计算机一级 bank, as a user chooses it from the subject list. */
    private static TabActivity computerTab() {
        TabActivity tab = questionTab();
        // tv_classify_name opens the subject chooser that next() picks up.
        clickId(tab, "tv_classify_name");
        ChooseQuestionTypeActivity choose = next(ChooseQuestionTypeActivity.class);
        AppDriver.click(choose, "计算机一级");
        // Choosing a subject finishes the chooser; waitFor gives that up to 40 settle rounds.
        waitFor(choose::isFinishing);
        // Asserted after the wait because waitFor returns quietly when its condition never holds.
        assertTrue(choose.isFinishing());
        return tab;
    }

    /** The answer sheet's submit button is in a PopupWindow, which the driver does not search. */
    private static View lastWindow() throws Exception {
        // WindowManagerGlobal is a hidden platform class, so it is looked up by name, and its
        // mViews list of the process's root views is read by reflection through the singleton from
        // getInstance.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> list = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        // Root views are added to the end of mViews, so the last one is the window most recently
        // opened, here the popup the preceding tap brought up.
        return (View) list.get(list.size() - 1);
    }


    /** Runs the looper until the condition holds (network answers arrive on other threads). */
    private static void waitFor(BooleanSupplier done) {
        // At most 40 rounds of settle, ending early once the condition holds; it never fails by
        // itself, so callers that need the condition assert it afterwards.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) settle();
    }

    /** The screens drop a second tap within a second (ButtonUtils). */
    private static void pause() throws InterruptedException {
        // 1100 ms leaves a margin of 100 ms over the one-second window.
        Thread.sleep(1100);
    }

    @Test
    public void specialPracticeAnswersAndSubmitsToReport() throws Exception {
        TabActivity tab = computerTab();
        click(tab, "专项练习");
        SpecialPracticeMainListActivity list = next(SpecialPracticeMainListActivity.class);
        waitFor(() -> texts(list).contains("计算机基础知识"));
        assertTrue(texts(list).toString(), texts(list).contains("计算机基础知识"));
        AppDriver.click(list, "计算机基础知识");
        SpecialPracticeDetailActivity detail = next(SpecialPracticeDetailActivity.class);
        // Opening the practice detail also starts QuestionForegroundService, which the assertion
        // reads from the application's queue of started services.
        assertEquals(QuestionForegroundService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The first question's option 1946年 shows once the questions have arrived and the pager
        // has laid them out.
        waitFor(() -> AppDriver.findText(detail.getWindow().getDecorView(), "1946年") != null);
        // the questions may come before the pager's first layout: no 数据解析异常
        assertFalse(ShadowToast.showedToast("数据解析异常"));
        // 答题模式: neither the answer nor the explanation shows before an answer
        assertFalse(texts(detail).toString(), texts(detail).contains("第一台电子计算机ENIAC于1946年诞生。"));
        assertFalse(texts(detail).toString(), texts(detail).contains("答案正确"));
        AppDriver.click(detail, "1946年");   // right: moves on
        assertTrue(texts(detail).toString(), texts(detail).contains("答案正确")
                && texts(detail).contains("第一台电子计算机ENIAC于1946年诞生。"));
        AppDriver.click(detail, "位");       // wrong: stays
        // The sheet holds a result per question: 1 for the first, answered right, and 0 for the
        // second, answered wrong, so both taps were recorded.
        assertEquals(1, detail.getSheetList().get(0).getResult());
        assertEquals(0, detail.getSheetList().get(1).getResult());
        pause();
        click(detail, "收藏");              // the question on screen goes to my collection
        // The collect request is answered on another thread, so the toast is awaited before it is
        // asserted.
        waitFor(() -> "收藏成功".equals(toast()));
        assertEquals("收藏成功", toast());
        pause();
        click(detail, "答题卡");
        // tv_upload sits in the answer-sheet popup, which lastWindow finds; settle then lets the
        // confirm dialog with its 提交 appear.
        lastWindow().findViewById(R.id.tv_upload).performClick();
        settle();
        click(detail, "提交");
        // Submitting finishes the detail screen before the report is taken with next().
        waitFor(detail::isFinishing);
        PracticeReportActivity report = next(PracticeReportActivity.class);
        waitFor(() -> texts(report).contains("50%") && texts(report).contains("专项练习"));
        List<String> shown = texts(report);
        assertTrue(shown.toString(), shown.contains("50%") && shown.contains("专项练习"));
        // 我的收藏 is tapped on the tab activity, which stays under the report.
        click(tab, "我的收藏");
        QuestionCollectionMainListActivity collection = next(QuestionCollectionMainListActivity.class);
        waitFor(() -> texts(collection).contains("计算机基础知识"));
        AppDriver.click(collection, "计算机基础知识");
        SpecialPracticeDetailActivity kept = next(SpecialPracticeDetailActivity.class);
        waitFor(() -> texts(kept).contains("/4　计算机基础知识"));    // three kept before, and this one
        assertTrue(texts(kept).toString(), texts(kept).stream().anyMatch(t -> t.endsWith("计算机中存储数据的基本单位是？")));
        pause();
        click(kept, "收藏");                // the same request takes it out again
        waitFor(() -> "取消收藏".equals(toast()));
        assertEquals("取消收藏", toast());
        // Tapping the same row again opens a new detail screen, which now counts /3 after the
        // removal.
        AppDriver.click(collection, "计算机基础知识");
        SpecialPracticeDetailActivity left = next(SpecialPracticeDetailActivity.class);
        waitFor(() -> texts(left).contains("/3　计算机基础知识"));
        assertTrue(texts(left).toString(), texts(left).contains("/3　计算机基础知识"));
    }

    @Test
    public void settingPopupKeepsNightModeAndLargeFont() throws Exception {
        TabActivity tab = computerTab();
        click(tab, "专项练习");
        SpecialPracticeMainListActivity list = next(SpecialPracticeMainListActivity.class);
        AppDriver.click(list, "计算机基础知识");
        SpecialPracticeDetailActivity detail = next(SpecialPracticeDetailActivity.class);
        // The tap guard and the settings popup are only reached once the first question has
        // loaded.
        waitFor(() -> AppDriver.findText(detail.getWindow().getDecorView(), "1946年") != null);
        pause();
        click(detail, "设置");
        View pop = lastWindow();
        // Night mode and the large font are picked by tapping the popup's own texts, and iv_close
        // closes it so the choices take effect.
        AppDriver.tap(AppDriver.findText(pop, "夜间"));
        AppDriver.tap(AppDriver.findText(pop, "大"));
        pop.findViewById(R.id.iv_close).performClick();
        settle();
        // kept for the question screens opened later, and the explanation shown at 14 + 4 sp
        assertEquals(2, SPUtil.getInt("day_or_night_mode", 1));
        assertEquals(3, SPUtil.getInt("font_size_mode", 2));
        // 18 sp is converted with the screen's display metrics because getTextSize reports pixels;
        // 0.01 allows for float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, detail.getResources().getDisplayMetrics()),
                ((TextView) AppDriver.view(detail, "tv_explain_out")).getTextSize(), 0.01f);
    }

    @Test
    public void disorderPracticeReportCountsTheAnswers() throws Exception {
        TabActivity tab = computerTab();
        click(tab, "乱序刷题");
        RandomPracticeMainActivity main = next(RandomPracticeMainActivity.class);
        // 继续答题 opens the shuffled questions in the same SpecialPracticeDetailActivity used by the
        // special practice.
        click(main, "继续答题");
        SpecialPracticeDetailActivity detail = next(SpecialPracticeDetailActivity.class);
        waitFor(() -> AppDriver.findText(detail.getWindow().getDecorView(), "键盘") != null);
        click(detail, "确定");              // the guide's
        click(detail, "键盘");
        click(detail, "鼠标");
        // 键盘 and 鼠标 are both chosen before 确定 submits the choice for this question.
        click(detail, "确定");              // right: moves on to the short answer
        // The short answer is typed into et_content before the pager goes back.
        type(detail, "et_content", "运算器和控制器");
        ((ViewPager) AppDriver.view(detail, "v_pager")).setCurrentItem(0);   // swiped back to the first
        settle();
        // The first question is answered only now, after the others.
        AppDriver.click(detail, "1936年");  // wrong
        pause();
        click(detail, "提交");
        click(detail, "提交");              // the dialog's
        PracticeReportActivity report = next(PracticeReportActivity.class);
        waitFor(() -> texts(report).contains("67%"));
        assertTrue(texts(report).toString(), texts(report).contains("67%"));
        // Three answers in all, two right and one wrong with none left, which gives the 67% above:
        // 2 of 3 rounded.
        assertEquals("2 1 0", AppDriver.text(report, "tv_right_number") + " " + AppDriver.text(report, "tv_error_number")
                + " " + AppDriver.text(report, "tv_undo_num"));
        // Today's date in ISO form, yyyy-MM-dd, as LocalDate.toString gives it; both the report's
        // date and the newest record must start with it.
        String today = java.time.LocalDate.now().toString();
        assertTrue(AppDriver.text(report, "tv_created_date").startsWith(today));
        click(tab, "练习记录");
        PracticeRecordListActivity records = next(PracticeRecordListActivity.class);
        waitFor(() -> texts(records).stream().anyMatch(t -> t.startsWith("提交时间：")));
        // Only the first 提交时间 line is checked, so the record just submitted must be listed first.
        assertTrue(texts(records).toString(), texts(records).stream().filter(t -> t.startsWith("提交时间：")).findFirst().get()
                .startsWith("提交时间：" + today));
    }

    @Test
    public void eachMockPaperOpensItsOwnQuestions() throws Exception {
        TabActivity tab = computerTab();
        click(tab, "模拟考试");
        QuestionExerciseTestListActivity papers = next(QuestionExerciseTestListActivity.class);
        waitFor(() -> texts(papers).contains("计算机一级模拟卷（二）"));
        AppDriver.click(papers, "计算机一级模拟卷（二）");
        SpecialPracticeDetailActivity second = next(SpecialPracticeDetailActivity.class);
        // Each paper shows /6 with its own title, and the test checks a question that belongs to
        // that paper only.
        waitFor(() -> texts(second).contains("/6　计算机一级模拟卷（二）"));
        assertTrue(texts(second).toString(), texts(second).stream().anyMatch(t -> t.endsWith("二进制数1010转换成十进制数是？")));
        // Finishing returns to the paper list, and the pause keeps the next tap on it from being
        // dropped.
        second.finish();
        pause();
        AppDriver.click(papers, "计算机一级模拟卷（一）");
        SpecialPracticeDetailActivity first = next(SpecialPracticeDetailActivity.class);
        waitFor(() -> texts(first).contains("/6　计算机一级模拟卷（一）"));
        assertTrue(texts(first).toString(), texts(first).stream().anyMatch(t -> t.endsWith("世界上第一台电子计算机诞生于哪一年？")));
    }

    @Test
    public void wrongQuestionRowDeletes() throws Exception {
        TabActivity tab = computerTab();
        click(tab, "我的错题");
        QuestionErrorMainListActivity errors = next(QuestionErrorMainListActivity.class);
        waitFor(() -> texts(errors).contains("Windows操作系统"));
        // The row is the parent of the title's text view inside list_content, so it is this row's
        // own 删除 that gets tapped rather than another row's.
        View row = (View) AppDriver.findText(AppDriver.view(errors, "list_content"), "Windows操作系统").getParent();
        AppDriver.tap(AppDriver.findText(row, "删除"));   // the row's delete
        click(errors, "删除");              // the dialog's
        waitFor(() -> !texts(errors).contains("Windows操作系统"));
        assertFalse(texts(errors).toString(), texts(errors).contains("Windows操作系统"));
        // The other wrong question stays, so only the chosen row was deleted.
        assertTrue(texts(errors).toString(), texts(errors).contains("Word文字处理"));
    }

    @Test
    public void vipBankStaysClosedWithoutVip() throws Exception {
        TabActivity tab = questionTab();
        pause();
        click(tab, "升级VIP");
        // questionTab drained the started-activity queue, so null means the 升级VIP tap started
        // nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void feedbackRefusesEmptyThenSendsAndListsRecords() throws Exception {
        AppDriver.login();
        QuestionFeedBackActivity feedback = open(QuestionFeedBackActivity.class);
        type(feedback, "et_phone", "13800138000");
        pause();
        // Only a phone number is filled in, so the first submit has no text in et_chat and is
        // refused by the toast.
        clickId(feedback, "tv_confirm");
        assertEquals("请写下您的建议", toast());
        type(feedback, "et_chat", "第1题答案应为B");
        AppDriver.click(feedback, "答案不正确");
        pause();
        // With text written and a reason chosen, the submit goes through and finishes the screen.
        clickId(feedback, "tv_confirm");
        waitFor(feedback::isFinishing);
        assertEquals("已成功反馈意见", toast());
        // A new feedback screen is opened to reach the record list through ll_question_record.
        feedback = open(QuestionFeedBackActivity.class);
        clickId(feedback, "ll_question_record");
        Activity record = next(QuestionFeedBackRecordActivity.class);
        // The record awaited is 第1题答案解析有误 rather than the text sent above.
        waitFor(() -> texts(record).contains("错误详情：第1题答案解析有误"));
        assertTrue(texts(record).toString(), texts(record).contains("错误详情：第1题答案解析有误"));
    }

    @Test
    public void computerRealExamSearchOpensPaperAndPages() throws Exception {
        TabActivity tab = questionTab();
        click(tab, "历年真题");
        ComputerRealExamMultListActivitiy papers = next(ComputerRealExamMultListActivitiy.class);
        waitFor(() -> texts(papers).contains("2024年3月计算机一级真题"));
        assertTrue(texts(papers).contains("2024年3月计算机一级真题"));
        // ib_right on the paper list opens the search screen.
        clickId(papers, "ib_right");
        ComputerRealExamSearchActivity search = next(ComputerRealExamSearchActivity.class);
        // Searching with an empty box is refused by a toast before any query is typed.
        clickId(search, "tv_search");
        assertEquals("请输入搜索的内容", toast());
        type(search, "search_edittext", "Excel");
        clickId(search, "tv_search");
        waitFor(() -> AppDriver.findText(search.getWindow().getDecorView(), "Excel函数计算成绩") != null);
        AppDriver.click(search, "Excel函数计算成绩");
        CompterPracticeDetailActivity exam = next(CompterPracticeDetailActivity.class);
        waitFor(() -> texts(exam).contains("1.在Sheet1中用SUM函数计算每位学生的总成绩。"));
        // The current toast is added to the failure message, so a refused load shows its text.
        assertTrue(texts(exam) + " " + toast(), texts(exam).contains("1.在Sheet1中用SUM函数计算每位学生的总成绩。"));
        pause();
        click(exam, "背题模式");   // shows each answer
        assertTrue(texts(exam).toString(), texts(exam).contains("选中F2，输入=SUM(B2:E2)，向下填充。"));
        pause();
        click(exam, "下一题");
        assertTrue(texts(exam).toString(), texts(exam).contains("3.将标题设置为黑体三号并居中。"));
        pause();
        click(exam, "收藏");       // the screen has no submit: the paper's part is kept in the collection
        waitFor(() -> "收藏成功".equals(toast()));
        assertEquals("收藏成功", toast());
        exam.finish();
        // The search screen is still under the finished exam, so tapping the result again loads
        // the same paper afresh.
        AppDriver.click(search, "Excel函数计算成绩");
        CompterPracticeDetailActivity again = next(CompterPracticeDetailActivity.class);
        waitFor(() -> texts(again).contains("1.在Sheet1中用SUM函数计算每位学生的总成绩。"));
        pause();
        // 下一题 brings back the part collected before.
        click(again, "下一题");
        pause();
        click(again, "收藏");      // the paper read again holds the part as kept: this tap takes it out
        waitFor(() -> "取消收藏".equals(toast()));
        assertEquals("取消收藏", toast());
    }
}
