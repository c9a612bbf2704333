/*
 * Exercises the profile and settings screens after AppDriver.login() against the class's backend:
 * nickname and password changes, the two-step phone change, log-off, adding, editing and deleting
 * addresses, feedback and its records, the about page, and authorising a web login from a scanned
 * QR code. Pop-ups are reached through Robolectric's record of the latest popup window, with their
 * views looked up by id name. forgetWrites runs after every test so the next test starts from the
 * backend's data files, not from what an earlier test sent. The QR test writes a code into a
 * camera frame and hands it to the scanner's preview callback.
 */
package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selrario.classroom.activity.AboutUsActivity;
import com.selrario.classroom.activity.LogOffMainActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.model.mine.activity.AccountSecurityActivity;
import com.selrario.classroom.model.mine.activity.AddressActivity;
import com.selrario.classroom.model.mine.activity.AddressListActivity;
import com.selrario.classroom.model.mine.activity.FeedBackActivity;
import com.selrario.classroom.model.mine.activity.FeedBackRecordActivity;
import com.selrario.classroom.model.mine.activity.ModifyPhoneActivity;
import com.selrario.classroom.model.mine.activity.ModifyPsdActivity;
import com.selrario.classroom.model.mine.activity.PersonInfoSettingActivity;
import com.selrario.classroom.model.mine.activity.QrScanActivity;
import com.selrario.classroom.model.mine.activity.QrScanResultActivity;
import com.selrario.classroom.model.mine.activity.SettingActivity;
import com.selrario.classroom.stub.server.BackendServer;
import com.selrario.classroom.utils.SPUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job 27: mine and settings: profile, password, phone number, log-off, addresses, feedback, help, about, QR login. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    /** What a test sent stays with the shared stand-in: the next test starts from the data files. */
    @After
    public void forgetWrites() throws IOException {
        // Runs after each test whether it passed or failed.
        BackendServer.shared().forgetChoices();
    }


    /** The screens ignore a second tap on their buttons within a second (ButtonUtils): a user's next tap comes later. */
    private static void later() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** The content of the pop-up window the app showed last. */
    private static View popup() {
        // Robolectric keeps the last popup window the app showed; the assertion fails if there was
        // none or it has been dismissed.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p != null && p.isShowing());
        return p.getContentView();
    }

    private static View popupView(Activity a, String idName) {
        // The activity only supplies resources and package name for resolving the id; the view
        // itself is looked up in the popup's content.
        return popup().findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
    }

    @Test
    public void nicknameChangesAndPasswordIsModified() throws InterruptedException {
        login();
        PersonInfoSettingActivity info = open(PersonInfoSettingActivity.class);
        waitForText(info, "tv_nickname", "学员10001");
        assertEquals("学员10001", text(info, "tv_nickname"));
        later();
        clickId(info, "cl_nickname");
        ((TextView) popupView(info, "et_nickname")).setText(" 小明同学 ");
        popupView(info, "tv_save").performClick();
        waitForText(info, "tv_nickname", "小明同学");
        assertEquals("小明同学", text(info, "tv_nickname"));
        assertEquals("小明同学", SPUtil.getString("user_nickname"));
        // A fresh tab screen loads the user detail again, so it should show the new nickname.
        TabActivity tab = open(TabActivity.class);
        click(tab, "我的");
        waitFor(tab, "小明同学");
        assertTrue(texts(tab).toString(), texts(tab).contains("小明同学")); // as 我的 reads the user's detail again

        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        assertEquals("修改密码", text(security, "tv_psd"));
        later();
        clickId(security, "ll_modify_psd");
        ModifyPsdActivity modify = next(ModifyPsdActivity.class);
        // The old password, then the new one twice.
        type(modify, "et_old_psd", "secret123");
        type(modify, "et_new_psd", "secret456");
        type(modify, "et_new_psd_again", "secret456");
        clickId(modify, "tv_confirm");
        waitUntil(() -> "修改密码成功".equals(toast()));
        assertEquals("修改密码成功", toast());
    }

    @Test
    public void thePhoneNumberIsChangedInTwoSteps() throws InterruptedException {
        login();
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        // The number is shown masked: the first 3 and the last 4 digits stay, 13800138000 becoming
        // 138****0000.
        assertEquals("138****0000", text(security, "tv_phone"));
        later();
        clickId(security, "ll_modify_phone");
        ModifyPhoneActivity modify = next(ModifyPhoneActivity.class);
        type(modify, "et_ver_code", "123456");
        later();
        // The first step checks a code for the current number; the button then reads 完成 for the
        // second step, where the new number and its code go.
        clickId(modify, "tv_confirm");
        waitForText(modify, "tv_confirm", "完成");
        type(modify, "et_phone", "13911112222");
        type(modify, "et_ver_code", "654321");
        later();
        clickId(modify, "tv_confirm");
        // The security screen shows the new number masked the same way, 13911112222 as
        // 139****2222, once the change screen closes.
        waitForText(security, "tv_phone", "139****2222");
        assertEquals("139****2222", text(security, "tv_phone"));
        assertTrue(modify.isFinishing());
    }

    @Test
    public void logOffNeedsTheAgreementThenClosesTheAccount() {
        login();
        LogOffMainActivity logOff = open(LogOffMainActivity.class);
        clickId(logOff, "tv_log_off");
        // Confirming before the agreement box in the pop-up is ticked is refused with a toast.
        popupView(logOff, "tv_confirm").performClick();
        assertEquals("请先阅读并同意用户注销协议", toast());
        popupView(logOff, "cb_log_off").performClick();
        popupView(logOff, "tv_confirm").performClick();
        // settle lets the final confirmation appear before 注销 is clicked.
        settle();
        click(logOff, "注销");
        waitUntil(logOff::isFinishing);
        assertTrue(logOff.isFinishing());
        // Closing the account also ends the login.
        assertFalse(SPUtil.getBoolean("is_login"));
    }

    @Test
    public void anAddressIsAddedEditedAndDeletedAndAnEmptyFieldIsRefused() throws InterruptedException {
        login();
        AddressListActivity list = open(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("type", 1));
        // The address list already holds a saved address starting with 张明 before anything is
        // added.
        waitUntil(() -> texts(list).stream().anyMatch(t -> t.startsWith("张明")));
        assertTrue(texts(list).toString(), texts(list).stream().anyMatch(t -> t.startsWith("张明")));
        clickId(list, "tv_confirm");
        AddressActivity add = next(AddressActivity.class);
        type(add, "et_phone", "13800138000");
        later();
        // Only the phone is filled, so the missing consignee name is the first field refused.
        clickId(add, "tv_confirm");
        assertEquals("请填写收货人姓名", toast());

        type(add, "et_consignee", "王芳");
        clickId(add, "cl_city");
        // Each click on the same ListView goes one level down, province, city and district in
        // turn; the chosen area is read back from tv_area.
        ListView cities = (ListView) popupView(add, "city_listview");
        for (int i : new int[]{1, 1, 0}) { // 广东省 深圳市 南山区
            cities.performItemClick(null, i, i);
        }
        assertEquals("广东省 深圳市 南山区", text(add, "tv_area"));
        type(add, "et_street", "粤海街道");
        type(add, "et_detail_add", "科技园8栋");
        later();
        clickId(add, "tv_confirm");
        waitUntil(() -> "添加收货地址成功".equals(toast()));
        waitFor(list, "王芳  13800138000"); // the list reloaded
        assertEquals("添加收货地址成功", toast());
        assertTrue(add.isFinishing());
        assertTrue(texts(list).toString(), texts(list).contains("王芳  13800138000")); // the list reloaded

        // Tapping a row opens that address again in AddressActivity, for editing or deleting.
        click(list, "王芳  13800138000");
        AddressActivity edit = next(AddressActivity.class);
        type(edit, "et_consignee", "王芳芳");
        later();
        clickId(edit, "tv_confirm");
        waitFor(list, "王芳芳  13800138000");
        assertTrue(texts(list).toString(), texts(list).contains("王芳芳  13800138000"));
        click(list, "王芳芳  13800138000");
        AddressActivity delete = next(AddressActivity.class);
        // tv_right asks to delete; 删除 confirms it, and the list drops the address.
        clickId(delete, "tv_right");
        click(delete, "删除");
        waitUntil(() -> texts(list).stream().noneMatch(t -> t.startsWith("王芳")));
        assertFalse(texts(list).toString(), texts(list).stream().anyMatch(t -> t.startsWith("王芳")));
    }

    @Test
    public void feedbackIsSentAndItsRecordsShow() throws InterruptedException {
        login();
        FeedBackActivity feedback = open(FeedBackActivity.class);
        later();
        // Sending before a feedback type is chosen is refused with a toast.
        clickId(feedback, "tv_confirm");
        assertEquals("请选择反馈类型", toast());
        View type = findText(feedback.getWindow().getDecorView(), "功能建议");
        while (!type.isClickable()) type = (View) type.getParent(); // the row that shows the word takes the tap
        type.performClick();
        type(feedback, "et_qq", "123456");
        type(feedback, "et_chat", "希望增加错题导出");
        later();
        clickId(feedback, "tv_confirm");
        waitUntil(() -> "已成功反馈意见".equals(toast()));
        assertEquals("已成功反馈意见", toast());
        assertTrue(feedback.isFinishing());

        // The new feedback's text ends a line in its records.
        FeedBackRecordActivity records = open(FeedBackRecordActivity.class);
        waitUntil(() -> texts(records).stream().anyMatch(t -> t.endsWith("希望增加错题导出")));
        assertTrue(texts(records).toString(), texts(records).stream().anyMatch(t -> t.endsWith("希望增加错题导出")));
        // a record's photo grid is read-only (app:bga_snpl_editable / bga_snpl_plusEnable "false"): no 添加图片 cell
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) view(records, "snpl_moment_add_photos")).getAdapter().getItemCount());
    }

    @Test
    public void settingsOpenAboutUs() {
        login();
        SettingActivity setting = open(SettingActivity.class);
        clickId(setting, "cl_about_us");
        AboutUsActivity about = next(AboutUsActivity.class);
        waitForText(about, "tv_copy_right", "Copyright © 示例学堂");
        assertEquals("Copyright © 示例学堂", text(about, "tv_copy_right"));
    }

    /** No camera here: the stand-in camera hands the scanner one frame holding a QR code, as a device's would. */
    @Test
    public void aScannedLoginCodeIsAuthorised() throws Exception {
        login();
        // The permission is granted first, so the scanner does not stop to ask for the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrScanActivity scan = open(QrScanActivity.class);
        // No real surface is created here, so surfaceCreated is called directly; the activity sets
        // up its camera there, and the next lines read it.
        scan.surfaceCreated(((android.view.SurfaceView) view(scan, "surface_view")).getHolder());
        // The camera is a private field, read by reflection to learn its preview size and reach
        // its preview callback.
        Field field = QrScanActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The QR code is encoded as a square whose side is the preview height, so it fits inside a
        // frame that is at least that wide.
        BitMatrix code = new QRCodeWriter().encode("{\"action\":\"login\",\"uuid\":\"web-login-1\",\"subtitle\":\"确认在电脑端登录当前账号\"}",
                BarcodeFormat.QR_CODE, size.height, size.height, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // A YUV 4:2:0 preview frame is width*height brightness bytes plus half as many colour
        // bytes; a 640x480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // All 255 makes the whole brightness plane white.
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Each dark module sets its brightness byte to 0, at row y times the frame width
                // plus x.
                if (code.get(x, y)) frame[y * size.width + x] = 0;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // Settles up to 5 times, stopping once a started activity is recorded, since the decode
        // result arrives through the looper.
        for (int i = 0; i < 5 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) settle();
        QrScanResultActivity result = next(QrScanResultActivity.class);
        waitForText(result, "tv_content", "确认在电脑端登录当前账号");
        waitForText(result, "tv_nickname", "学员10001");
        assertEquals("确认在电脑端登录当前账号", text(result, "tv_content"));
        assertEquals("学员10001", text(result, "tv_nickname"));
        clickId(result, "tv_confirm");
        waitUntil(() -> "登录成功".equals(toast()));
        assertEquals("登录成功", toast());
        assertTrue(result.isFinishing());
        // Confirming closes both the result screen and the scanner.
        assertTrue(scan.isFinishing());
    }
}
