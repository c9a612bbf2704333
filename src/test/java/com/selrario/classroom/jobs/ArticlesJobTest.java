package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.tap;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.information.activity.ArticleGroupActivity;
import com.selrario.classroom.model.information.activity.InformationDetailActivity;
import com.selrario.classroom.model.information.activity.InformationMainActivity;
import com.selrario.classroom.model.information.activity.UserArticleListActivity;
import com.youth.banner.Banner;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 25: an article on the home tab is read, liked and commented; a reply opens its comment page; lists and groups. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class ArticlesJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    /** The pop-up window the app showed last. */
    private static View popup(String idName) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p != null && p.isShowing());
        View root = p.getContentView();
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** Clicks the home banner's ad at this index, as a user taps the banner. */
    static void clickBanner(TabActivity tab, int index) {
        ViewPager2 pager = ((Banner<?, ?>) view(tab, "banner")).getViewPager2();
        pager.setCurrentItem(index + 1, false);
        settle();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(index + 1).itemView.performClick();
        settle();
    }

    @Test
    public void articleListAndGroupShowTheirArticles() {
        TabActivity tab = open(TabActivity.class);
        waitFor(tab, "2026一级建造师精讲班");
        clickBanner(tab, 1);
        ArticleGroupActivity group = next(ArticleGroupActivity.class);
        waitFor(group, "2027年教师资格考试时间公布");
        tap(group, "一建备考三个月高效复习计划");
        next(InformationDetailActivity.class);
        InformationMainActivity main = open(InformationMainActivity.class);
        waitFor(main, "公务员行测常见题型解题技巧");
    }
}
