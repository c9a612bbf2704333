/*
 * Robolectric tests that walk the CET word practice from the word home screen through today's
 * practice to its result screen. The backend is started once for the class. A shared helper logs
 * in and drives the screens up to the practice screen, and three tests start from it. One test
 * calls mergeAnswerSheet on a bare activity to check how repeated answers are folded together. The
 * last test checks that leaving the practice after a cancelled restart opens no further screen.
 */
package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.model.question.bean.AnswerSheetBean;
import com.selrario.classroom.model.cet.word.activity.WordEveryDayPricticeMainActivity;
import com.selrario.classroom.model.cet.word.activity.WordMainActivity;
import com.selrario.classroom.model.cet.word.activity.WordPricticeActivity;
import com.selrario.classroom.model.cet.word.activity.WordResultActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job 15, CET words: from the word home (题库 → 单词) through today's practice to its result. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CetWordJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before every test in the class, so all tests share one backend.
        AppDriver.backend();
    }

    /**
     * Each step acts on the screen the step before it opened: the home screen's practice entry
     * opens today's practice, and its 开始练习 opens the practice screen that is returned.
     */
    private static WordPricticeActivity startPractice() {
        AppDriver.login();
        // Both ids are 1, the same values the restart test passes when it opens today's practice.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordMainActivity.class)
                .putExtra("category_id", 1).putExtra("subject_id", 1);
        WordMainActivity main = AppDriver.open(WordMainActivity.class, intent);
        AppDriver.clickId(main, "tv_practice");
        WordEveryDayPricticeMainActivity today = AppDriver.next(WordEveryDayPricticeMainActivity.class);
        AppDriver.click(today, "开始练习");
        return AppDriver.next(WordPricticeActivity.class);
    }


    @Test
    public void todaysPracticeEndsInItsResult() {
        WordPricticeActivity practice = startPractice();
        AppDriver.click(practice, "v. 放弃；抛弃");
        // This is taken as the wrong choice; the 继续 after it moves past the wrong answer.
        AppDriver.click(practice, "v. 责备");
        AppDriver.click(practice, "继续");
        AppDriver.click(practice, "v. 确认；证实");
        AppDriver.click(practice, "adj. 多种多样的");
        // the word answered wrong comes back at the end
        AppDriver.click(practice, "n. 好处；利益");
        // 提交 is tapped twice in a row, and the result screen is awaited only after both taps.
        AppDriver.click(practice, "提交");
        AppDriver.click(practice, "提交");
        WordResultActivity result = AppDriver.next(WordResultActivity.class);
        // The result text is awaited before the assert because the looper is paused and the screen
        // fills after it opens.
        AppDriver.waitFor(result, "完成背单词");
        // The failure message lists every text on the screen, so a miss shows what was shown
        // instead.
        assertTrue(AppDriver.texts(result).toString(), AppDriver.texts(result).contains("完成背单词"));
    }

    @Test
    public void goingOnWithoutAnAnswerIsRefused() {
        WordPricticeActivity practice = startPractice();
        // No choice has been tapped yet, so 继续 is refused with a toast.
        AppDriver.click(practice, "继续");
        assertEquals("请答题", AppDriver.toast());
    }

    @Test
    public void aWordAnsweredWrongThenRightIsSubmittedOnceAsWrong() {
        // Question 102 is answered wrong first and right later; the other two are answered right
        // once each.
        List<AnswerSheetBean> sheet = Arrays.asList(answer(101, 1), answer(102, 0), answer(103, 1), answer(102, 1));
        // The activity is constructed directly and never launched, so only the merge logic runs.
        // Trace: the four entries fold to 101, 102, 103 in order of first appearance. Entry 102
        // keeps result 0 from the wrong try, with wrong_count 1 and answer_count 2.
        List<AnswerSheetBean> merged = new WordPricticeActivity().mergeAnswerSheet(sheet);
        assertEquals(3, merged.size());
        AnswerSheetBean benefit = merged.get(1);
        assertEquals(102, (int) benefit.getQuestion_id());
        assertEquals(0, benefit.getResult());
        assertEquals(1, benefit.getWrong_count());
        assertEquals(2, benefit.getAnswer_count());
    }

    private static AnswerSheetBean answer(int questionId, int result) {
        // Only the question id and the result vary; every other constructor argument is fixed.
        return new AnswerSheetBean(new ArrayList<>(), questionId, 1, result, 0, 0f, 0, 0);
    }

    @Test
    public void goingOnWithThePracticeRestartsNoPlanCancelledBefore() {
        AppDriver.login();
        Intent finished = new Intent(RuntimeEnvironment.getApplication(), WordEveryDayPricticeMainActivity.class)
                .putExtra("category_id", 1).putExtra("subject_id", 1).putExtra("section_id", 14);
        // section_id 14 opens the today screen in the state that offers 重新背词; the restart is then
        // cancelled with 取消.
        WordEveryDayPricticeMainActivity done = AppDriver.open(WordEveryDayPricticeMainActivity.class, finished);
        AppDriver.click(done, "重新背词");
        AppDriver.click(done, "取消");
        AppDriver.clickId(done, "iv_back");
        WordPricticeActivity practice = startPractice();
        AppDriver.clickId(practice, "iv_back");
        AppDriver.click(practice, "继续答题");
        AppDriver.settle();
        // After settle has run the pending work, no started activity is queued, so 继续答题 kept the
        // user on the practice screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
