/*
 * Checks that my coupon list, opened after login against the backend started once for the class,
 * shows an expired coupon, a spend threshold and a scope line, each of which has to be present.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static org.junit.Assert.assertTrue;

import com.selrario.classroom.model.mine.activity.CouponListActivity;

import java.io.IOException;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 20: my coupons in their tabs (the picker in the order is in BuyCourseJobTest). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CouponsJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    @Test
    public void couponsShowInTheirTabs() {
        login();
        CouponListActivity coupons = open(CouponListActivity.class);
        // The list fills after the screen opens, so all three texts are awaited together before
        // any assert runs.
        waitUntil(() -> texts(coupons).containsAll(Arrays.asList("已过期", "满1000可用", "使用范围：本课程")));
        // Only this assert carries the screen's texts as its failure message.
        assertTrue(texts(coupons).toString(), texts(coupons).contains("已过期"));
        assertTrue(texts(coupons).contains("满1000可用"));
        assertTrue(texts(coupons).contains("使用范围：本课程"));
    }
}
