package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.R;
import com.selrario.classroom.model.cet.listenread.activity.ListenReadPricticeDetailActivity;
import com.selrario.classroom.model.companion.activity.CompanionPracticeReportSingleActivity;
import com.selrario.classroom.model.companion.activity.CompanionStudyMainActivity;
import com.selrario.classroom.model.companion.activity.MyExperienceActivity;
import com.selrario.classroom.model.companion.bean.CompanionParamBean;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 17, companion study: the catalogue's companion entry opens the exercise page, 开始练习 hands the question set to
 * the practice screen, the set answered and handed in, the report shows the result worked out from the answers, and the
 * user writes an experience (an empty one is refused), which the exercise page then lists beside the user's record and
 * shows in its 心得体会 pop-up.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CompanionStudyJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void practiceReportAndExperience() throws Exception {
        AppDriver.login();
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), CompanionStudyMainActivity.class)
                .putExtra("cid", 101).putExtra("sec_id", 10114).putExtra("companion_study_id", 801)
                .putExtra("companion_study_type", 1);
        CompanionStudyMainActivity main = AppDriver.open(CompanionStudyMainActivity.class, entry);
        AppDriver.waitFor(main, "资金时间价值 课后练习");
        AppDriver.waitFor(main, "学霸小陈");
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("资金时间价值 课后练习"));
        assertTrue(texts.toString(), texts.contains("学霸小陈"));

        AppDriver.click(main, "开始练习");
        AppDriver.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent practice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListenReadPricticeDetailActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(8, practice.getIntExtra("cet_type", 0));
        CompanionParamBean param = (CompanionParamBean) practice.getSerializableExtra("companion_param_bean");
        assertEquals(901, param.getCompanion_study_question_id());
        ListenReadPricticeDetailActivity questions = AppDriver.open(ListenReadPricticeDetailActivity.class, practice);
        AppDriver.waitFor(questions, "资金时间价值产生的根本原因是？");
        List<String> shown = AppDriver.texts(questions);
        assertTrue(shown.toString(), shown.contains("资金时间价值产生的根本原因是？"));
        assertTrue(shown.toString(), shown.contains("资金投入生产经营后产生增值"));

        // both questions answered right (A, A) and handed in: the report of the single-choice set shows 2 of 2, 100%
        AppDriver.click(questions, "资金投入生产经营后产生增值");
        AppDriver.click(questions, "1210元");
        AppDriver.click(questions, "交卷");
        AppDriver.click(questions, "提交");
        AppDriver.waitUntil(questions::isFinishing);
        // the practice screen closes under its 提交 dialog, which the app leaves up; on a device it goes with the screen
        ShadowDialog.getLatestDialog().dismiss();
        CompanionPracticeReportSingleActivity report = AppDriver.next(CompanionPracticeReportSingleActivity.class);
        AppDriver.waitUntil(() -> ((TextView) AppDriver.view(report, "tv_answer_number")).length() > 0);
        assertEquals("2", ((TextView) AppDriver.view(report, "tv_answer_number")).getText().toString());
        assertEquals("100%", ((TextView) AppDriver.view(report, "tv_percent")).getText().toString());

        AppDriver.clickId(report, "tv_write_expericen");
        MyExperienceActivity write = AppDriver.next(MyExperienceActivity.class);
        AppDriver.clickId(write, "tv_confirm");
        assertEquals("写下您的心得吧", AppDriver.toast());
        AppDriver.type(write, "et_content", "先算终值再折现。");
        Thread.sleep(1000); // a second tap within a second is dropped
        AppDriver.clickId(write, "tv_confirm");
        AppDriver.waitUntil(() -> "发布成功".equals(AppDriver.toast()));
        assertEquals("发布成功", AppDriver.toast());
        assertTrue(write.isFinishing());
        // the exercise page opened again shows the user's record (正确率 100, 2 questions) and lists the experience
        // among the others'
        CompanionStudyMainActivity again = AppDriver.open(CompanionStudyMainActivity.class, entry);
        AppDriver.waitFor(again, "重新练习");
        AppDriver.waitFor(again, "3小伙伴");
        texts = AppDriver.texts(again);
        assertTrue(texts.toString(), texts.contains("先算终值再折现。") && texts.contains("3小伙伴"));
        assertEquals("100", ((TextView) AppDriver.view(again, "tv_rate")).getText().toString());
        assertEquals("2", ((TextView) AppDriver.view(again, "tv_total_num")).getText().toString());
        // 心得体会 shows the experience just written in a pop-up that its close control closes
        AppDriver.clickId(again, "tv_experience");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals("先算终值再折现。", ((TextView) pop.getContentView().findViewById(R.id.tv_content)).getText().toString());
        AppDriver.tap(pop.getContentView().findViewById(R.id.iv_close));
        assertFalse(pop.isShowing());
    }

    /** The course's catalogue lists its companion section (type 4); tapping it opens that section's exercise page. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void catalogueCompanionSectionOpensItsExercisePage() {
        AppDriver.login();
        CoursesDetailActivity detail = AppDriver.open(CoursesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursesDetailActivity.class).putExtra("course_id", 101));
        HomeCatalogueJobTest.tap(detail, "目录");
        HomeCatalogueJobTest.waitFor(detail, "第1章 第一章 工程经济");
        HomeCatalogueJobTest.tap(detail, "第1章 第一章 工程经济");
        HomeCatalogueJobTest.waitFor(detail, "1-4 资金时间价值 课后练习");
        HomeCatalogueJobTest.tap(detail, "1-4 资金时间价值 课后练习");
        Intent entry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompanionStudyMainActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(10114, entry.getIntExtra("sec_id", 0));
        assertEquals(801, entry.getIntExtra("companion_study_id", 0));
        assertEquals(1, entry.getIntExtra("companion_study_type", 0));
    }

    /**
     * The writing exercise (type 5): its 上传图片 box, tapped without the camera permission, shows why the permission
     * is asked for while the system asks; the user leaves the screen then, and the note's 8 s timer finds the screen
     * gone without a throw.
     */
    @Test
    public void leavingTheWritingRightAfterThePhotoPermissionRequest() {
        AppDriver.login();
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), CompanionStudyMainActivity.class)
                .putExtra("cid", 102).putExtra("sec_id", 10214).putExtra("companion_study_id", 802)
                .putExtra("companion_study_type", 5);
        CompanionStudyMainActivity main = AppDriver.open(CompanionStudyMainActivity.class, entry);
        AppDriver.click(main, "开始练习");
        AppDriver.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent practice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ListenReadPricticeDetailActivity> writing =
                Robolectric.buildActivity(ListenReadPricticeDetailActivity.class, practice).setup();
        AppDriver.settle();
        AppDriver.clickId(writing.get(), "ll_pic_bg");
        assertTrue(AppDriver.view(writing.get(), "ll_tips").isShown());
        writing.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(writing.get().isDestroyed());
    }
}
