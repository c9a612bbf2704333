package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.tap;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrario.classroom.R;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.model.login.activity.LoginActivity;
import com.selrario.classroom.model.mine.activity.CouponListActivity;
import com.selrario.classroom.stub.server.BackendServer;

import java.io.IOException;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 5: a course on the home tab opens its detail: tabs, price with its coupon, the coupon taken and kept. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class CourseDetailJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    @Test
    public void homeCourseOpensDetailWithTabsPriceAndCoupon() {
        login();
        TabActivity tab = open(TabActivity.class);
        waitFor(tab, "2026一级建造师精讲班");
        tap(tab, "2026一级建造师精讲班");
        CoursesDetailActivity detail = next(CoursesDetailActivity.class);
        waitFor(detail, "领券购买");
        assertEquals("￥1780", text(detail, "tv_price"));
        assertEquals("￥1980", text(detail, "tv_original_price3"));
        tap(detail, "目录");
        waitFor(detail, "第1章 第一章 工程经济");
        tap(detail, "评价(2)");
        waitFor(detail, "老师讲得很细，重点突出。");
        tap(detail, "推荐");
        waitFor(detail, "教师资格证笔试冲刺班");
        tap(detail, "立即领券");
        waitUntil(() -> "领取优惠券成功".equals(toast()));
        waitForText(detail, "tv_get_coupon", "已领取");
        assertEquals("领取优惠券成功", toast());
        assertEquals("已领取", text(detail, "tv_get_coupon"));
        // the coupon taken is the user's now: unused in my coupons (not in the used or past tabs), taken on the detail
        CouponListActivity coupons = open(CouponListActivity.class);
        waitUntil(() -> texts(coupons).contains("本课程领券专享"));
        assertEquals(texts(coupons).toString(), 1, Collections.frequency(texts(coupons), "本课程领券专享"));
        detail = open(CoursesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursesDetailActivity.class).putExtra("course_id", 101));
        waitFor(detail, "已领取");
    }

    /** 咨询 and 公众号 each show their own pop-up: the QR code with 添加 and the close button, none of the other pop-ups' controls. */
    @Test
    public void consultAndOfficialAccountShowOnlyTheirOwnPopUps() throws InterruptedException {
        CoursesDetailActivity detail = open(CoursesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursesDetailActivity.class).putExtra("course_id", 101));
        waitFor(detail, "1260人购买");
        for (String control : new String[] {"tv_zixun", "tv_official_accounts"}) {
            Thread.sleep(1100); // the screen ignores a tap within a second of the last one (ButtonUtils)
            clickId(detail, control);
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(control, pop.isShowing());
            View content = pop.getContentView();
            assertNotNull(control, content.findViewById(R.id.iv_qrcode));
            assertNotNull(control, findText(content, "添加"));
            for (String other : new String[] {"语音类型", "答题卡验证码", "取消课程", "分享微信", "订单查看"}) {
                assertNull(control + " shows " + other, findText(content, other));
            }
            content.findViewById(R.id.ivClose).performClick();
            settle();
            assertFalse(control, pop.isShowing());
        }
    }

    /** 王老师 opens the teacher's pop-up with the name and intro, 礼物 the gift pop-up with its gifts; iv_close closes each. */
    @Test
    public void teacherAndGiftPopUpsShowTheirContentAndClose() throws InterruptedException {
        CoursesDetailActivity detail = open(CoursesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursesDetailActivity.class).putExtra("course_id", 101));
        waitFor(detail, "王老师");
        String[][] pops = {{"王老师", "王老师", "建设工程经济"}, {"礼物", "赠送课程：教师资格证笔试冲刺班", "赠送纸质讲义一套"}};
        for (String[] p : pops) {
            Thread.sleep(1100); // the screen ignores a tap within a second of the last one (ButtonUtils)
            tap(detail, p[0]);
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(p[0], pop.isShowing());
            View content = pop.getContentView();
            assertNotNull(p[0] + " lacks " + p[1], findText(content, p[1]));
            assertNotNull(p[0] + " lacks " + p[2], findText(content, p[2]));
            content.findViewById(R.id.iv_close).performClick();
            settle();
            assertFalse(p[0], pop.isShowing());
        }
    }

    @Test
    public void couponWithoutLoginOpensLogin() throws IOException {
        BackendServer.shared().forgetChoices(); // as a new user: the coupon not taken yet
        CoursesDetailActivity detail = open(CoursesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursesDetailActivity.class).putExtra("course_id", 101));
        waitFor(detail, "立即领券");
        tap(detail, "立即领券");
        next(LoginActivity.class);
    }
}
