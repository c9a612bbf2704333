/*
 * Stores finished-group counts per section and day through WordRecordHelper and reads them back by
 * section and day. It checks that deleteNotCurrentDayCount removes only the given section's
 * entries for other days.
 */
package com.selrario.classroom.realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the daily word plan counts finished groups per section and day; other days are dropped. */
@RunWith(RobolectricTestRunner.class)
public class WordRecordHelperTest {
    @Test
    public void finishCountsPileUpPerDayAndOtherDaysAreDropped() {
        WordRecordHelper.INSTANCE.saveFinishCountBean(5, 10, "2026-12-13");
        WordRecordHelper.INSTANCE.saveFinishCountBean(5, 10, "2026-12-14");
        WordRecordHelper.INSTANCE.saveFinishCountBean(5, 20, "2026-12-14");
        WordRecordHelper.INSTANCE.saveFinishCountBean(6, 10, "2026-12-14");
        shadowOf(Looper.getMainLooper()).idle();
        // Section 5 has groups 10 and 20 on the later day, so two entries. Its earlier-day entry
        // and section 6's entry are counted apart.
        assertEquals(2, WordRecordHelper.INSTANCE.getFinishCount(5, "2026-12-14").size());

        WordRecordHelper.INSTANCE.deleteNotCurrentDayCount(5, "2026-12-14");
        shadowOf(Looper.getMainLooper()).idle();
        // Only section 5's earlier-day entry is gone. Section 5 keeps its two entries for the kept
        // day, and section 6 keeps its one.
        assertEquals(0, WordRecordHelper.INSTANCE.getFinishCount(5, "2026-12-13").size());
        assertEquals(2, WordRecordHelper.INSTANCE.getFinishCount(5, "2026-12-14").size());
        assertEquals(1, WordRecordHelper.INSTANCE.getFinishCount(6, "2026-12-14").size());
    }
}
