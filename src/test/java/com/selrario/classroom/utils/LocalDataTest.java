package com.selrario.classroom.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

/** Practice screens label options by position and hand question data between screens by key. */
public class LocalDataTest {

    @Test
    public void optionsAreLabelledByPositionFromA() {
        List<String> labels = LocalDataHelper.INSTANCE.selectOption();
        assertEquals("A", labels.get(0));
        assertEquals("D", labels.get(3));
        assertEquals("O", labels.get(14)); // a 15-word bank
    }

    @Test
    public void realExamTypeNamesMatchQuestionTypes() {
        assertEquals("听力", LocalDataHelper.INSTANCE.realExamType(1));
        assertEquals("词汇理解", LocalDataHelper.INSTANCE.realExamType(2));
        assertEquals("翻译", LocalDataHelper.INSTANCE.realExamType(6));
    }

    @Test
    public void handedOverDataIsReadOnceByKey() {
        Object words = new Object();
        DataHolder.INSTANCE.put("k1", words);
        assertEquals(words, DataHolder.INSTANCE.get("k1"));
        DataHolder.INSTANCE.remove("k1");
        assertNull(DataHolder.INSTANCE.get("k1"));
    }
}
