/*
 * Follows one won prize from the prize-records list to its detail screen and back, against the
 * backend started once for the class. The test logs in, opens the records, taps the prize's row,
 * submits the claim with the address the detail screen loads, then opens a fresh records list to
 * check the 未领取 mark is gone and that the detail now offers 修改地址 with the full address. Backend
 * data arrives asynchronously, so each check is preceded by waitFor on the text it expects.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selrario.classroom.model.luckbag.activity.AwardDetailActivity;
import com.selrario.classroom.model.mine.activity.AwardRecordListActivity;

import java.io.IOException;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 22: a won prize from the prize records, claimed with the saved address; the records then show it claimed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckyBagPrizeJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    @Test
    public void aPrizeIsClaimedToTheAddress() {
        login();
        AwardRecordListActivity records = open(AwardRecordListActivity.class);
        // The list fills from the backend after the screen opens, so the test waits for the
        // unclaimed mark before checking.
        waitFor(records, "未领取");
        assertTrue(texts(records).toString(), texts(records).contains("未领取"));
        tapRow(records, "一建历年真题汇编（纸质版）");
        AwardDetailActivity detail = next(AwardDetailActivity.class);
        waitFor(detail, "张三");
        // The message carries the last toast as well, so an address that never loaded shows why.
        assertTrue(texts(detail) + " " + toast(), texts(detail).contains("张三"));
        click(detail, "确认提交");
        waitUntil(() -> "领取成功".equals(toast()));
        assertEquals("领取成功", toast());

        // A new records screen fetches the list again, so it reflects the claim just made.
        records = open(AwardRecordListActivity.class);
        waitFor(records, "一建历年真题汇编（纸质版）"); // the records are in
        assertFalse(texts(records).toString(), texts(records).contains("未领取"));
        tapRow(records, "一建历年真题汇编（纸质版）");
        detail = next(AwardDetailActivity.class);
        // Once the claim is made, the detail screen offers 修改地址 and shows the whole saved address
        // on one line.
        waitFor(detail, "修改地址");
        waitFor(detail, "北京市 北京市 海淀区 中关村街道 知春路1号");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("修改地址", "张三", "北京市 北京市 海淀区 中关村街道 知春路1号")));
    }

    /** Taps the list row showing this word (its nearest clickable parent), as a finger does. */
    private static void tapRow(Activity a, String text) {
        // Searches the whole window's view tree, list rows included, for a view showing this text;
        // null when none does.
        View v = findText(a.getWindow().getDecorView(), text);
        assertNotNull("no row shows \"" + text + "\": " + texts(a) + " " + toast(), v);
        tap(v);
    }
}
