/*
 * Runs course-buying journeys under Robolectric with a paused main looper: the order screen with
 * its coupon, address and payment choice, group buys, redeem codes, course bundles and a free
 * course. Most tests build the order intent from one course JSON parsed by Gson, so price, coupon
 * and shipping all derive from course 101 at 1980. Payment runs through Alipay's PayTask, whose
 * answer can be set for a test and must be cleared afterwards. Results are read from toasts, from
 * the next started activity and from values saved in SPUtil. Taps wait out the screens' wall-clock
 * double-tap guards with real sleeps, which makes these tests slow.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static com.selrario.classroom.jobs.HomeCatalogueJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.CourseExchangeActivity;
import com.selrario.classroom.activity.CourseExchangeConfirmActivity;
import com.selrario.classroom.activity.CourseExchangeSuccessActivity;
import com.selrario.classroom.activity.OrderBuyActivity;
import com.selrario.classroom.activity.OrderPayCommonActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.activity.WaitPayDetailActivity;
import com.selrario.classroom.bean.Course;
import com.selrario.classroom.bean.ExchangeCourseResBean;
import com.selrario.classroom.bean.GroupBuy;
import com.selrario.classroom.model.combinecourse.activity.BuyCombineCourseActivity;
import com.selrario.classroom.model.combinecourse.activity.CombineOrderBuyActivity;
import com.selrario.classroom.model.combinecourse.activity.CombineOrderPayCommonActivity;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.utils.SPUtil;

import java.io.IOException;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 6: buying a course (the order is made and stays unpaid, waiting for payment), and redeeming a code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BuyCourseJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    /**
     * Course 101 costs 1980.0 and sets is_delivery to 1, so the order screen also needs a shipping
     * address. The discounts below are traced from this price.
     */
    private static final String COURSE = "{\"course_id\":101,\"id\":101,\"name\":\"2026一级建造师精讲班\",\"price\":1980.0,"
                + "\"is_delivery\":\"1\",\"teachers\":[\"王老师\"],\"study_end_date\":\"2027-12-31\",\"section_count\":\"48\","
                + "\"is_course_agreement\":\"0\",\"is_refund\":\"1\"}";

    /** As course detail's buy button starts it, for paid course 101 that ships material. */
    private static OrderBuyActivity buy() {
        // These extras are what the order screen reads: the course bean, buytype 0 for a plain
        // purchase, stream_id -1 and is_refund 1. The group-buy test passes buytype 1 and adds a
        // groupBuyBean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderBuyActivity.class)
                .putExtra("bean", new Gson().fromJson(COURSE, Course.class)).putExtra("buytype", "0")
                .putExtra("stream_id", "-1").putExtra("is_refund", "1");
        return open(OrderBuyActivity.class, intent);
    }

    /** Taps a button after its guard against double taps (1 s of the wall clock, 3 s for redeeming) has passed. */
    private static void tap(Activity a, String id, long guardMillis) throws InterruptedException {
        // The sleep uses real time because the guard measures the wall clock, and advancing the
        // paused looper would not satisfy it.
        Thread.sleep(guardMillis);
        clickId(a, id);
    }

    private static void tapRow(View root, String text) {
        View v = findText(root, text);
        // The call names AppDriver explicitly because this class declares its own tap with other
        // parameters.
        AppDriver.tap(v);
    }


    @Test
    public void buyingTakesTheBestCouponAndTheAddressAndStaysUnpaid() throws InterruptedException {
        login();
        OrderBuyActivity buy = buy();
        // The best coupon is chosen without any tap, giving 1980 - 200 = 1780 as the price.
        waitForText(buy, "tv_choose_coupon", "-￥200");
        waitForText(buy, "tv_price", "￥1780");
        // The address arrives in a separate load, so it is awaited on its own.
        waitUntil(() -> text(buy, "tv_address").contains("知春路1号"));
        assertEquals("-￥200", text(buy, "tv_choose_coupon"));
        assertEquals("￥1780", text(buy, "tv_price"));
        assertTrue(text(buy, "tv_address").contains("知春路1号"));
        tap(buy, "tv_choose_coupon", 1000); // the picker: the coupon over the price's reach is not offered
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Two coupons are offered in the picker.
        assertEquals("可选优惠券(2)", ((TextView) findText(picker, "可选优惠券(2)")).getText().toString());
        tapRow(picker, "[优惠券] 满0.0减50.0元");
        // Picking the 50 off coupon and saving it gives 1980 - 50 = 1930.
        picker.findViewById(buy.getResources().getIdentifier("tv_save", "id", buy.getPackageName())).performClick();
        assertEquals("￥1930", text(buy, "tv_price"));
        // Alipay must be chosen as the payment way before confirming, or the order is refused, as
        // a later test shows.
        tap(buy, "cl_alipay", 1000);
        tap(buy, "tv_confirm_order", 1000);
        // the order is made; Alipay answers that the payment did not go through, and the result screen asks the server
        waitUntil(() -> "5001".equals(SPUtil.getString("pay_order_id")));
        // Order 5001 is saved under pay_order_id before the result screen starts.
        assertEquals("5001", SPUtil.getString("pay_order_id"));
        next(OrderPayCommonActivity.class);
        waitUntil(() -> "未支付".equals(toast()));
        // The order screen must finish once it has handed over to the result screen.
        assertTrue(buy.isFinishing());
        assertEquals("未支付", toast());
    }

    @Test
    public void anOrderLeftUnpaidWaitsForPayment() throws InterruptedException {
        login();
        // The controller is built here instead of using the shared opener, so the test can pause
        // and resume this same screen later.
        ActivityController<OrderBuyActivity> controller = Robolectric.buildActivity(OrderBuyActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), OrderBuyActivity.class).putExtra("bean", new Gson().fromJson(COURSE, Course.class))
                .putExtra("buytype", "0").putExtra("stream_id", "-1").putExtra("is_refund", "1")).setup();
        settle();
        OrderBuyActivity buy = controller.get();
        // The backend already holds an unpaid order of this course, so the screen first offers to
        // cancel or continue it.
        waitFor(buy, "当前课程有未完成的订单");
        assertTrue(texts(buy).contains("当前课程有未完成的订单")); // the stand-in has order 5001 of this course waiting
        click(buy, "取消订单");
        waitUntil(() -> "您已取消订单".equals(toast()));
        assertEquals("您已取消订单", toast());
        tap(buy, "cl_alipay", 1000);
        PayTask.setAnswerForTests(Collections.singletonMap("resultStatus", "6001")); // the user leaves Alipay: the screen stays
        // The finally block clears the test answer even when the tap throws, so later tests get
        // the default payment answer.
        try {
            tap(buy, "tv_confirm_order", 1000);
        } finally {
            PayTask.setAnswerForTests(null);
        }
        // A user who leaves Alipay must start no result screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controller.pause().resume(); // back on the screen: the order made is waiting
        settle();
        // After the resume, the order just made is offered for payment, and 继续支付 opens its waiting
        // detail.
        click(buy, "继续支付");
        WaitPayDetailActivity wait = next(WaitPayDetailActivity.class);
        waitForText(wait, "tv_name", "2026一级建造师精讲班");
        // The waiting order keeps the price with the best coupon applied, ￥1780.
        waitForText(wait, "tv_price", "￥1780");
        assertEquals("2026一级建造师精讲班", text(wait, "tv_name"));
        assertEquals("￥1780", text(wait, "tv_price"));
        assertTrue(findText(wait.getWindow().getDecorView(), "等待支付") != null); // the title: the order waits, unpaid
    }

    @Test
    public void orderingWithoutAPaymentWayIsRefused() throws InterruptedException {
        login();
        OrderBuyActivity buy = buy();
        // No payment way was picked, so confirming must only show the toast.
        tap(buy, "tv_confirm_order", 1000);
        assertEquals("请选择支付方式", toast());
    }

    @Test
    public void aGroupBuyPaysTheGroupPriceAndTakesNoCoupon() throws InterruptedException {
        login();
        // Group 61 sets the group price to 1680.0.
        GroupBuy group = new Gson().fromJson("{\"id\":\"61\",\"course_id\":\"101\",\"group_amount\":1680.0}", GroupBuy.class);
        OrderBuyActivity buy = open(OrderBuyActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderBuyActivity.class)
                .putExtra("bean", new Gson().fromJson(COURSE, Course.class)).putExtra("groupBuyBean", group)
                .putExtra("buytype", "1").putExtra("stream_id", "-1").putExtra("is_refund", "1"));
        // The group price replaces the course price, and the shown reduction is 1980 - 1680 = 300.
        waitForText(buy, "tv_choose_coupon", "-￥300");
        waitForText(buy, "tv_price", "￥1680");
        assertEquals("-￥300", text(buy, "tv_choose_coupon"));
        assertEquals("￥1680", text(buy, "tv_price"));
        tap(buy, "tv_choose_coupon", 1000);
        // Tapping the coupon row opens no picker, and the reduction stays as it was.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("-￥300", text(buy, "tv_choose_coupon"));
    }

    @Test
    public void redeemCodeGivesTheCourseAndAnEmptyCodeSendsNothing() throws InterruptedException {
        login();
        CourseExchangeActivity exchange = open(CourseExchangeActivity.class);
        // The redeem button has a 3 s guard. With an empty code, no screen may start.
        tap(exchange, "tv_confirm", 3000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(exchange, "et_exchange_code", "JZ2026A");
        tap(exchange, "tv_confirm", 3000);
        // The success screen receives the redeemed course in its bean extra.
        ExchangeCourseResBean res = (ExchangeCourseResBean) next(CourseExchangeSuccessActivity.class)
                .getIntent().getSerializableExtra("bean");
        assertEquals("教师资格证笔试冲刺班", res.getCourse().getName());
    }

    @Test
    public void redeemingACourseThatShipsConfirmsWithTheAddress() throws InterruptedException {
        login();
        // Status 2 and the course given here are what the confirm screen shows; the address is
        // still loaded from the backend.
        ExchangeCourseResBean bean = new Gson().fromJson("{\"status\":2,\"course\":{\"course_id\":102,\"name\":\"教师资格证笔试冲刺班\","
                + "\"price\":680.0,\"teachers\":[\"李老师\"],\"course_agreement_id\":0}}", ExchangeCourseResBean.class);
        CourseExchangeConfirmActivity confirm = open(CourseExchangeConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseExchangeConfirmActivity.class)
                        .putExtra("bean", bean).putExtra("redeem_code", "JZ2026A"));
        waitUntil(() -> text(confirm, "tv_address").contains("知春路1号"));
        assertTrue(text(confirm, "tv_address").contains("知春路1号"));
        // Confirming opens the success screen.
        tap(confirm, "tv_confirm", 1000);
        next(CourseExchangeSuccessActivity.class);
    }

    @Test
    public void aBundleTakesTheJointDiscountAndStaysUnpaid() throws InterruptedException {
        login();
        CoursesDetailActivity detail = open(CoursesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursesDetailActivity.class).putExtra("course_id", 101));
        waitFor(detail, "组合课程");
        click(detail, "组合课程");
        BuyCombineCourseActivity bundle = next(BuyCombineCourseActivity.class);
        // The bundle screen opens with this course already chosen.
        waitFor(bundle, "两门起报"); // this course is chosen; one course alone is not a bundle
        click(bundle, "教师资格证笔试冲刺班");
        waitForText(bundle, "tv_total_price", "￥2460");
        assertEquals("￥2460", text(bundle, "tv_total_price")); // 1980 + 680, 100 off each of the two
        click(bundle, "课程联报");
        CombineOrderBuyActivity order = next(CombineOrderBuyActivity.class);
        waitForText(order, "tv_total_num", "共2门");
        // The order shows the joint discount for the two courses, 100 each, as -￥200.
        waitForText(order, "tv_reduce_total_price", "-￥200");
        assertEquals("共2门", text(order, "tv_total_num"));
        assertEquals("-￥200", text(order, "tv_reduce_total_price"));
        tap(order, "cl_alipay", 1000);
        tap(order, "tv_confirm_order", 1000);
        next(CombineOrderPayCommonActivity.class);
        waitUntil(() -> "未支付".equals(toast()));
        // The pay_result value of 2 is what the result screen saves for an unpaid order.
        assertEquals("2", SPUtil.getString("pay_result")); // not paid
        assertEquals("未支付", toast());
    }

    @Test
    public void aBundleCourseWithNoDiscountForTheCountIsPricedInFull() {
        login();
        CoursesDetailActivity detail = open(CoursesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursesDetailActivity.class).putExtra("course_id", 101));
        waitFor(detail, "组合课程");
        click(detail, "组合课程");
        BuyCombineCourseActivity bundle = next(BuyCombineCourseActivity.class);
        waitFor(bundle, "两门起报");
        click(bundle, "教师资格证笔试冲刺班");
        click(bundle, "安全工程师精选课"); // its discount is for two courses only
        // With a third course chosen, the count reads 已选3门.
        waitForText(bundle, "tv_select_total_count", "已选3门");
        click(bundle, "课程联报");
        CombineOrderBuyActivity order = next(CombineOrderBuyActivity.class);
        waitForText(order, "tv_total_num", "共3门");
        View row = findText(order.getWindow().getDecorView(), "安全工程师精选课");
        while (row.findViewById(com.selrario.classroom.R.id.tv_pay_price) == null) row = (View) row.getParent();
        // The third course's discount applies only to two courses, so with three it is charged its
        // full ￥399.
        assertEquals("￥399", ((TextView) row.findViewById(com.selrario.classroom.R.id.tv_pay_price)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // room for the study tab's list
    public void aFreeCourseIsTakenWithoutPaying() {
        login();
        CoursesDetailActivity detail = open(CoursesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursesDetailActivity.class).putExtra("course_id", 103));
        waitFor(detail, "免费报名");
        // A free course is taken straight from the detail screen, through a success pop-up.
        click(detail, "免费报名");
        waitFor(detail, "报名成功");
        assertTrue(texts(detail).toString(), texts(detail).contains("报名成功"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // no order screen, no payment
        click(detail, "关闭"); // the pop-up
        // The buy button turns to 立即学习 once the detail is loaded again after the pop-up closes.
        waitForText(detail, "tv_buy", "立即学习"); // the detail read again
        assertEquals("立即学习", text(detail, "tv_buy")); // the detail read again: taken
        TabActivity tab = open(TabActivity.class);
        click(tab, "学习");
        click(tab, "免费课");
        // The free course must then appear in the study tab's free course list.
        waitFor(tab, "公务员考试入门公开课"); // among my free courses
    }
}
