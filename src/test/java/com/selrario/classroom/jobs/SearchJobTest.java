package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.tap;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrario.classroom.activity.CourseSearchResActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.model.search.activity.MainSearchActivity;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 4: search from the home tab: courses and articles found, the word kept in the history and cleared. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    @Test
    public void searchFindsCoursesAndArticlesAndKeepsHistoryUntilCleared() {
        TabActivity tab = open(TabActivity.class);
        clickId(tab, "ll_search");
        MainSearchActivity search = next(MainSearchActivity.class);
        type(search, "search_edittext", "建造师");
        clickId(search, "tv_search");
        waitFor(search, "2026一级建造师精讲班");
        tap(search, "资讯");
        waitFor(search, "一建备考三个月高效复习计划");
        tap(search, "课程");
        assertTrue(texts(search).contains("建造师"));
        clickId(search, "iv_delete_history");
        tap(search, "确定");
        assertFalse(view(search, "rl_near_search").isShown());
        tap(search, "2026一级建造师精讲班");
        assertEquals(101, next(CoursesDetailActivity.class).getIntent().getIntExtra("course_id", 0));
    }

    @Test
    public void emptySearchIsRefusedAndKeepsNoHistory() {
        MainSearchActivity search = open(MainSearchActivity.class);
        clickId(search, "tv_search");
        assertEquals("请输入搜索的内容", toast());
        assertFalse(view(search, "rl_near_search").isShown());
    }

    @Test
    public void hotWordOnHomeOpensCourseResults() {
        TabActivity tab = open(TabActivity.class);
        clickId(tab, "iv_search");
        CourseSearchResActivity res = next(CourseSearchResActivity.class);
        assertEquals("2026一级建造师精讲班", res.getIntent().getStringExtra("content"));
        waitFor(res, "教师资格证笔试冲刺班");
    }
}
