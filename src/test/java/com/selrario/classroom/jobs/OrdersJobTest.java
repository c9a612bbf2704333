package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrario.classroom.activity.OrderDetailActivity;
import com.selrario.classroom.activity.RefundDetailActivity;
import com.selrario.classroom.model.mine.activity.AddressListActivity;
import com.selrario.classroom.model.order.activity.MyOrderHistoryListActivity;
import com.selrario.classroom.model.order.activity.OrderMainActivity;
import com.selrario.classroom.model.order.activity.PintuanOrderHistoryListActivity;
import com.selrario.classroom.model.order.fragment.MyOrderMainFragment;
import com.selrario.classroom.stub.server.BackendServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: the order tabs by state, an order's detail, a refunded order's refund, the history lists. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrdersJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    @Test
    public void ordersListByStateAndOpenTheirDetailOrRefund() {
        login();
        OrderMainActivity main = open(OrderMainActivity.class);
        waitFor(main, "待付款(1)");
        assertTrue(texts(main).toString(), texts(main).contains("待付款(1)"));
        tapRow(main, "2026一级建造师精讲班");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitForText(detail, "tv_order_num", "DD202612140001");
        assertEquals("DD202612140001", text(detail, "tv_order_num"));
        tapRow(main, "安全工程师精选课");
        RefundDetailActivity refund = next(RefundDetailActivity.class);
        waitUntil(() -> ((TextView) view(refund, "tv_refund_num")).getText().length() > 0); // a late answer
        assertEquals("TK202610090001", text(refund, "tv_refund_num"));
        assertEquals("安全工程师精选课", text(refund, "tv_name")); // this order's own refund
        assertEquals("￥399", text(refund, "tv_payment_amount"));
        clickId(main, "tv_history");
        MyOrderHistoryListActivity history = next(MyOrderHistoryListActivity.class);
        waitFor(history, "教师资格证笔试冲刺班");
        assertTrue(texts(history).contains("教师资格证笔试冲刺班"));

        // a state's tab lists only the orders in that state
        click(main, "已完成(1)");
        waitUntil(() -> shownOrders(main).contains("订单号:DD202611020002"));
        assertEquals(Collections.singletonList("订单号:DD202611020002"), shownOrders(main));
        click(main, "退款(1)");
        waitUntil(() -> shownOrders(main).contains("订单号:DD202610080003"));
        assertEquals(Collections.singletonList("订单号:DD202610080003"), shownOrders(main));
    }

    @Test
    public void teamBuyOrderHistoryLists() {
        login();
        PintuanOrderHistoryListActivity teamHistory = open(PintuanOrderHistoryListActivity.class); // as the 拼团订单 tab's 历史 opens it
        waitFor(teamHistory, "订单号:PT202612130001"); // a late answer
        assertTrue(texts(teamHistory).toString(), texts(teamHistory).contains("订单号:PT202612130001"));
    }

    @Test
    public void anOrdersAddressIsChangedFromItsDetail() {
        login();
        OrderDetailActivity detail = teamOrder("订单号:PT202612130001"); // 待发货: its address can still change
        waitUntil(() -> text(detail, "tv_address").contains("知春路1号"));
        clickId(detail, "cl_address");
        AddressListActivity addresses = next(AddressListActivity.class);
        click(addresses, "广东省 广州市 天河区 石牌街道 天河路385号");
        waitForText(detail, "tv_address", "广东省 广州市 天河区 天河路385号"); // the detail read again after the change
        assertEquals("广东省 广州市 天河区 天河路385号", text(detail, "tv_address"));
        assertEquals("李华", text(detail, "tv_consignee"));
    }

    @Test
    public void aTeamOrderStillGatheringShowsItsMembers() {
        login();
        OrderDetailActivity detail = teamOrder("订单号:PT202612140005");
        waitForText(detail, "count3", "2/3");
        assertEquals("拼团中", text(detail, "tv_status"));
        assertEquals("2/3", text(detail, "count3")); // two of the three places taken
    }

    @Test
    public void anUnpaidOrderIsCancelledAfterConfirming() {
        login();
        OrderMainActivity main = open(OrderMainActivity.class);
        waitFor(main, "待付款(1)");
        click(main, "待付款(1)");
        click(main, "取消订单");
        assertTrue(texts(main).toString(), texts(main).contains("请确认要取消订单吗？"));
        click(main, "确定");
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // closed once the stand-in took the cancel
        waitUntil(() -> ordinaryTexts(main).contains("已取消") && Collections.frequency(ordinaryTexts(main), "待付款") == 1);
        List<String> shown = ordinaryTexts(main); // reloaded: the tab 待付款 without a count, no row 待付款, the order 已取消 in 全部
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "待付款"));
        assertTrue(shown.toString(), shown.contains("已取消"));
    }

    /** The cancel stays with the shared stand-in: the next test starts from the data files. */
    @After
    public void forgetWrites() throws IOException {
        BackendServer.shared().forgetChoices();
    }

    /** Opens the order with this number from the 拼团订单 tab of 我的订单. */
    private static OrderDetailActivity teamOrder(String number) {
        OrderMainActivity main = open(OrderMainActivity.class);
        click(main, "拼团订单");
        tapRow(main, number);
        return next(OrderDetailActivity.class);
    }


    /** Taps the list row showing this word (its nearest clickable parent), scrolling the lists to it, as a finger does. */
    private static void tapRow(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        for (int row = 1; row < 6 && v == null; row++) {
            scrollTo(a.getWindow().getDecorView(), row);
            settle();
            v = findText(a.getWindow().getDecorView(), text);
        }
        assertNotNull("no row shows \"" + text + "\": " + texts(a), v);
        tap(v);
    }

    /** The order numbers in the 普通订单 list that its tabs show now. */
    private static List<String> shownOrders(OrderMainActivity main) {
        List<String> numbers = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MyOrderMainFragment) || f.getView() == null) continue;
            ViewPager pager = f.getView().findViewById(main.getResources().getIdentifier("vPager", "id", main.getPackageName()));
            Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            if (page.getView() != null) shown(page.getView(), "订单号:", numbers);
        }
        return numbers;
    }

    /** The texts the 普通订单 part shows (its tabs and its pages' lists), not the 拼团订单 part's. */
    private static List<String> ordinaryTexts(OrderMainActivity main) {
        List<String> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderMainFragment && f.getView() != null) shown(f.getView(), "", out);
        }
        return out;
    }

    private static void shown(View v, String prefix, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(prefix)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), prefix, out);
        }
    }

    private static void scrollTo(View v, int row) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            ((RecyclerView) v).scrollToPosition(Math.min(row, ((RecyclerView) v).getAdapter().getItemCount() - 1));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollTo(((ViewGroup) v).getChildAt(i), row);
        }
    }
}
