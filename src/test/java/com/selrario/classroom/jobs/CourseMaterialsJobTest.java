package com.selrario.classroom.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.selrario.classroom.AppDriver;
import com.selrario.classroom.R;
import com.selrario.classroom.bean.Material;
import com.selrario.classroom.model.datapreview.activity.PdfPreviewActivity;
import com.selrario.classroom.model.datapreview.activity.TxtPreviewActivity;
import com.selrario.classroom.model.datapreview.utils.DataJumpUtils;
import com.selrario.classroom.record.RecordVideoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 12, course materials: the lesson's handout opens as a PDF whose pages show; a text handout shows its text. */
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
        AppDriver.settle();
        assertEquals(String.valueOf(AppDriver.toast()), 2, ((PDFView) pdf.findViewById(R.id.pdfView)).getPageCount());

        Material notes = new Material(512, "702", "复习要点.txt", handout.getUrl().replace("chapter1.pdf", "review-notes.txt"), "8", 0, 0);
        DataJumpUtils.INSTANCE.jump(lesson, notes);
        TxtPreviewActivity txt = AppDriver.next(TxtPreviewActivity.class);
        AppDriver.settle();
        TextView content = txt.findViewById(R.id.tv_content);
        assertNotNull(content);
        assertTrue(content.getText().toString(), content.getText().toString().contains("复利终值"));
    }
}
