/*
 * Walks a logged-in user with no school information through the three entry steps and checks what
 * the steps send. Tapping 我的 starts step one, where year and level lead on to step two. In step
 * two the school and the major are each picked from a search pop-up through pick, and step three
 * takes the targets and returns to the tabs. Afterwards 我的 starts nothing, and the profile screen
 * shows every choice. A second test opens step three the way the profile settings do and checks
 * that it refuses an empty target.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.tap;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.mine.activity.PersonInfoSettingActivity;
import com.selrario.classroom.model.schoolinfo.activity.EnterSchoolStepOneActivity;
import com.selrario.classroom.model.schoolinfo.activity.EnterSchoolStepThreeActivity;
import com.selrario.classroom.model.schoolinfo.activity.EnterSchoolStepTwoActivity;
import com.selrario.classroom.utils.SPUtil;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 26: a user without school information is led from 我的 through the three steps and back to the tabs; 我的 then no longer asks and 我的资料 names the choices. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class SchoolInfoJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    @Test
    public void threeStepsAreFilledAndSent() throws InterruptedException {
        login();
        TabActivity tab = open(TabActivity.class);
        // With no school information saved, 我的 starts step one; settle lets that start happen
        // before next looks for it.
        tap(tab, "我的");
        settle();
        EnterSchoolStepOneActivity one = next(EnterSchoolStepOneActivity.class);
        // The years and levels load after the screen opens, so the taps wait until 本科 is shown.
        waitFor(one, "本科");
        tap(one, "2026");
        tap(one, "本科");
        clickId(one, "tv_confirm");
        EnterSchoolStepTwoActivity two = next(EnterSchoolStepTwoActivity.class);
        clickId(two, "tv_search_school");
        // The search pop-up is the latest popup window the app showed; its content view is kept
        // and searched again after each text change.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView search = pop.findViewById(com.selrario.classroom.R.id.et_search);
        search.setText("江城");
        waitUntil(() -> findText(pop, "江城理工大学") != null);
        search.setText("海洋");   // finds nothing: the rows of 江城 go
        waitUntil(() -> findText(pop, "未找到“海洋”请尝试输入其他关键词或选择“其他“") != null);
        assertNotNull(findText(pop, "未找到“海洋”请尝试输入其他关键词或选择“其他“"));
        // A search that finds nothing must also clear the earlier rows, so 江城师范学院 from the 江城
        // search must be gone.
        assertNull("a row of the last search is still shown", findText(pop, "江城师范学院"));
        pick("江城", "江城师范学院");
        assertEquals("江城师范学院", text(two, "tv_search_school"));
        Thread.sleep(1100); // the search fields ignore a tap within a second of the last one (ButtonUtils)
        clickId(two, "tv_search_major");
        pick("汉语", "汉语言文学");
        assertEquals("汉语言文学", text(two, "tv_search_major"));
        clickId(two, "tv_confirm");
        EnterSchoolStepThreeActivity three = next(EnterSchoolStepThreeActivity.class);
        // Step two passes on to step three the year picked in step one and the id of the school
        // picked here.
        assertEquals(2026, three.getIntent().getIntExtra("year", 0));
        assertEquals(601, three.getIntent().getIntExtra("school_id", 0));
        waitFor(three, "教师资格");
        tap(three, "教师资格");
        tap(three, "会计职称");
        // The confirm button counts the targets tapped, here two, shown as 2/6.
        assertEquals("完成(2/6)", text(three, "tv_confirm"));
        clickId(three, "tv_confirm");
        TabActivity back = next(TabActivity.class);
        SPUtil.put("is_jump_user_tag", false); // as on a new device: 我的 asks the stand-in whether the steps were taken
        tap(back, "我的");
        settle();
        // No activity was started: once the steps have been sent, 我的 no longer leads to step one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        PersonInfoSettingActivity info = open(PersonInfoSettingActivity.class);
        AppDriver.waitFor(info, "江城师范学院");
        assertEquals("2026", text(info, "tv_year"));
        assertEquals("本科", text(info, "tv_level"));
        assertEquals("江城师范学院", text(info, "tv_school"));
        assertEquals("汉语言文学", text(info, "tv_major"));
        // The targets appear joined by a comma, in the order they were tapped.
        assertEquals("教师资格,会计职称", text(info, "tv_course_category"));
    }

    /** Searches in the step's pop-up (schools or majors) and taps the result, as a user picks one. */
    private static void pick(String search, String result) {
        // Reads whichever popup window was shown last, so pick is only right just after the field
        // that opens the pop-up was clicked; results come after typing, hence the wait.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) pop.findViewById(com.selrario.classroom.R.id.et_search)).setText(search);
        waitUntil(() -> findText(pop, result) != null);
        AppDriver.tap(findText(pop, result));
    }

    @Test
    public void settingsModeRefusesAnEmptyTarget() {
        // Opened as from the profile settings with an empty target list: confirming without a
        // choice shows a toast, and the screen stays open instead of finishing.
        EnterSchoolStepThreeActivity three = open(EnterSchoolStepThreeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterSchoolStepThreeActivity.class)
                        .putExtra("isFromPersonInfoSetting", true).putExtra("bean", "[]"));
        clickId(three, "tv_confirm");
        assertEquals("请选择您的学习目标", toast());
        assertTrue(!three.isFinishing());
    }
}
