/*
 * Drives Api calls through HttpClient.request with MyCallBack subclasses against the shared
 * BackendServer and checks both outcomes: a served category path parses into HomeTabCategoryBean,
 * while an unserved path and the payment-status path never reach onSuccess and show a toast
 * instead. Each test records what the callback gets in atomics. It then polls the main looper,
 * with a ten-second limit, until either its flag is set or a toast appears. The address test
 * chains five requests through answer, so each read sees the writes made before it.
 */
package com.selrario.classroom.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fancy.rxretrofit.HttpClient;
import com.selrario.classroom.bean.AddressBean;
import com.selrario.classroom.bean.AddressIdBean;
import com.selrario.classroom.bean.HomeTabCategoryBean;
import com.selrario.classroom.bean.OrderPayResultBean;
import com.selrario.classroom.bean.RenewCourseBean;
import com.selrario.classroom.stub.server.BackendServer;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import unnamed.MyCallBack;

/**
 * A request through Api + HttpClient.request + MyCallBack reaches the backend stand-in: a served path parses
 * into its bean; an unserved path and a payment path reach the failure path (MyCallBack shows the message).
 * The application is the manifest's (MyApplication): HeaderInterceptor reads SPUtil through it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiBackendTest {
    /**
     * The Robolectric application, handed to every MyCallBack built below.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The shared server is fetched before the system property is read. Comparing the two fails
        // setup early if the base the server reports differs from the one under API_BASE_PROPERTY.
        BackendServer backend = BackendServer.shared();
        assertEquals(backend.getApiBase(), System.getProperty(BackendServer.API_BASE_PROPERTY));
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void servedPathParsesIntoBean() throws Exception {
        AtomicReference<HomeTabCategoryBean> result = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        // Only onSuccess is overridden, so just a parsed answer sets done. A failure leaves it
        // false, and waitFor then fails after ten seconds.
        HttpClient.request(Api.Companion.getInstance().homeTabCategory(), new MyCallBack<HomeTabCategoryBean>(context) {
            @Override
            public void onSuccess(HomeTabCategoryBean response) {
                result.set(response);
                done.set(true);
            }
        });
        waitFor(done);

        HomeTabCategoryBean bean = result.get();
        assertNotNull(bean);
        // The answer for this path has default id 1 and three categories, the first named 推荐.
        assertEquals(1, bean.getDefault_id());
        assertNotNull(bean.getList());
        assertEquals(3, bean.getList().size());
        assertEquals("推荐", bean.getList().get(0).getName());
    }

    @Test
    public void unservedPathReachesFailure() throws Exception {
        AtomicBoolean succeeded = new AtomicBoolean();
        // An empty JSONObject is enough, since only the failure for an unserved path is checked.
        HttpClient.request(Api.Companion.getInstance().userOrderRenewList(new JSONObject()), new MyCallBack<BaseListBean<RenewCourseBean>>(context) {
            @Override
            public void onSuccess(BaseListBean<RenewCourseBean> response) {
                succeeded.set(true);
            }
        });
        // This waits on a toast rather than a flag, because onSuccess must not run here and the
        // failure path is what shows the message.
        waitForToast();

        assertFalse(succeeded.get());
        assertEquals("接口未提供", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paymentAnswersUnpaid() throws Exception {
        AtomicReference<OrderPayResultBean> result = new AtomicReference<>();
        AtomicBoolean succeeded = new AtomicBoolean();
        JSONObject params = new JSONObject();
        // order_id 1 is the only parameter. Its answer takes the failure path with 未支付, so result
        // stays null.
        params.put("order_id", 1);
        HttpClient.request(Api.Companion.getInstance().orderPaymentStatus(params), new MyCallBack<OrderPayResultBean>(context) {
            @Override
            public void onSuccess(OrderPayResultBean response) {
                result.set(response);
                succeeded.set(true);
            }
        });
        waitForToast();

        assertFalse(succeeded.get());
        assertNull(result.get());
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }

    /** The stand-in keeps the run's writes: an address added, changed, then removed shows so in the list read after each. */
    @Test
    public void writesShowInLaterReads() throws Exception {
        // Called first so the totals below follow from the list before the add: 3 entries, then 4
        // after the add, then 3 again after the delete.
        BackendServer.shared().forgetChoices();
        JSONObject sent = new JSONObject();
        sent.put("consignee", "王五");
        sent.put("phone", "13700137000");
        sent.put("address", "南京路1号");
        sent.put("is_default", 0);
        String id = answer(Api.Companion.getInstance().addUserAddress(sent)).getUser_address_id();
        BaseListBean<AddressBean> list = answer(Api.Companion.getInstance().userAddressList());
        assertEquals(4, list.getTotal());
        // The new address comes back first in the list with the id the add returned, so the later
        // steps can find it by that id.
        assertEquals(id, list.getList().get(0).getUser_address_id());
        assertEquals("南京路1号", list.getList().get(0).getAddress());

        JSONObject changed = new JSONObject();
        changed.put("user_address_id", id);
        changed.put("address", "南京路2号");
        // Only the id and a new address are sent, yet the next read still shows consignee 王五.
        // Fields left out of a modify keep their values.
        answer(Api.Companion.getInstance().modifyUserAddress(changed));
        AddressBean first = answer(Api.Companion.getInstance().userAddressList()).getList().get(0);
        assertEquals("南京路2号", first.getAddress());
        assertEquals("王五", first.getConsignee());

        JSONObject removed = new JSONObject();
        removed.put("user_address_id", id);
        answer(Api.Companion.getInstance().deleteUserAddress(removed));
        list = answer(Api.Companion.getInstance().userAddressList());
        assertEquals(3, list.getTotal());
        // The total drops from 4 back to 3, and no remaining entry carries the removed id.
        assertFalse(list.getList().stream().anyMatch(a -> a.getUser_address_id().equals(id)));
    }

    /**
     * Sends one call and returns the body onSuccess received. waitFor fails the test if nothing
     * arrives within ten seconds, so a null return can only be a null body.
     */
    private <T> T answer(Call<BaseModle<T>> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        HttpClient.request(call, new MyCallBack<T>(context) {
            @Override
            public void onSuccess(T response) {
                result.set(response);
                done.set(true);
            }
        });
        waitFor(done);
        return result.get();
    }

    private static void waitFor(AtomicBoolean done) throws InterruptedException {
        // A wall-clock deadline. Each pass runs whatever is queued on the main looper, so a result
        // delivered there can set the flag, then sleeps 10 ms before checking again.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.get() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Reached either on success or on timeout; only the timeout case fails here.
        assertTrue("no answer within 10 s", done.get());
    }

    private static void waitForToast() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Done as soon as any toast has been shown; the caller checks its text.
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no failure shown within 10 s", ShadowToast.shownToastCount() > 0);
    }
}
