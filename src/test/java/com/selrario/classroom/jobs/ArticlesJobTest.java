/*
 * Runs the article journeys under Robolectric with a paused main looper and a tall 360x2000dp
 * screen, against one backend started for the whole class. The tests open articles from the home
 * tab's 职业资格 list, or from a banner ad. On an article's detail screen they like it, comment, reply
 * and delete, then reopen it. The counts and texts they assert come from the backend's data and
 * from the actions earlier in the same test. Pop-ups are found through Robolectric's latest-popup
 * shadow, and row helpers climb from a shown text up to its RecyclerView item.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.tap;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter;
import com.youth.banner.Banner;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 25: an article on the home tab is read, liked, commented and a comment answered (shown again later); lists, groups. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class ArticlesJobTest {
    /**
     * Runs once before any test of the class, so every test shares the same backend data, such as
     * the like count that becomes 129 and the article with id 202.
     */
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    /** The pop-up window the app showed last. */
    private static View popup(String idName) {
        // Only the newest pop-up is examined, so each call must come after the action that shows
        // the wanted pop-up. The assert fails the test when none was shown or it was already
        // dismissed.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p != null && p.isShowing());
        View root = p.getContentView();
        // The id is resolved by name in the app's own package at run time. An unknown name gives
        // id 0, findViewById then returns null, and the caller fails when it uses the result.
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    @Test
    public void homeArticleIsReadLikedAndCommented() {
        login();
        TabActivity tab = open(TabActivity.class);
        tap(tab, "职业资格");
        waitFor(tab, "一建备考三个月高效复习计划");
        tap(tab, "一建备考三个月高效复习计划");
        InformationDetailActivity detail = next(InformationDetailActivity.class);
        waitFor(detail, "计划很实用，已经收藏。");
        // Liking the article must move the count text to 129点赞; waitForText lets the paused looper
        // deliver the server's answer first.
        clickId(detail, "iv_article_like");
        waitForText(detail, "tv_like_count", "129点赞");
        assertEquals("129点赞", text(detail, "tv_like_count"));
        // the heart on a comment likes it: its count goes up by one
        row(detail, "计划很实用，已经收藏。").findViewById(com.selrario.classroom.R.id.iv_is_like).performClick();
        // The paused looper queues the like's work, so it has to run before the comment's count is
        // read.
        settle();
        // The row is found again rather than reused, so the check reads whichever item view shows
        // the comment after the list has been updated.
        assertEquals("4", ((TextView) row(detail, "计划很实用，已经收藏。").findViewById(com.selrario.classroom.R.id.tv_like)).getText().toString());
        clickId(detail, "tv_send_comment");
        // The comment is first sent with an empty field. That must show the 请输入您的评论 toast and post
        // nothing.
        popup("tv_send").performClick();
        assertEquals("请输入您的评论", toast());
        ((TextView) popup("et_send")).setText("复习计划很实用");
        popup("tv_send").performClick();
        settle();
        waitFor(detail, "复习计划很实用");
        // The new comment must take the article's comment count text to 3评论.
        waitForText(detail, "tv_comment_count", "3评论");
        assertEquals("3评论", text(detail, "tv_comment_count"));
        // 回复 on a comment answers it: the reply shows below it and in the replies' page
        row(detail, "计划很实用，已经收藏。").findViewById(com.selrario.classroom.R.id.tv_huifu).performClick();
        ((TextView) popup("et_send")).setText("我也照着做了");
        popup("tv_send").performClick();
        settle();
        waitFor(detail, "我也照着做了");
        // The cover image on the reply's row opens the replies' page as a separate activity.
        row(detail, "同感，照着做效果不错。").findViewById(com.selrario.classroom.R.id.iv_cover).performClick();
        UserArticleListActivity replies = next(UserArticleListActivity.class);
        waitFor(replies, "同感，照着做效果不错。");
        RecyclerView replyList = (RecyclerView) view(replies, "recycler_view_child");
        // The reply just sent must be the first item of that page's child adapter data.
        assertEquals("我也照着做了", ((InfoCommentChildAdapter) replyList.getAdapter()).getData().get(0).getContent());
        // deleting one's own reply (its delete, then the dialog's 删除) removes that reply; the comments stay
        row(detail, "我也照着做了").findViewById(com.selrario.classroom.R.id.iv_delete).performClick();
        // 删除 here is the confirmation dialog's button, found by its text.
        click(detail, "删除");
        waitUntil(() -> !texts(detail).contains("我也照着做了"));
        assertFalse(texts(detail).contains("我也照着做了"));
        // All four earlier comments and replies must survive the deletion, and a failure message
        // prints every text on screen.
        for (String kept : java.util.List.of("复习计划很实用", "计划很实用，已经收藏。", "同感，照着做效果不错。", "第二个月的安排再细一点就好了。"))
            assertTrue(kept + " is gone: " + texts(detail), texts(detail).contains(kept));
        // opened again, the article counts the comment and lists it first
        InformationDetailActivity again = open(InformationDetailActivity.class, detail.getIntent());
        waitFor(again, "复习计划很实用");
        waitForText(again, "tv_comment_count2", "3");
        assertEquals("3", text(again, "tv_comment_count2"));
    }

    /** The list row that shows the text. */
    private static View row(InformationDetailActivity detail, String text) {
        // Searching from the decor view covers the whole window, including every list on the
        // screen.
        return row(detail.getWindow().getDecorView(), text);
    }

    private static View row(View root, String text) {
        // The view showing the text must exist and lie inside a RecyclerView item. The loop climbs
        // parents until the parent is the RecyclerView, so the result is that item's root view.
        View row = findText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    @Test
    public void replyInTheRepliesPopUpIsLiked() {
        login();
        TabActivity tab = open(TabActivity.class);
        tap(tab, "职业资格");
        waitFor(tab, "一建备考三个月高效复习计划");
        tap(tab, "一建备考三个月高效复习计划");
        InformationDetailActivity detail = next(InformationDetailActivity.class);
        // The expand link for the comment's single reply appears only after the comments have
        // loaded.
        waitFor(detail, "展开1条评论");
        click(detail, "展开1条评论");
        settle();
        // The helper returns the replies' RecyclerView itself, so the row lookup below is limited
        // to that pop-up.
        View replies = popup("recycler_view_child");
        // the heart on the second reply likes that reply: its count goes from 1 to 2
        row(replies, "第三周开始刷真题了。").findViewById(com.selrario.classroom.R.id.iv_is_like).performClick();
        settle();
        assertEquals("2", ((TextView) row(replies, "第三周开始刷真题了。").findViewById(com.selrario.classroom.R.id.tv_like)).getText().toString());
    }

    @Test
    public void secondHomeArticleOpensItsOwnPage() {
        // This test runs without logging in, which shows the article list and the detail can be
        // reached while logged out.
        TabActivity tab = open(TabActivity.class);
        tap(tab, "职业资格");
        waitFor(tab, "2027年教师资格考试时间公布");
        tap(tab, "2027年教师资格考试时间公布");
        InformationDetailActivity detail = next(InformationDetailActivity.class);
        // The intent must carry article id 202; 0 is only the default when the extra is missing.
        assertEquals(202, detail.getIntent().getIntExtra("article_id", 0));
        waitFor(detail, "教师资格");
        // The first article's comment must not show here, so the detail loaded article 202's own
        // data.
        assertFalse(texts(detail).contains("计划很实用，已经收藏。"));
    }

    /** Clicks the home banner's ad at this index, as a user taps the banner. */
    static void clickBanner(TabActivity tab, int index) {
        ViewPager2 pager = ((Banner<?, ?>) view(tab, "banner")).getViewPager2();
        // The ad at index sits at pager position index + 1, and the view holder below uses the
        // same offset; index 1 selects page 2. Passing false skips the smooth scroll, so one
        // settle puts the page in place.
        pager.setCurrentItem(index + 1, false);
        settle();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(index + 1).itemView.performClick();
        settle();
    }

    @Test
    public void articleListAndGroupShowTheirArticles() {
        TabActivity tab = open(TabActivity.class);
        waitFor(tab, "2026一级建造师精讲班");
        // The banner's second ad opens an article group that lists both home articles.
        clickBanner(tab, 1);
        ArticleGroupActivity group = next(ArticleGroupActivity.class);
        waitFor(group, "2027年教师资格考试时间公布");
        tap(group, "一建备考三个月高效复习计划");
        next(InformationDetailActivity.class);
        // The article list screen is opened directly and must load its own articles.
        InformationMainActivity main = open(InformationMainActivity.class);
        waitFor(main, "公务员行测常见题型解题技巧");
    }
}
