/*
 * Runs the phone-number one-key login screen. onCreate reads third-party login extras, builds the
 * auth page UI config and calls oneKeyLogin, which shows the carrier auth page and asks for a
 * token. The token listener either exchanges the token on a background thread and then posts a
 * login request from the UI thread, or falls back to Login2Activity. The `is_from_type` extra
 * picks plain login (0) or third-party binding (1 or 2), and later steps read it from the field.
 */
package com.selrario.classroom.thirdext.com.aliqin.mytel.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fancy.rxretrofit.HttpClient;
import com.fancy.rxretrofit.callback.BaseCallBack;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.message.PushAgent;
import com.selrario.classroom.bean.LoginInfo;
import com.selrario.classroom.bean.UserDetailBean;
import com.selrario.classroom.model.login.LoginResultHandler;
import com.selrario.classroom.model.login.activity.Login2Activity;
import com.selrario.classroom.net.Api;
import com.selrario.classroom.net.BaseModle;
import com.selrario.classroom.thirdext.com.aliqin.mytel.OnekeyBean;
import com.selrario.classroom.thirdext.com.aliqin.mytel.config.BaseUIConfig;
import com.selrario.classroom.thirdext.com.aliqin.mytel.uitls.ExecutorManager;
import com.selrario.classroom.thirdext.com.aliqin.mytel.uitls.MockRequest;
import com.selrario.classroom.utils.DeviceOnlyIdUtil;
import com.selrario.classroom.utils.GsonUtil;
import com.selrario.classroom.utils.MyEvent;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.web.XWebView3Activity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class OneKeyLoginActivity extends Activity {

    private final static String TAG = OneKeyLoginActivity.class.getSimpleName();
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;
    private ProgressDialog mProgressDialog;
    /**
     * Holds the `is_from_type` extra, 0 when absent. Values 1 and 2 send the token through
     * thirdLogin, and any other value goes through authOneClickLogin.
     */
    private int isFromType;
    private String openId;
    private String accessToken;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFromType = getIntent().getIntExtra("is_from_type", 0);
        openId = getIntent().getStringExtra("openid");
        accessToken = getIntent().getStringExtra("access_token");
        code = getIntent().getStringExtra("code");

        // This intent is never started here. It only carries the third-party values, under
        // `third_*` keys, into BaseUIConfig.
        Intent intent = new Intent();
        intent.putExtra("third_type", String.valueOf(isFromType));
        intent.putExtra("third_openid", openId);
        intent.putExtra("third_access_token", accessToken);
        intent.putExtra("third_code", code);

        mUIConfig = BaseUIConfig.init(0, OneKeyLoginActivity.this, mPhoneNumberAuthHelper,
                "本机一键登录/注册", "验证码登录", 1, intent);

        oneKeyLogin();
    }

    /**
     * SDK 初始化
     */
    public void sdkInit(String authSdkInfo) {
        // The listener is built here, and oneKeyLogin passes whatever this field holds to
        // PhoneNumberAuthHelper.getInstance.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                Log.e(TAG, "获取token成功");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code "600001" is logged as the auth page having opened, so it only logs and
                    // keeps the listener attached for the token result that follows.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功：" + tokenRet.getCode());
                        // The listener is detached only after the token is handed off, so a late
                        // callback cannot start a second login request.
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code "700000" closes this screen. Every other failure code opens
                    // Login2Activity under request 1002, and onActivityResult then decides whether
                    // this activity stays.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        Intent intent = new Intent(OneKeyLoginActivity.this, Login2Activity.class);
                        startActivityForResult(intent, 1002);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These calls run even if parsing threw, so the auth page is always closed and the
                // listener detached after any failure.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(OneKeyLoginActivity.this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSdkInfo);
    }

    /**
     * 一键登录
     */
    private void oneKeyLogin() {
        // getInstance receives the application context rather than the activity, together with the
        // current mTokenResultListener value.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.keepAllPageHideNavigationBar();
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        // 5000 is passed as the timeout for fetching the token.
        getLoginToken(5000);
    }

    /**
     * 授权页拉起
     *
     * @param timeout 超时时间
     */
    public void getLoginToken(int timeout) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
        // The loading dialog is shown after the request is issued, and both token callbacks hide
        // it.
        showLoadingDialog("正在唤起授权页");
    }

    /**
     * 使用 token 换取 phoneNumber
     *
     * @param token 运营商返回原始 token
     */
    public void getResultWithToken(final String token) {

        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                // MockRequest.getPhoneNumber runs on the executor rather than the UI thread. Its
                // result is a JSON string, not a bare number, and the login methods parse it into
                // OnekeyBean.
                String phoneNumber = MockRequest.getPhoneNumber(token);
                // Closing the auth page and starting the HTTP request must happen on the UI
                // thread, so the work is posted back with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPhoneNumberAuthHelper.quitLoginPage();
                        if (isFromType == 1 || isFromType == 2) {
                            thirdLogin(phoneNumber);
                        } else {
                            authOneClickLogin(phoneNumber);
                        }
                    }
                });
            }
        });
    }

    private void authOneClickLogin(String phoneNumber) {
        // The token read from OnekeyBean goes to the server as `access_token`. Device OS, model
        // and app version are added to every request.
        OnekeyBean onekeyBean = GsonUtil.GsonToBean(phoneNumber, OnekeyBean.class);
        JSONObject paramJson = new JSONObject();
        paramJson.put("access_token", onekeyBean.getToken());
        paramJson.put("source", "android");
        paramJson.put("client_os", DeviceOnlyIdUtil.getSystemVersion());
        paramJson.put("client_device", DeviceOnlyIdUtil.getSystemModel());
        paramJson.put("client_version", DeviceOnlyIdUtil.getAppVersion(this));
        HttpClient.request(Api.Companion.getInstance().authOneClickLogin(paramJson), new BaseCallBack<BaseModle<LoginInfo>>(OneKeyLoginActivity.this) {
            @Override
            protected void onLose(Response<BaseModle<LoginInfo>> response, String text, int showType) {
            }

            @Override
            protected void onObtain(Response<BaseModle<LoginInfo>> response) {
                // LoginResultHandler runs only when `is_bind` is non-null. A response that lacks
                // it leaves this activity open.
                if (null != response && null != response.body() && null != response.body().getData() && null != response.body().getData().is_bind()) {
                    LoginInfo loginInfo = response.body().getData();
                    LoginResultHandler.handleLoginResponse(
                            OneKeyLoginActivity.this,
                            loginInfo,
                            0,
                            () -> finish()
                    );
                }
            }
        });
    }

    private void thirdLogin(String phoneNumber) {
        OnekeyBean onekeyBean = GsonUtil.GsonToBean(phoneNumber, OnekeyBean.class);
        JSONObject paramJson = new JSONObject();
        // Here the phone token goes under `mobile_access_token`, because `access_token` is kept
        // for the third-party token.
        paramJson.put("mobile_access_token", onekeyBean.getToken());
        paramJson.put("source", "android");
        // Type 2 takes openid and access token from the launching intent. Type 1 reads them from
        // SPUtil keys `open_id` and `Tokegn` and adds the `code` extra.
        if (isFromType == 2) {
            paramJson.put("openid", openId);
            paramJson.put("access_token", accessToken);
        }
        if (isFromType == 1) {
            paramJson.put("openid", SPUtil.getString("open_id"));
            paramJson.put("access_token", SPUtil.getString("Tokegn"));
            paramJson.put("code", code);
        }

        paramJson.put("type", isFromType);
        paramJson.put("client_os", DeviceOnlyIdUtil.getSystemVersion());
        paramJson.put("client_device", DeviceOnlyIdUtil.getSystemModel());
        paramJson.put("client_version", DeviceOnlyIdUtil.getAppVersion(this));
        HttpClient.request(Api.Companion.getInstance().thirdLogin(paramJson), new BaseCallBack<BaseModle<LoginInfo>>(OneKeyLoginActivity.this) {
            @Override
            protected void onLose(Response<BaseModle<LoginInfo>> response, String text, int showType) {
            }

            @Override
            protected void onObtain(Response<BaseModle<LoginInfo>> response) {
                if (null != response && null != response.body() && null != response.body().getData() && null != response.body().getData().is_bind()) {
                    LoginInfo loginInfo = response.body().getData();
                    // This method runs only for types 1 and 2, so type 1 maps to 1 and every other
                    // value maps to 2.
                    int type = isFromType == 1 ? 1 : 2;
                    LoginResultHandler.handleLoginResponse(
                            OneKeyLoginActivity.this,
                            loginInfo,
                            type,
                            () -> finish()
                    );
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserDetail() {
        // Fetches the user profile, stores id, nickname, avatar and invite code in SPUtil, binds
        // the push alias, broadcasts login events, then closes this screen.
        HttpClient.request(Api.Companion.getInstance().userDetail(),
                new BaseCallBack<BaseModle<UserDetailBean>>(this) {
                    @Override
                    protected void onLose(Response<BaseModle<UserDetailBean>> response, String text, int showType) {
                    }

                    @Override
                    protected void onObtain(Response<BaseModle<UserDetailBean>> response) {
                        if (null != response && null != response.body() && null != response.body().getData()) {
                            UserDetailBean data = response.body().getData();
                            SPUtil.put("userId", data.getUser_id());
                            SPUtil.put("user_nickname", data.getNickname());
                            SPUtil.put("user_face_url", data.getAvatar());
                            SPUtil.put("user_invite_code", data.getInvite_code());
                            //绑定别名
                            PushAgent.getInstance(OneKeyLoginActivity.this).addAlias(data.getUser_id(), "xhkt",
                                    (isSuccess, message) -> {
                                    });
                            // USER_LOGIN_SUCCESS is posted before FINISH_LOGIN_ACTIVITY, and both
                            // go out before any web view is opened.
                            EventBus.getDefault().post(new MyEvent(MyEvent.USER_LOGIN_SUCCESS));
                            EventBus.getDefault().post(new MyEvent(MyEvent.FINISH_LOGIN_ACTIVITY));
                            // The flag is cleared right after XWebView3Activity starts, so the
                            // redirect happens only once per time the flag is set.
                            if (SPUtil.getBoolean("is_rejump_xwebview")) {
                                Intent intent = new Intent(OneKeyLoginActivity.this, XWebView3Activity.class);
                                startActivity(intent);
                                SPUtil.put("is_rejump_xwebview", false);
                            }
                            OneKeyLoginActivity.this.finish();
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the Login2Activity fallback, any result code except 1 closes this screen. For
        // example, a back press returning 0 finishes it, while 1 keeps it open.
        if (requestCode == 1002 && resultCode != 1) {
            finish();
        }
    }

    /**
     * 展示 loading 窗
     */
    public void showLoadingDialog(String tip) {
        // One dialog is created lazily and reused, and later calls only update its message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(tip);
        // The dialog is cancelable, so the user can dismiss it while the auth page is loading.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * 隐藏 loading 窗
     */
    public void hideLoadingDialog() {
        // Nothing happens if the dialog was never shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BaseUIConfig gets its resume hook from here, so mUIConfig must already be set by
        // onCreate.
        mUIConfig.onResume();
    }
}
