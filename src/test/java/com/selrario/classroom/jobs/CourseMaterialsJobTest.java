/*
 * Tests that course materials reach their preview screens. A recorded lesson's PDF handout, opened
 * through jumpDataView, shows two pages once downloaded. A text Material passed to DataJumpUtils
 * shows its text. In the lesson catalogue's 课件 pop-up, the first tap on a row downloads the file
 * into the app's files directory and a second tap opens the multi-file preview. The lesson is
 * reached through RecordedLessonJobTest's helpers.
 */
package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.selrario.classroom.AppDriver;
import com.selrario.classroom.R;
import com.selrario.classroom.bean.Material;
import com.selrario.classroom.model.datapreview.activity.MultPreviewActivity;
import com.selrario.classroom.model.datapreview.activity.PdfPreviewActivity;
import com.selrario.classroom.model.datapreview.activity.TxtPreviewActivity;
import com.selrario.classroom.model.datapreview.utils.DataJumpUtils;
import com.selrario.classroom.record.RecordVideoActivity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 12, course materials: the lesson's handout opens as a PDF whose pages show; a text handout shows its text; the course-ware pop-up downloads a file, then previews it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseMaterialsJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void lessonHandoutOpensAsPdfAndTextHandoutShowsItsText() {
        RecordedLessonJobTest.startApp();
        RecordVideoActivity lesson = RecordedLessonJobTest.openTrialLesson();
        Material handout = lesson.getMaterial();
        assertEquals("第一章讲义.pdf", handout.getName());

        // as the player's "open material" button does
        lesson.setFromClickCatelog(true);
        lesson.jumpDataView();
        PdfPreviewActivity pdf = AppDriver.next(PdfPreviewActivity.class);
        // The page count stays below 2 until the download and load finish, so the test waits for
        // exactly 2.
        AppDriver.waitUntil(() -> ((PDFView) pdf.findViewById(R.id.pdfView)).getPageCount() == 2); // the file is downloaded first
        // The last toast is the failure message, and String.valueOf prints "null" when there is
        // none, so a download error toast shows in the report.
        assertEquals(String.valueOf(AppDriver.toast()), 2, ((PDFView) pdf.findViewById(R.id.pdfView)).getPageCount());

        // The text file's URL is the handout's URL with chapter1.pdf swapped for review-notes.txt,
        // so both files come from the same place. For example, …/chapter1.pdf becomes
        // …/review-notes.txt, and the .txt name is what the test expects to route to the text
        // preview.
        Material notes = new Material(512, "702", "复习要点.txt", handout.getUrl().replace("chapter1.pdf", "review-notes.txt"), "8", 0, 0);
        DataJumpUtils.INSTANCE.jump(lesson, notes);
        TxtPreviewActivity txt = AppDriver.next(TxtPreviewActivity.class);
        // The view is checked for null before the cast, because it may not exist until the text
        // preview has loaded.
        AppDriver.waitUntil(() -> txt.findViewById(R.id.tv_content) != null
                && ((TextView) txt.findViewById(R.id.tv_content)).getText().toString().contains("复利终值")); // the file is downloaded first
        TextView content = txt.findViewById(R.id.tv_content);
        assertNotNull(content);
        assertTrue(content.getText().toString(), content.getText().toString().contains("复利终值"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // the lesson's catalogue pager gets room only on a phone-sized screen
    public void courseWarePopUpDownloadsAFileThenPreviewsItsPages() {
        RecordedLessonJobTest.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordVideoActivity.class)
                .putExtra("cid", 104).putExtra("cat_id", 1031).putExtra("sec_id", 10311);
        RecordVideoActivity lesson = AppDriver.open(RecordVideoActivity.class, intent);
        AppDriver.click(lesson, "目录");
        AppDriver.click(lesson, "课件");
        // The latest pop-up is the 课件 one just opened, and both row taps use its content view.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        tapRow(pop, "第一章讲义.pdf"); // not yet on the phone: downloads it
        // A missing file reports length 0, so the wait lasts until bytes have been written under
        // the row's name.
        AppDriver.waitUntil(() -> new File(lesson.getFilesDir(), "第一章讲义.pdf").length() > 0);
        assertTrue(new File(lesson.getFilesDir(), "第一章讲义.pdf").length() > 0);
        // The same row tapped again finds the file already present and opens the preview instead
        // of downloading.
        tapRow(pop, "第一章讲义.pdf"); // downloaded: opens it
        MultPreviewActivity preview = AppDriver.next(MultPreviewActivity.class);
        AppDriver.waitUntil(() -> ((PDFView) preview.findViewById(R.id.pdfView)).getPageCount() == 2);
        assertEquals(2, ((PDFView) preview.findViewById(R.id.pdfView)).getPageCount());
    }

    /** Taps the pop-up's list row that shows this text. */
    private static void tapRow(View pop, String text) {
        View v = AppDriver.findText(pop, text);
        // The assert fails with the row text as its message, before tap is handed a null view.
        assertNotNull(text, v);
        AppDriver.tap(v);
    }
}
