package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.classify.activity.CoursesClassifyLevelThreeActivity;
import com.selrario.classroom.model.classify.activity.CoursesClassifyLevelTwoActivity;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.model.course.activity.CoursesDetailCenterActivity;
import com.selrario.classroom.model.home.activity.CoursesClassifyActivity;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 3: the home tab shows the courses of its categories; a menu entry opens the catalogue down to a course list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeCatalogueJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    /** Settles until the screen shows the word. */
    static void waitFor(Activity a, String word) {
        AppDriver.waitFor(a, word);
        assertTrue(word + " not in " + texts(a), texts(a).contains(word));
    }

    /** Taps the shown word as a finger does: the nearest clickable view holding it (a list row) takes the click. */
    static void tap(Activity a, String word) {
        waitUntil(() -> findText(top(a), word) != null || findText(a.getWindow().getDecorView(), word) != null); // a word a network answer brings
        View v = inList(top(a), word); // a row of a list before a hint or a title that shows the same word
        if (v == null) v = findText(top(a), word);
        if (v == null) v = findText(a.getWindow().getDecorView(), word);
        assertTrue("no view shows " + word + ": " + texts(a), v != null);
        AppDriver.tap(v);
    }

    /** The shown view with the word on the screen: pages of a pager beside it are shown too. */
    private static View onScreen(View v, String word) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && word.contentEquals(((android.widget.TextView) v).getText())
                && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = onScreen(((android.view.ViewGroup) v).getChildAt(i), word);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View inList(View v, String word) {
        if (!v.isShown()) return null;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return findText(v, word);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = inList(((android.view.ViewGroup) v).getChildAt(i), word);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void homeShowsCategoryCoursesAndCatalogueLeadsToCourses() {
        TabActivity tab = open(TabActivity.class);
        waitFor(tab, "2026一级建造师精讲班");
        waitFor(tab, "公务员考试入门公开课");
        tap(tab, "学历提升");
        CoursesClassifyActivity classify = next(CoursesClassifyActivity.class);
        waitFor(classify, "专升本");
        AppDriver.waitFor(classify, "公务员考试入门公开课");
        assertTrue(texts(classify).contains("公务员考试入门公开课"));
        tap(tab, "职业资格");
        waitFor(tab, "会计职称");
        waitFor(tab, "一建备考三个月高效复习计划");
        tap(tab, "推荐");
        ArticlesJobTest.clickBanner(tab, 0);
        waitFor(next(CoursesDetailCenterActivity.class), "教师资格证笔试冲刺班");
    }

    @Test
    public void categoryTabCourseOpensThatCoursesDetail() {
        TabActivity tab = open(TabActivity.class);
        tap(tab, "职业资格");
        waitFor(tab, "教师资格证笔试冲刺班");
        tap(tab, "教师资格证笔试冲刺班");
        CoursesDetailActivity detail = next(CoursesDetailActivity.class);
        assertEquals(102, detail.getIntent().getIntExtra("course_id", 0));
        waitFor(detail, "￥680");
        tap(detail, "目录");
        waitFor(detail, "第1章 第一章 教育知识与能力");
        assertTrue(texts(detail).contains("教育知识与能力"));
    }

    @Test
    public void templateOneCategoryOpensLevelTwoWithSubjectsAndHotCourses() {
        CoursesClassifyLevelTwoActivity two = open(CoursesClassifyLevelTwoActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), CoursesClassifyLevelTwoActivity.class)
                        .putExtra("catalog_id", 4).putExtra("catalog_name", "公务员"));
        waitFor(two, "申论");
        tap(two, "行测");
        waitFor(next(CoursesClassifyLevelThreeActivity.class), "2026一级建造师精讲班");
    }

    @Test
    public void categoryTabSwitchesTheCourseListToThatLevel() {
        TabActivity tab = open(TabActivity.class);
        tap(tab, "职业资格");
        waitFor(tab, "一建备考三个月高效复习计划"); // the category's courses are in: the list is bound again
        View tabView = onScreen(tab.getWindow().getDecorView(), "建造师"); // the category tab bar above the list
        View t = tabView;
        while (!t.isClickable()) t = (View) t.getParent();
        t.performClick();
        settle();
        View p = tabView;
        while (p.findViewById(com.selrario.classroom.R.id.recyclerView) == null) p = (View) p.getParent();
        androidx.recyclerview.widget.RecyclerView list = p.findViewById(com.selrario.classroom.R.id.recyclerView);
        androidx.viewpager2.widget.ViewPager2 pager = list.getLayoutManager().findViewByPosition(1)
                .findViewById(com.selrario.classroom.R.id.viewpager2); // the list's tabbed courses row
        assertEquals(2, pager.getCurrentItem());
        View page = null;
        for (int i = 0; i < 10 && (page == null || findText(page, "2026一级建造师精讲班") == null); i++) {
            settle();
            page = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(2);
        }
        assertTrue(page != null && findText(page, "教师资格证笔试冲刺班") == null);
        View course = findText(page, "2026一级建造师精讲班");
        while (!course.isClickable()) course = (View) course.getParent();
        course.performClick();
        settle();
        assertEquals(101, next(CoursesDetailActivity.class).getIntent().getIntExtra("course_id", 0));
    }

    /** A course's question-bank check finds its category's child in the list the home tab cached, and none after it for a category not there. */
    @Test
    public void questionCategoryLookupFindsNoChildForACategoryNotCached() {
        open(TabActivity.class);
        waitUntil(() -> !com.selrario.classroom.utils.SPUtil.getString("question_category").isEmpty());
        assertEquals(101, com.selrario.classroom.utils.JumpUtils.INSTANCE.isJumpMin(101).getId());
        assertEquals(null, com.selrario.classroom.utils.JumpUtils.INSTANCE.isJumpMin(0));
    }
}
