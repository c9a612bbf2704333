/*
 * Drives the exam-card screens under Robolectric with a paused main looper, against a backend
 * started once for the class. Each test signs in through AppDriver and opens a screen. It then
 * taps views found by resource name or by shown text, and waits until a toast, list text or result
 * appears. The list is reached by handing a parsed app link to JumpUtils from the tab screen.
 * Popups are read from the application shadow's latest popup window, so each popup step must come
 * right after the tap that opens it.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.ClipImageActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.bean.Params;
import com.selrario.classroom.model.exam.activity.AddExamCardActivity;
import com.selrario.classroom.model.exam.activity.ExamCardListActivity;
import com.selrario.classroom.model.exam.activity.ExamReportActivity;
import com.selrario.classroom.model.exam.activity.ModifyExamCardActivity;
import com.selrario.classroom.model.exam.activity.SharePosterActivity;
import com.selrario.classroom.model.exam.fragment.PicRosterFragment;
import com.selrario.classroom.utils.GsonUtil;
import com.selrario.classroom.utils.JumpUtils;
import com.selrario.classroom.web.XWebView4Activity;
import com.selrario.classroom.web.XWebView4ActivityCet4IdSaveClosure;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 18: from the exam-card link, add, modify and delete cards, each change shown in the list; a score report and poster. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExamCardJobTest {
    /**
     * Runs once before any test, so every test below finds the backend already started.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void addModifyCardThenReportAndPoster() {
        ExamCardListActivity list = openList();
        // The list fills from a network answer after it opens, so the test waits for the existing
        // 大学英语四级 card before asserting.
        AppDriver.waitFor(list, "大学英语四级");
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("大学英语四级"));

        AppDriver.clickId(list, "ll_add_exam1");
        // AppDriver.next picks up the activity that the tap above started.
        AddExamCardActivity add = AppDriver.next(AddExamCardActivity.class);
        AppDriver.clickId(add, "cl_type");
        // The exam type is chosen from a popup, so clickInPopup waits for the popup to show the
        // name before tapping it.
        clickInPopup("中小学教师资格考试");
        AppDriver.clickId(add, "cl_time");
        // Accepting the date picker without moving it gives the 2027年03月 asserted next.
        AppDriver.click(add, "确定");
        assertEquals("2027年03月", text(add, "et_time"));
        AppDriver.type(add, "et_name", "李四");
        AppDriver.type(add, "et_card", "4401202611002");
        AppDriver.clickId(add, "ll_confirm");
        // The add screen finishes and the list reloads only after the save answer, so the test
        // waits for the toast and then for the new card's four texts.
        AppDriver.waitUntil(() -> "添加准考证成功".equals(AppDriver.toast()));
        AppDriver.waitUntil(() -> AppDriver.texts(list).containsAll(
                Arrays.asList("中小学教师资格考试", "姓名：李四", "准考证号：4401202611002", "报考时间：2027年03月"))); // the list read again
        assertEquals("添加准考证成功", AppDriver.toast());
        // A successful save closes the add screen, unlike the refused save in the next test.
        assertTrue(add.isFinishing());
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).containsAll(
                Arrays.asList("中小学教师资格考试", "姓名：李四", "准考证号：4401202611002", "报考时间：2027年03月")));

        // the second card has no report: its menu opens the edit screen directly
        RecyclerView cards = (RecyclerView) AppDriver.view(list, "recycler_view");
        // Rows are the RecyclerView's attached children, so index 1 is the second row on screen;
        // id() turns the name iv_edit into the id to look up.
        cards.getChildAt(1).findViewById(id(list, "iv_edit")).performClick();
        // The popup read here is the one opened by the tap just above.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(id(list, "cl_modify")).performClick();
        ModifyExamCardActivity modify = AppDriver.next(ModifyExamCardActivity.class);
        // The modify screen loads the card by request, so the test waits until et_card holds its
        // number before changing the name.
        AppDriver.waitForText(modify, "et_card", "261211010200456");
        assertEquals("261211010200456", text(modify, "et_card"));
        AppDriver.type(modify, "et_name", "王五");
        AppDriver.clickId(modify, "ll_confirm");
        AppDriver.waitUntil(() -> "修改准考证成功".equals(AppDriver.toast()));
        AppDriver.waitFor(list, "姓名：王五");
        assertEquals("修改准考证成功", AppDriver.toast());
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("姓名：王五"));
        // The same row position still holds the card just modified, and its menu is opened again
        // to delete it.
        cards.getChildAt(1).findViewById(id(list, "iv_edit")).performClick();
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(id(list, "cl_delete")).performClick();
        // 删除 answers the confirmation that the delete entry asks for, and the toast and list check
        // below show that the delete went through.
        AppDriver.click(list, "删除");
        AppDriver.waitUntil(() -> "删除准考证成功".equals(AppDriver.toast()));
        // Waiting for the card number to leave the list shows that the list was read again, not
        // only that the toast appeared.
        AppDriver.waitUntil(() -> !AppDriver.texts(list).contains("准考证号：261211010200456"));
        assertEquals("删除准考证成功", AppDriver.toast());
        assertFalse(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("准考证号：261211010200456"));

        // Row 0 is a card with a report, and its detail link opens the report, whose total is 568.
        cards.getChildAt(0).findViewById(id(list, "tv_look_detail")).performClick();
        ExamReportActivity report = AppDriver.next(ExamReportActivity.class);
        AppDriver.waitForText(report, "tv_total_score", "568");
        assertEquals("568", text(report, "tv_total_score"));
        AppDriver.clickId(report, "ll_share");
        SharePosterActivity poster = AppDriver.next(SharePosterActivity.class);
        AppDriver.waitFor(poster, "568");
        assertTrue(AppDriver.texts(poster).toString(), AppDriver.texts(poster).contains("568"));
        AppDriver.clickId(poster, "tv_share_chat");
        // No app to share to is installed in the test environment, so the chat share ends in the
        // download hint toast.
        assertEquals("请先下载微信", AppDriver.toast());
    }

    /** A card needs all of exam, name, card number and date; an exam that already has a card can't be picked. */
    @Test
    public void addCardRefusesMissingFieldsAndRegisteredExam() {
        ExamCardListActivity list = openList();
        AppDriver.clickId(list, "ll_add_exam1");
        AddExamCardActivity add = AppDriver.next(AddExamCardActivity.class);
        // The name and card number are filled, but the exam type and date are left empty, so the
        // save below is refused.
        AppDriver.type(add, "et_name", "张三");
        AppDriver.type(add, "et_card", "3704202603001");
        AppDriver.clickId(add, "ll_confirm");
        assertEquals("请填写全部信息后保存~", AppDriver.toast());
        // A refused save leaves the add screen open.
        assertTrue(!add.isFinishing());

        AppDriver.clickId(add, "cl_type");
        // 大学英语四级 already has a card, so picking it shows the toast and et_type stays empty.
        clickInPopup("大学英语四级");
        assertEquals("该类型的准考证已被录入，可修改已有准考证", AppDriver.toast());
        assertEquals("", text(add, "et_type"));
    }

    /** The score page's CET fields (quoted, as the web engine answers them) are saved as the card's report. */
    @Test
    public void scoreReadFromThePageIsSavedAsReport() {
        AppDriver.login();
        // The card list passed in holds the same number as trans_exam_card and the page's 准考证号码
        // field.
        ArrayList<String> cards = new ArrayList<>(Collections.singletonList("110102261100123"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XWebView4Activity.class)
                .putExtra("title", "成绩查询").putExtra("url", "about:blank").putExtra("list", cards)
                .putExtra("trans_exam_card", "110102261100123");
        // The page is about:blank, and the score fields are put into the activity's map by hand
        // instead of coming from a loaded page.
        XWebView4Activity web = AppDriver.open(XWebView4Activity.class, intent);
        Map<String, String> page = web.getCet4Map();
        page.put("准考证号码", "\"110102261100123\"");
        page.put("总分", "\"568\"");
        page.put("听力", "\"186\"");
        page.put("阅读", "\"201\"");
        page.put("写作和翻译", "\"181\"");
        // The closure gets a copy of the map as it is now, with all five fields, and the toast
        // shows the report was saved.
        new XWebView4ActivityCet4IdSaveClosure(new HashMap<>(page), web).invoke(0);
        AppDriver.waitUntil(() -> "保存成功，可前往【准考证-成绩单】查看~".equals(AppDriver.toast()));
        assertEquals("保存成功，可前往【准考证-成绩单】查看~", AppDriver.toast());
    }

    /** The picture poster: no picture refuses saving; a picked picture, cropped, goes on the poster, which is saved. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureChosenAndCroppedIsSavedOnThePoster() throws IOException, InterruptedException {
        SharePosterActivity poster = AppDriver.open(SharePosterActivity.class);
        // 图片海报 switches to the picture poster, whose fragment view is then found among the
        // activity's fragments.
        AppDriver.click(poster, "图片海报");
        View page = poster.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PicRosterFragment).findFirst().get().requireView();
        // Saving before any picture is on the poster is refused with a toast.
        page.findViewById(id(poster, "tv_share_pic")).performClick();
        assertEquals("请先上传图片", AppDriver.toast());

        // The camera and storage permissions are granted on the application shadow before the tap
        // that picks a picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Thread.sleep(1100); // the button ignores a tap within a second of the last one (ButtonUtils)
        page.findViewById(id(poster, "tv_choose_pic")).performClick();
        // pickPicture answers the picker with a 300×300 image of one colour, and the crop screen
        // opens next.
        AppDriver.pickPicture(poster, 300, 300, Color.rgb(90, 140, 200));

        ClipImageActivity clip = AppDriver.next(ClipImageActivity.class);
        // 确定 accepts the crop, and the crop screen finishes with a result intent whose data is the
        // cropped file's path.
        AppDriver.click(clip, "确定");
        assertTrue(clip.isFinishing());
        Intent clipped = shadowOf(clip).getResultIntent();
        Bitmap cropped = BitmapFactory.decodeFile(clipped.getData().getPath());
        // Height × 300 / width is 400 only for a 3:4 crop; for example, 600 wide and 800 high
        // gives 800 × 300 / 600 = 400, while a square crop would give 300.
        assertEquals(400, cropped.getHeight() * 300 / cropped.getWidth()); // 3:4, the poster's shape
        // The crop screen's result is handed to the poster through its shadow, then settle lets
        // the poster take it in.
        shadowOf(poster).receiveResult(clip.getIntent(), shadowOf(clip).getResultCode(), clipped);
        AppDriver.settle();
        // The choose button reads 重新选择 once a picture is on the poster, which shows that the
        // result was taken.
        assertEquals("重新选择", ((TextView) page.findViewById(id(poster, "tv_choose_pic"))).getText().toString());
        page.findViewById(id(poster, "tv_share_pic")).performClick();
        assertEquals("保存图片成功", AppDriver.toast());
    }

    /**
     * Signs in, opens the tab screen and follows an exam_card app link with is_login 1, parsed
     * from JSON as a tapped link would be, then returns the list screen the jump started.
     */
    private static ExamCardListActivity openList() {
        AppDriver.login();
        TabActivity tab = AppDriver.open(TabActivity.class);
        Params link = GsonUtil.GsonToBean("{\"type\":\"app\",\"page\":\"exam_card\",\"is_login\":\"1\"}", Params.class);
        JumpUtils.INSTANCE.jump(link, tab, tab);
        return AppDriver.next(ExamCardListActivity.class);
    }

    /**
     * Waits until the latest popup exists and shows the text, then looks it up again and taps it;
     * the assert gives a readable message if the text is still missing.
     */
    private static void clickInPopup(String text) {
        AppDriver.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && AppDriver.findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text) != null);
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View v = AppDriver.findText(root, text);
        assertNotNull("popup shows no \"" + text + "\"", v);
        AppDriver.tap(v);
    }

    private static int id(Activity a, String name) {
        // Returns 0 when the package has no id by that name, and findViewById then finds nothing.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /** A teacher-exam score page whose subject has no level part doesn't read as a report: saving shows nothing and the screen stays. */
    @Test
    public void teacherScoreThatDoesNotReadAsAReportShowsNoReport() {
        AppDriver.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XWebView4Activity.class)
                .putExtra("title", "成绩查询").putExtra("url", "about:blank").putExtra("list", new ArrayList<String>());
        XWebView4Activity web = AppDriver.open(XWebView4Activity.class, intent);
        // The screen's web view wraps a platform WebView, and its shadow records the callback of
        // the last script evaluated.
        android.webkit.WebView page = ((com.tencent.smtt.sdk.WebView) AppDriver.view(web, "mWebView")).getView();
        AppDriver.clickId(web, "ll_confirm");
        // After the confirm tap, the two answers go one after the other to the callback of the
        // last script evaluated: first the exam name, then the result fields as one
        // comma-separated string.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"中小学教师资格考试(NTCE)\"");
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"教育知识与能力, 笔试, 合格, 报告分, 120, 准考证号, "
                + "110102261100123, 有效期限, 2028-12, 考试省份, 广东, 受到疫情影响, 否\"");
        AppDriver.settle();
        // The latest popup is null only if no popup was shown during this test.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertFalse(web.isFinishing());
    }
}
