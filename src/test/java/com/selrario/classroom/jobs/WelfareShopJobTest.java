package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrario.classroom.AppDriver;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.blackbean.activity.BlackBeanDetailActivity;
import com.selrario.classroom.model.blackbean.activity.BlackBeanOrderBuyActivity;
import com.selrario.classroom.model.blackbean.activity.BlackBeanOrderDetailActivity;
import com.selrario.classroom.model.blackbean.activity.BlackBeanRecordActivity;
import com.selrario.classroom.model.blackbean.activity.BlackBeanShopDetailActivity;
import com.selrario.classroom.model.blackbean.activity.GetAwardListActivity;
import com.selrario.classroom.model.blackbean.activity.InviteFriendBuyCourseActivity;
import com.selrario.classroom.model.blackbean.activity.SignMainActivity;
import com.selrario.classroom.model.blackbean.bean.BeanGoods;
import com.selrario.classroom.stub.server.BackendServer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job 21: the welfare tab (logged in) shows the bean balance; check in, then exchange goods for beans; both show afterwards. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WelfareShopJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Before
    public void newUser() throws Exception {
        BackendServer.shared().forgetChoices();
    }

    @Test
    public void checkInThenExchangeGoodsEndsInOrderDetail() throws InterruptedException {
        TabActivity tab = welfareTab();
        assertShows(tab, "260");
        // the goods' second page is empty: the list ends with each goods shown once
        AppDriver.waitFor(tab, "没有更多数据");
        assertEquals(1, Collections.frequency(AppDriver.texts(tab), "考研英语词汇书"));

        AppDriver.clickId(tab, "iv_sign");
        SignMainActivity sign = AppDriver.next(SignMainActivity.class);
        AppDriver.clickId(sign, "tv_is_sign");
        AppDriver.waitForText(sign, "tv_is_sign", "已签到");
        assertEquals("已签到", text(sign, "tv_is_sign"));
        TextView beans = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(sign.getResources().getIdentifier("tv_sign_count", "id", sign.getPackageName()));
        assertEquals("3", beans.getText().toString());
        sign.finish();
        SignMainActivity again = AppDriver.open(SignMainActivity.class);
        AppDriver.waitForText(again, "tv_sign_continue_day", "3");
        assertEquals("已签到", text(again, "tv_is_sign"));
        assertEquals("3", text(again, "tv_sign_continue_day"));
        tab = AppDriver.open(TabActivity.class);
        AppDriver.click(tab, "福利");
        assertShows(tab, "263");

        BlackBeanOrderBuyActivity buy = exchange(tab, "考研英语词汇书");
        AppDriver.waitForText(buy, "tv_consignee", "张三");
        assertEquals("张三", text(buy, "tv_consignee"));
        AppDriver.clickId(buy, "tv_add"); // two pieces at 80 beans each
        AppDriver.type(buy, "et_mark", "请周末送达");
        Thread.sleep(1000); // past the confirm button's double-tap guard
        AppDriver.clickId(buy, "tv_confirm");
        AppDriver.waitUntil(buy::isFinishing);
        BlackBeanOrderDetailActivity order = AppDriver.next(BlackBeanOrderDetailActivity.class);
        assertTrue(buy.isFinishing());
        AppDriver.waitForText(order, "tv_status", "待发货");
        assertEquals("待发货", text(order, "tv_status"));
        assertEquals("请周末送达", text(order, "tv_mark"));
        assertEquals("160", text(order, "tv_total_price"));
        assertShows(AppDriver.open(BlackBeanRecordActivity.class), "待发货(2)");

        // the exchange took 2 x 80 beans from the balance and two pieces from the goods' stock
        tab = AppDriver.open(TabActivity.class);
        AppDriver.click(tab, "福利");
        assertShows(tab, "103");
        clickItem(tab, "考研英语词汇书");
        BlackBeanShopDetailActivity after = AppDriver.next(BlackBeanShopDetailActivity.class);
        AppDriver.waitForText(after, "tv_stocks", "剩余56件");
        assertEquals("剩余56件", text(after, "tv_stocks"));
        assertEquals("已兑328件", text(after, "tv_sales"));
    }

    /** Virtual goods are topped up to the account typed: the order detail shows that account and no address. */
    @Test
    public void virtualGoodsOrderShowsTheAccount() throws InterruptedException {
        TabActivity tab = welfareTab();
        AppDriver.waitFor(tab, "视频会员月卡");
        BlackBeanOrderBuyActivity buy = exchange(tab, "视频会员月卡");
        AppDriver.type(buy, "et_phone", "13700137000");
        AppDriver.clickId(buy, "tv_add");
        AppDriver.clickId(buy, "tv_add"); // three cards at 50 beans each
        Thread.sleep(1000); // past the confirm button's double-tap guard
        AppDriver.clickId(buy, "tv_confirm");
        BlackBeanOrderDetailActivity order = AppDriver.next(BlackBeanOrderDetailActivity.class);
        AppDriver.waitForText(order, "tv_account_virtual", "13700137000");
        assertEquals("13700137000", text(order, "tv_account_virtual"));
        assertEquals("视频会员月卡", text(order, "tv_title"));
        assertEquals("150", text(order, "tv_total_price"));
        assertTrue(AppDriver.texts(order).toString(), !AppDriver.view(order, "cl_receive_info").isShown()
                && !AppDriver.texts(order).contains("张三"));
    }

    /** The tab's links: bean detail, exchange records, task awards, and the invite task's course list. */
    @Test
    public void tabOpensBeanDetailRecordsAwardsAndInvite() {
        TabActivity tab = welfareTab();
        AppDriver.clickId(tab, "tv_my_black_bean");
        assertShows(AppDriver.next(BlackBeanDetailActivity.class), "兑换视频会员月卡");
        AppDriver.clickId(tab, "tv_record");
        assertShows(AppDriver.next(BlackBeanRecordActivity.class), "待发货(1)");
        AppDriver.clickId(tab, "tv_jump_get_award_list");
        assertShows(AppDriver.next(GetAwardListActivity.class), "好友购买《2026一级建造师精讲班》");
        clickItem(tab, "邀请好友购课");
        assertShows(AppDriver.next(InviteFriendBuyCourseActivity.class), "教师资格证笔试冲刺班");
    }

    /** A 待收货 order's 确认收货, confirmed in its dialog, makes it 已完成 on its detail and in the records. */
    @Test
    public void confirmReceiptCompletesTheOrder() {
        TabActivity tab = welfareTab();
        AppDriver.clickId(tab, "tv_record");
        BlackBeanRecordActivity records = AppDriver.next(BlackBeanRecordActivity.class);
        AppDriver.click(records, "待收货(1)");
        clickItem(records, "定制帆布包");
        BlackBeanOrderDetailActivity order = AppDriver.next(BlackBeanOrderDetailActivity.class);
        AppDriver.waitForText(order, "tv_status", "待收货");
        AppDriver.click(order, "确认收货");
        AppDriver.clickId(order, "tv_right"); // the dialog's 确认收货
        AppDriver.waitForText(order, "tv_status", "已完成");
        assertEquals("已完成", text(order, "tv_status"));
        assertShows(records, "已完成(2)");
    }

    /** Virtual goods need the account to top up; more pieces than the balance pays for are refused. */
    @Test
    public void orderRefusesEmptyAccountAndTooFewBeans() throws InterruptedException {
        AppDriver.login();
        Thread.sleep(1000); // the confirm button ignores a tap within a second of the last one (login's)
        BeanGoods card = new BeanGoods("50", "1", Collections.singletonList(""), 12, Arrays.asList(""), "0", "1204",
                "200", "视频会员月卡");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlackBeanOrderBuyActivity.class).putExtra("bean", card);
        Activity buy = AppDriver.open(BlackBeanOrderBuyActivity.class, intent);
        AppDriver.clickId(buy, "tv_confirm");
        assertEquals("请填写您的充值账号", AppDriver.toast());

        for (int i = 0; i < 5; i++) AppDriver.clickId(buy, "tv_add");
        assertEquals("300", text(buy, "tv_total_price"));
        AppDriver.clickId(buy, "tv_confirm");
        assertEquals("黑豆余额不足还不能兑换哦~", AppDriver.toast());
    }

    /** Logged in, the 福利 tab of the tabs screen. */
    private static TabActivity welfareTab() {
        AppDriver.login();
        AppDriver.settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TabActivity tab = AppDriver.open(TabActivity.class);
        AppDriver.click(tab, "福利");
        return tab;
    }

    /** Opens the goods with this title from 福利 and taps 确定 on its detail: the exchange's order screen. */
    private static BlackBeanOrderBuyActivity exchange(TabActivity tab, String title) {
        clickItem(tab, title);
        BlackBeanShopDetailActivity detail = AppDriver.next(BlackBeanShopDetailActivity.class);
        AppDriver.waitForText(detail, "tv_name", title);
        assertEquals(title, text(detail, "tv_name"));
        AppDriver.clickId(detail, "tv_confirm");
        return AppDriver.next(BlackBeanOrderBuyActivity.class);
    }

    /** A list row takes the tap on its title. */
    private static void clickItem(Activity a, String title) {
        View v = AppDriver.findText(a.getWindow().getDecorView(), title);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        AppDriver.settle();
    }

    private static void assertShows(Activity a, String text) {
        AppDriver.waitFor(a, text);
        assertTrue(AppDriver.texts(a).toString(), AppDriver.texts(a).contains(text));
    }

}
