/*
 * Checks search from the home tab. A typed word finds the courses and articles that contain it, a
 * word with no course shows the empty view, an empty box is refused, and a home hot word opens
 * course results. Searched words go into a history that shows when the search screen opens, can be
 * cleared, and whose tags search again when tapped. Course results are read from the
 * CourseListFragment page's view, found by fragment, so lookups stay inside that page rather than
 * the whole screen.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.tap;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.R;
import com.selrario.classroom.activity.CourseSearchResActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.model.search.activity.MainSearchActivity;
import com.selrario.classroom.model.search.fragment.CourseListFragment;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 4: search from the home tab: the courses and articles that hold the word found (none: the empty view), the word kept in the history and cleared. */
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
        // None of these tests log in; the search bar on the home tab starts the search screen.
        clickId(tab, "ll_search");
        MainSearchActivity search = next(MainSearchActivity.class);
        type(search, "search_edittext", "教师资格");
        clickId(search, "tv_search");
        // Results sit in pages, so tapping 课程 shows the course page before its view is read.
        tap(search, "课程");
        // The course page's view is kept and used again after switching to 资讯 and back, to tap the
        // course row.
        View courses = fragment(search, CourseListFragment.class);
        waitUntil(() -> findText(courses, "教师资格证笔试冲刺班") != null);
        assertNull(findText(courses, "2026一级建造师精讲班")); // only the course whose name holds the word
        tap(search, "资讯");
        waitFor(search, "2027年教师资格考试时间公布");
        tap(search, "课程");
        AppDriver.tap(findText(courses, "教师资格证笔试冲刺班"));
        // The row opens the course detail with the id of the course that was found.
        assertEquals(102, next(CoursesDetailActivity.class).getIntent().getIntExtra("course_id", 0));
        // the word is kept: the search screen, opened again, shows it in its history (the history shows when the screen comes up)
        MainSearchActivity again = open(MainSearchActivity.class);
        assertTrue(view(again, "rl_near_search").isShown());
        assertTrue(texts(again).contains("教师资格"));
        // Deleting the history asks for confirmation, and the history block is hidden only after
        // 确定.
        clickId(again, "iv_delete_history");
        tap(again, "确定");
        assertFalse(view(again, "rl_near_search").isShown());
    }

    @Test
    public void searchThatFindsNothingShowsTheEmptyView() {
        MainSearchActivity search = open(MainSearchActivity.class);
        type(search, "search_edittext", "会计");
        clickId(search, "tv_search");
        tap(search, "课程");
        View courses = fragment(search, CourseListFragment.class);
        // The empty image is waited for because the answer comes in after the search.
        waitUntil(() -> courses.findViewById(R.id.empty_image) != null);
        assertTrue(courses.findViewById(R.id.empty_image).isShown());
        assertNull(findText(courses, "公务员考试入门公开课"));
    }

    @Test
    public void historyTagTappedAfterAnotherSearchSearchesItsOwnWord() {
        MainSearchActivity first = open(MainSearchActivity.class);
        type(first, "search_edittext", "教师资格");
        clickId(first, "tv_search");
        // Finishing the first screen leaves its word saved, so the next search screen starts with
        // 教师资格 in its history.
        first.finish();
        MainSearchActivity search = open(MainSearchActivity.class); // its history: 教师资格
        type(search, "search_edittext", "会计");
        clickId(search, "tv_search");
        type(search, "search_edittext", ""); // the box emptied: the results give way to the history
        settle();
        AppDriver.tap(findText(view(search, "id_flowlayout"), "教师资格")); // the history now: 会计, 教师资格
        // Tapping a tag puts its word in the box, and the course page then lists results for that
        // word, not for 会计.
        assertEquals("教师资格", text(search, "search_edittext"));
        tap(search, "课程");
        View courses = fragment(search, CourseListFragment.class);
        waitUntil(() -> findText(courses, "教师资格证笔试冲刺班") != null);
        assertNotNull(findText(courses, "教师资格证笔试冲刺班"));
    }

    /** The view of the search screen's page of this class. */
    private static View fragment(MainSearchActivity search, Class<? extends Fragment> page) {
        // Returns the view of the first fragment of the given class; if none matches, the
        // AssertionError fails the test and names the missing page.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    @Test
    public void emptySearchIsRefusedAndKeepsNoHistory() {
        MainSearchActivity search = open(MainSearchActivity.class);
        // An empty box is refused with a toast, and no history block appears, since nothing was
        // saved.
        clickId(search, "tv_search");
        assertEquals("请输入搜索的内容", toast());
        assertFalse(view(search, "rl_near_search").isShown());
    }

    @Test
    public void hotWordOnHomeOpensCourseResults() {
        TabActivity tab = open(TabActivity.class);
        // The home search icon searches the hot word at once: the results screen gets it as
        // content and lists only the matching course.
        clickId(tab, "iv_search");
        CourseSearchResActivity res = next(CourseSearchResActivity.class);
        assertEquals("2026一级建造师精讲班", res.getIntent().getStringExtra("content"));
        View list = view(res, "rv_list");
        waitUntil(() -> findText(list, "2026一级建造师精讲班") != null);
        assertNull(findText(list, "教师资格证笔试冲刺班"));
    }
}
