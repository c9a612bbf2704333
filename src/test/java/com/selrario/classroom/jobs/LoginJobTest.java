/*
 * Drives the app's login, registration, password-reset, logout and third-party-login screens under
 * Robolectric with a paused main looper, against the backend that AppDriver.backend() starts once
 * for the class. Each test opens screens with AppDriver helpers (open, next, clickId, type,
 * settle, waitUntil), then checks view visibility, the last toast and the values SPUtil reads
 * back, such as is_login. The mine, later and back helpers keep three things in one place: looking
 * up 我的 views among fragments that reuse ids, spacing taps past the screens' one-second tap guard,
 * and bringing the tabs back to the front. Activities registered in ActivityTaskManager outlive a
 * test in this JVM, so the study-tab test unregisters older TabActivity instances from EventBus
 * before building its own.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selrario.classroom.activity.ForgetPsdActivity;
import com.selrario.classroom.activity.RegistActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.manager.ActivityTaskManager;
import com.selrario.classroom.model.login.activity.Login2Activity;
import com.selrario.classroom.model.login.activity.LoginActivity;
import com.selrario.classroom.model.mine.activity.SettingActivity;
import com.selrario.classroom.model.mystudy.fragment.MyStudyFragment;
import com.selrario.classroom.utils.SPUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/** Job 2: log in (password, SMS code), register, reset the password, log out; 我的 follows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginJobTest {
    @BeforeClass
    public static void start() throws IOException {
        // Runs once before any test, so every test here sends its requests to the same backend.
        backend();
    }


    /** A view of the 我的 tab (the other tabs' fragments hold views with the same ids). */
    private static View mine(TabActivity tabs, String id) {
        // Returns from the first PersonCenterFragment among the tab activity's top-level
        // fragments; the id name is resolved at run time against the app's package.
        for (androidx.fragment.app.Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.selrario.classroom.model.mine.fragment.PersonCenterFragment) {
                return f.requireView().findViewById(tabs.getResources().getIdentifier(id, "id", tabs.getPackageName()));
            }
        }
        // Reached when no PersonCenterFragment is attached to the tab activity at the time of the
        // call.
        throw new AssertionError("no 我的 tab");
    }

    /** The screens ignore a second tap on their buttons within a second (ButtonUtils): a user's next tap comes later. */
    private static void later() throws InterruptedException {
        // 1100 ms is just past the one-second window; a shorter pause would let the screen drop
        // the next tap.
        Thread.sleep(1100);
    }

    /** The tabs come back to the front, as they do when the screen above them closes. */
    private static void back(ActivityController<TabActivity> tabs) {
        // Runs the tab activity's onPause and onResume, as when a screen on top of it closes;
        // settle then lets the paused looper run what those callbacks queued.
        tabs.pause().resume();
        settle();
    }

    @Test
    public void passwordLoginShowsTheUserOnMineAndLogoutClearsIt() throws InterruptedException {
        // setup() takes the activity through create, start and resume before the first click.
        ActivityController<TabActivity> tabs = Robolectric.buildActivity(TabActivity.class).setup();
        settle();
        clickId(tabs.get(), "rbMine");
        // While logged out, 我的 shows its login-or-register entry.
        assertEquals(View.VISIBLE, view(tabs.get(), "tv_login_or_register").getVisibility());

        LoginActivity login = open(LoginActivity.class);
        Login2Activity psd = passwordMode(login);
        type(psd, "et_phone", "13800138000");
        type(psd, "et_psd", "secret123");
        // The agreement has to be ticked before tv_confirm will submit; later() then keeps the
        // confirm tap from being dropped as too close to this one.
        clickId(psd, "iv_agree");
        later();
        clickId(psd, "tv_confirm");
        waitUntil(login::isFinishing); // the user's detail closes both login screens
        assertTrue(psd.isFinishing());
        assertTrue(login.isFinishing());
        // The login response sets is_login and saves the token under the key "Tokegn", as spelt
        // here.
        assertTrue(SPUtil.getBoolean("is_login"));
        assertEquals("stand-in-token", SPUtil.getString("Tokegn"));
        back(tabs);
        waitUntil(() -> "学员10001".contentEquals(((TextView) mine(tabs.get(), "tv_name")).getText())); // 我的 reads the user's detail
        assertEquals("学员10001", ((TextView) mine(tabs.get(), "tv_name")).getText().toString());
        assertEquals(View.GONE, view(tabs.get(), "tv_login_or_register").getVisibility());

        // Logout runs through the settings screen: ll_confirm opens a dialog whose 确定 button ends
        // the session and closes the screen.
        clickId(tabs.get(), "iv_setting");
        SettingActivity setting = next(SettingActivity.class);
        later();
        clickId(setting, "ll_confirm");
        click(setting, "确定");
        waitUntil(setting::isFinishing);
        assertTrue(setting.isFinishing());
        assertFalse(SPUtil.getBoolean("is_login"));
        // After the tabs resume, 我的 shows its login entry again and hides the nickname.
        back(tabs);
        assertEquals(View.VISIBLE, view(tabs.get(), "tv_login_or_register").getVisibility());
        assertEquals(View.GONE, mine(tabs.get(), "tv_name").getVisibility());
    }

    @Test
    public void loginFromTheStudyTabOpensThatTab() throws InterruptedException {
        // earlier tests' tab screens live on in this JVM, still subscribed: they would take the login's event 7 first (a device has one)
        for (Activity a : ActivityTaskManager.getInstance().getActivityArray()) {
            if (a instanceof TabActivity) EventBus.getDefault().unregister(a);
        }
        ActivityController<TabActivity> tabs = Robolectric.buildActivity(TabActivity.class).setup();
        settle();
        // The click is made while logged out.
        clickId(tabs.get(), "rbMyStudy"); // logged out: the login screen opens
        // AppDriver.login finishes the login on the screen the tab opened.
        login(next(LoginActivity.class));
        back(tabs);
        assertTrue("学习 not selected", ((RadioButton) view(tabs.get(), "rbMyStudy")).isChecked());
        boolean studyShown = false;
        // Keeps the visibility of the last MyStudyFragment found; with a single one attached, that
        // is its own.
        for (androidx.fragment.app.Fragment f : tabs.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyStudyFragment) studyShown = f.isVisible();
        }
        assertTrue("学习 not shown", studyShown);
    }

    @Test
    public void codeLoginSendsTheCodeCountsDownAndLogsIn() throws InterruptedException {
        Login2Activity login = open(Login2Activity.class);
        type(login, "et_phone", "13800138000");
        clickId(login, "iv_agree");
        // The phone number and the ticked agreement are both in place before the code is
        // requested.
        clickId(login, "tv_get_ver_code");
        waitUntil(() -> "验证码发送成功".equals(toast()));
        assertEquals("验证码发送成功", toast());
        // The send button turns into a countdown such as "59s后重发"; the pattern takes any number of
        // seconds.
        assertTrue(text(login, "tv_get_ver_code").matches("\\d+s后重发"));
        type(login, "et_ver_code", "123456");
        later();
        clickId(login, "tv_confirm");
        // Waits for both the closed screen and the saved nickname, since the nickname comes from
        // the user detail loaded after login.
        waitUntil(() -> login.isFinishing() && "学员10001".equals(SPUtil.getString("user_nickname")));
        assertTrue(login.isFinishing());
        assertTrue(SPUtil.getBoolean("is_login"));
        assertEquals("学员10001", SPUtil.getString("user_nickname"));
    }

    @Test
    public void registeringLogsInAndAForgottenPasswordIsReset() throws InterruptedException {
        RegistActivity regist = open(RegistActivity.class);
        type(regist, "et_phone", "13800138001");
        type(regist, "et_ver_code", "123456");
        type(regist, "et_psd", "secret123");
        // cb_tongyi is the agreement box on the registration form.
        clickId(regist, "cb_tongyi");
        clickId(regist, "tv_confirm");
        // Registering logs the new user in and stores the userId the backend returns, "10001".
        waitUntil(() -> SPUtil.getBoolean("is_login") && "10001".equals(SPUtil.getString("userId")));
        assertTrue(SPUtil.getBoolean("is_login"));
        assertEquals("10001", SPUtil.getString("userId"));

        // The reset runs on a second number, 13800138000, with the code and a new password, and
        // reports through a toast.
        ForgetPsdActivity forget = open(ForgetPsdActivity.class);
        type(forget, "et_phone", "13800138000");
        type(forget, "et_ver_code", "123456");
        type(forget, "et_new_psd", "newsecret1");
        later();
        clickId(forget, "tv_confirm");
        waitUntil(() -> "已为您重置密码".equals(toast()));
        assertEquals("已为您重置密码", toast());
        assertTrue(forget.isFinishing());
    }

    /** The login screen's phone icon, then 密码登录: the password login as a user reaches it (the login screen's own password form is its review-only section). */
    private static Login2Activity passwordMode(LoginActivity login) {
        // ll_test stays hidden, so a user can only reach the password form through the phone icon.
        assertEquals(View.GONE, view(login, "ll_test").getVisibility());
        clickId(login, "iv_phone");
        Login2Activity psd = next(Login2Activity.class);
        assertTrue(view(psd, "cl_ver_code").isShown()); // it opens in SMS-code mode
        assertFalse(view(psd, "cl_psd").isShown());
        // tv_psd_login swaps the two forms: the password fields show and the code fields hide.
        clickId(psd, "tv_psd_login");
        assertTrue(view(psd, "cl_psd").isShown());
        assertFalse(view(psd, "cl_ver_code").isShown());
        assertEquals("忘记密码", text(psd, "tv_forget_psd"));
        return psd;
    }

    @Test
    public void passwordLoginChecksTheAgreementThePhoneAndThePassword() throws InterruptedException {
        Login2Activity login = passwordMode(open(LoginActivity.class));
        type(login, "et_phone", "13800138000");
        type(login, "et_psd", "secret123");
        // The first confirm comes without the agreement ticked: no login happens and
        // iv_agree_intro shows instead.
        clickId(login, "tv_confirm");
        assertEquals(View.VISIBLE, view(login, "iv_agree_intro").getVisibility());
        assertFalse(SPUtil.getBoolean("is_login"));

        // Ticking the agreement hides that hint; the checks that follow run in order, phone number
        // first, then password.
        clickId(login, "iv_agree");
        assertEquals(View.GONE, view(login, "iv_agree_intro").getVisibility());
        // "1380013" has only 7 digits, so the phone check refuses it before the password is looked
        // at.
        type(login, "et_phone", "1380013");
        later();
        clickId(login, "tv_confirm");
        assertEquals("请输入正确的手机号", toast());
        type(login, "et_phone", "13800138000");
        // A valid number with an empty password gives the password prompt.
        type(login, "et_psd", "");
        later();
        clickId(login, "tv_confirm");
        assertEquals("请输入密码", toast());
        assertFalse(SPUtil.getBoolean("is_login"));
    }

    @Test
    public void weChatAndQqWithoutTheirClientsEndInTheAppsMessage() {
        LoginActivity login = open(LoginActivity.class);
        clickId(login, "iv_agree");
        clickId(login, "wechat_login");
        assertEquals("您还未安装微信客户端", toast());
        clickId(login, "qq_login");
        assertEquals("当前环境不支持QQ登录，请使用验证码登录", toast());
        // After the two taps a start of Login2Activity for a result is recorded;
        // getNextStartedActivityForResult reads the next such start from the shadow.
        assertEquals(Login2Activity.class.getName(),
                shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
