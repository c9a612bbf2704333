/*
 * Saves an answer sheet through QuestionRecordHelper and reads it back by a key that joins the
 * first, third and fourth save arguments with dashes. It then checks that saving an empty sheet,
 * or deleting, leaves nothing under that key. The main looper is idled after the writes and before
 * each read.
 */
package com.selrario.classroom.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selrario.classroom.model.question.bean.AnswerSheetBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the answer sheet of a practice is kept per category-subject-type, so it can be resumed. */
@RunWith(RobolectricTestRunner.class)
public class QuestionRecordHelperTest {
    /**
     * Two entries: the first answered A with result 0, the second with result 2 and no answer
     * field.
     */
    private static final String SHEET = "[{\"question_id\":7,\"question_sort\":1,\"result\":0,\"answer\":[\"A\"]},"
            + "{\"question_id\":8,\"question_sort\":2,\"result\":2}]";

    @Test
    public void savedSheetIsReadBackByItsKeyAndDeleted() {
        QuestionRecordHelper.INSTANCE.saveQuestionRecord(3, SHEET, 12, 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<AnswerSheetBean> sheet = QuestionRecordHelper.INSTANCE.getQuestionRecord("3-12-1");
        assertEquals(2, sheet.size());
        assertEquals(0, sheet.get(0).getResult());
        assertEquals("A", sheet.get(0).getAnswer().get(0));
        // Same category and subject, but type 2 was never saved, so it reads empty.
        assertTrue(QuestionRecordHelper.INSTANCE.getQuestionRecord("3-12-2").isEmpty());

        QuestionRecordHelper.INSTANCE.saveQuestionRecord(3, "[]", 12, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(QuestionRecordHelper.INSTANCE.getQuestionRecord("3-12-1").isEmpty());

        // Save and delete are issued back to back before a single idle; the read afterwards must
        // find nothing.
        QuestionRecordHelper.INSTANCE.saveQuestionRecord(3, SHEET, 12, 1);
        QuestionRecordHelper.INSTANCE.deleteQuestionRecord("3-12-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(QuestionRecordHelper.INSTANCE.getQuestionRecord("3-12-1").isEmpty());
    }
}
