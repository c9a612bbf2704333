/*
 * Handles WeChat callbacks for the app: opening a shared course from a WeChat message, and turning
 * a WeChat authorization code into either a login or an account binding. For a login, thirdLogin
 * sends the code to the server. If the account already has a phone, LoginResultHandler completes
 * the login; otherwise the user goes to phone binding, either through the PhoneNumberAuthHelper
 * one-click page or through BindPhoneActivity. The one-click path runs through sdkInit's token
 * listener, then getResultWithToken, then thirdOneKeyBind, which rereads the open id, token and
 * code that earlier steps stored in SPUtil. The helper, token listener and ConfigBean fields are
 * shared across these steps.
 */
package com.selrario.classroom.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fancy.rxretrofit.HttpClient;
import com.fancy.rxretrofit.callback.BaseCallBack;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;
import com.selrario.classroom.activity.BindPhoneActivity;
import com.selrario.classroom.bean.ConfigBean;
import com.selrario.classroom.bean.LoginInfo;
import com.selrario.classroom.bean.UserDetailBean;
import com.selrario.classroom.bean.jumpbean.CourseDetailKey;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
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
import com.selrario.classroom.utils.TencentLicenceManager;
import com.selrario.classroom.utils.ToastUtils;
import com.selrario.classroom.web.XWebView3Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 用来接收处理微信主动发起(如分享到朋友圈等)的请求结果，这里处理登陆的回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Compared with BaseResp.getType() in onResp: 1 selects the branch that casts to SendAuth.Resp
     * for login or binding, and 2 selects the share branch, which only falls through to finish.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;   // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2;   // 分享
    /**
     * Created and registered in onCreate; onActivityResult and onNewIntent pass their intents
     * through it, so both rely on onCreate having run.
     */
    private IWXAPI api;

    /**
     * Registers with EventBus so that a FINISH_LOGIN_ACTIVITY event can close this screen, lets
     * the WeChat SDK dispatch the launching intent to onReq or onResp, then prepares the one-click
     * phone login SDK. Calling finish() on an unhandled intent does not end onCreate, so the
     * config parsing and sdkInit below still run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // An exception from handleIntent is only printed; the activity stays open and setup
        // continues.
        try {
            if (!api.handleIntent(getIntent(), this)) {
                Logger.e("参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requires a config_bean JSON saved earlier in SPUtil; configBean is kept because
        // thirdLogin later reads its one-click switch.
        String oneKeyLoginKey = SPUtil.getString("config_bean");
        configBean = GsonUtil.GsonToBean(oneKeyLoginKey, ConfigBean.class);
        String androidAliYunOneClickKey = configBean.getAndroid_aliyun_one_click_login_key();
        // 配置里的密钥前两段顺序是对调的，这里还原
        androidAliYunOneClickKey = androidAliYunOneClickKey.substring(10, 20) + androidAliYunOneClickKey.substring(0, 10) + androidAliYunOneClickKey.substring(20);
        // The key passed in has its first two ten-character blocks swapped back, so a stored value
        // shaped AAAAAAAAAABBBBBBBBBBrest becomes BBBBBBBBBBAAAAAAAAAArest. The stored key must be
        // at least 20 characters long, or substring throws StringIndexOutOfBoundsException.
        sdkInit(androidAliYunOneClickKey);
    }

    /**
     * Hands any result returned to this activity to the WeChat SDK, so a response carried in that
     * Intent reaches onResp.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.handleIntent(data, this);
    }

    /**
     * When this instance receives another WeChat callback, setIntent replaces the stored intent
     * before the SDK dispatches it, and the screen closes right after dispatch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    /**
     * Mirrors the isRegistered check in onCreate, so unregistering happens only while the
     * subscription is active.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 收到类型为11的事件时关闭页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyEvent event) {
        // A FINISH_LOGIN_ACTIVITY event from any sender closes this screen, including the one
        // getUserDetail in this class posts; other event types are ignored.
        switch (event.getType()) {
            case MyEvent.FINISH_LOGIN_ACTIVITY:
                finish();
                break;
        }
    }


    /**
     * Handles requests that WeChat starts, such as a user opening a shared course message:
     * messageExt is parsed as CourseDetailKey JSON and the course page opens with its id. Any
     * other request type only closes this screen.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX &&
                baseReq instanceof ShowMessageFromWX.Req) {
            String extInfo;
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
            extInfo = showReq.message.messageExt;
            CourseDetailKey keyBean = GsonUtil.GsonToBean(showReq.message.messageExt, CourseDetailKey.class);
            Logger.e("WXEntryActivity  extinfo = " + extInfo);
            Intent intent = new Intent(WXEntryActivity.this, CoursesDetailActivity.class);
            TencentLicenceManager.ensure(this);
            intent.putExtra("course_id", keyBean.getId());
            // Invite and promotion codes are kept mutually exclusive: each non-empty one clears
            // the other. If both are present, the promotion check runs second, so inviteCode X
            // with promotionCode Y ends as invite "" and promotion Y.
            if (!TextUtils.isEmpty(keyBean.getInviteCode())) {
                SPUtil.put("share_user_invite_code", keyBean.getInviteCode());
                SPUtil.put("share_user_promotion_code", "");
            }
            if (!TextUtils.isEmpty(keyBean.getPromotionCode())) {
                SPUtil.put("share_user_invite_code", "");
                SPUtil.put("share_user_promotion_code", keyBean.getPromotionCode());
            }
            startActivity(intent);
        }
        finish();
    }

    //请求回调结果处理
    @Override
    public void onResp(BaseResp baseResp) {

        int type = baseResp.getType();
        // Only ERR_OK is acted on; cancellations and errors fall to default and just close the
        // screen.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (type) {
                    // The state string set by the sender of the authorization request picks the
                    // branch: skit_wx_login starts a login, skit_wx_band starts a binding, and any
                    // other state just finishes.
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到微信返回的code
                        String code = ((SendAuth.Resp) baseResp).code;
                        String stateAuth = ((SendAuth.Resp) baseResp).state;
                        if (stateAuth.equals("skit_wx_login")) {
                            // third_code is read again by thirdLogin's unbound branch and by
                            // thirdOneKeyBind, so it is saved before thirdLogin runs.
                            SPUtil.put("third_code", code);
                            thirdLogin(code);
                            //页面由登录流程自行关闭
                            return;
                        } else if (stateAuth.equals("skit_wx_band")) {
                            //绑定微信
                            thirdBind(code);
                        }
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        //分享结果
                        break;
                    case ConstantsAPI.COMMAND_LAUNCH_MINI_PROGRAM:
                        String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg; // 对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
                        break;
                }
                break;
            default:
                break;
        }
        // Reached for every outcome except the skit_wx_login branch, which returns above and
        // leaves closing to the login flow.
        finish();
    }

    private String accessToken;
    private String openid;
    private String unionid;
    private String mRecommendCode;

    /***
     *  第三方登录
     *
     *  未绑定手机号时进入绑定手机号流程
     * @param code
     */
    private void thirdLogin(String code) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "1");
        jsonObject.put("code", code);
        jsonObject.put("source", "android");
        jsonObject.put("client_os", DeviceOnlyIdUtil.getSystemVersion());
        jsonObject.put("client_device", DeviceOnlyIdUtil.getSystemModel());
        jsonObject.put("client_version", DeviceOnlyIdUtil.getAppVersion(this));
        // The reply decides the route: missing data or a missing is_bind closes the screen,
        // is_bind "1" completes the login, and any other value starts phone binding.
        HttpClient.request(Api.Companion.getInstance().thirdLogin(jsonObject), new BaseCallBack<BaseModle<LoginInfo>>(this) {
            @Override
            protected void onObtain(Response<BaseModle<LoginInfo>> response) {
                if (response == null || response.body() == null || response.body().getData() == null || response.body().getData().is_bind() == null) {
                    finish();
                    return;
                }
                LoginInfo bean1 = response.body().getData();
                // For an already bound account, LoginResultHandler receives a callback that closes
                // the one-click auth page held in mPhoneNumberAuthHelper and then this activity.
                if (bean1.is_bind().equals("1")) {
                    //已经绑定手机号
                    LoginResultHandler.handleLoginResponse(WXEntryActivity.this, bean1, 1, new Runnable() {
                        @Override
                        public void run() {
                            mPhoneNumberAuthHelper.quitLoginPage();
                            finish();
                        }
                    });
                } else {
                    //未绑定手机号
                    mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(WXEntryActivity.this, null);
                    LoginInfo bean = response.body().getData();
                    // The open id and access token are stored under open_id and Tokegn because
                    // thirdOneKeyBind, which runs later from the token listener, reads them from
                    // SPUtil rather than from this response.
                    SPUtil.put("open_id", bean.getOpenid());
                    String access_token = bean.getAccess_token();
                    SPUtil.put("Tokegn", access_token);
                    String openid = bean.getOpenid();

                    String thirdCode = SPUtil.getString("third_code");
                    // When the one-click switch is 1 and the environment check passes, the
                    // one-click page opens and gets these extras in an Intent with no target
                    // class, handed to BaseUIConfig. In both other cases, BindPhoneActivity opens
                    // with the same four extras and this screen closes.
                    if (configBean.getApp_one_click_login_open() == 1) {
                        if (!mPhoneNumberAuthHelper.checkEnvAvailable()) {
                            SPUtil.put("third_login_type", "1");
                            Intent intent2 = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                            intent2.putExtra("third_type", "1");
                            intent2.putExtra("third_openid", openid);
                            intent2.putExtra("third_access_token", access_token);
                            intent2.putExtra("third_code", thirdCode);
                            startActivity(intent2);
                            finish();
                        } else {
                            SPUtil.put("third_login_type", "1");
                            Intent intent = new Intent();
                            intent.putExtra("third_type", "1");
                            intent.putExtra("third_openid", openid);
                            intent.putExtra("third_access_token", access_token);
                            intent.putExtra("third_code", thirdCode);
                            // This branch leaves the activity open; closing is left to the token
                            // listener in sdkInit or to thirdOneKeyBind's callbacks.
                            initOneKeyLogin("本机一键绑定", "验证码绑定", 1, intent);
                        }

                    } else {
                        SPUtil.put("third_login_type", "1");
                        Intent intent2 = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                        intent2.putExtra("third_type", "1");
                        intent2.putExtra("third_openid", openid);
                        intent2.putExtra("third_access_token", access_token);
                        intent2.putExtra("third_code", thirdCode);
                        startActivity(intent2);
                        finish();
                    }
                }
            }

            @Override
            protected void onLose(Response<BaseModle<LoginInfo>> response, String errorMsg, int code) {
                finish();
            }
        });
    }

    /**
     * 微信第三方绑定
     *
     * @param code
     */
    private void thirdBind(String code) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "1");
        jsonObject.put("code", code);
        // A result is reported only when the HTTP status is 200. Body code 200001 counts as
        // success: it shows a toast and posts bind-info and task-info refresh events through
        // EventBus. Any other body code shows the server's message.
        HttpClient.request(Api.Companion.getInstance().userThirdBind(jsonObject), new BaseCallBack<BaseModle<Void>>(this) {
            @Override
            protected void onObtain(Response<BaseModle<Void>> response) {
                if (response.raw().code() == 200) {
                    if (response.body().getCode() == 200001) {
                        ToastUtils.showTextToast("微信绑定成功");
                        EventBus.getDefault().post(new MyEvent(MyEvent.REFRESH_BIND_INFO));
                        EventBus.getDefault().post(new MyEvent(MyEvent.REFRESH_BLACK_BEAN_TASK_INFO));
                    } else {
                        Toast.makeText(WXEntryActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            protected void onLose(Response<BaseModle<Void>> response, String errorMsg, int code) {

            }
        });
    }


    /**
     * Completes one-click binding. The result from getResultWithToken is parsed as OnekeyBean, and
     * its token is sent to the same login endpoint thirdLogin uses, together with the open id,
     * access token and WeChat code stored earlier by onResp and thirdLogin. A reply with a
     * non-null is_bind goes to LoginResultHandler, whose callback closes the screen; a missing
     * is_bind or a failed request also closes it.
     */
    private void thirdOneKeyBind(String result) {
        OnekeyBean onekeyBean = GsonUtil.GsonToBean(result, OnekeyBean.class);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile_access_token", onekeyBean.getToken());
        jsonObject.put("source", "android");
        jsonObject.put("openid", SPUtil.getString("open_id"));
        jsonObject.put("access_token", SPUtil.getString("Tokegn"));
        jsonObject.put("code", SPUtil.getString("third_code"));
        jsonObject.put("type", 1);
        jsonObject.put("client_os", DeviceOnlyIdUtil.getSystemVersion());
        jsonObject.put("client_device", DeviceOnlyIdUtil.getSystemModel());
        jsonObject.put("client_version", DeviceOnlyIdUtil.getAppVersion(this));
        HttpClient.request(Api.Companion.getInstance().thirdLogin(jsonObject), new BaseCallBack<BaseModle<LoginInfo>>(this) {
            @Override
            protected void onObtain(Response<BaseModle<LoginInfo>> response) {
                if (response == null || response.body() == null || response.body().getData() == null || response.body().getData().is_bind() == null) {
                    finish();
                    return;
                }
                LoginInfo bean1 = response.body().getData();
                LoginResultHandler.handleLoginResponse(WXEntryActivity.this, bean1, 1, new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @Override
            protected void onLose(Response<BaseModle<LoginInfo>> response, String errorMsg, int code) {
                finish();
            }
        });
    }

    //====================================================================================一键登录====================================================================================


    private ConfigBean configBean;
    private ProgressDialog mProgressDialog;

    public void showLoadingDialog(String text) {
    }

    public void hideLoadingDialog() {
    }

    /**
     * Shared by sdkInit, thirdLogin and oneKeyLogin, each of which reassigns it from
     * PhoneNumberAuthHelper.getInstance. Later calls such as quitLoginPage act on whichever
     * instance was assigned last.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Created once in sdkInit and passed again in oneKeyLogin, so token results still reach the
     * handlers below after thirdLogin fetched the helper with a null listener.
     */
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;
    private final static String TAG = "OneKeyLoginActivity";

    /**
     * 初始化一键登录参数
     *
     * @param authSdkInfo
     */
    public void sdkInit(String authSdkInfo) {
        // The listener is built before getInstance below receives it; onCreate calls this once
        // with the reordered key.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                Log.e(TAG, "获取token成功");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only the codes checked here change anything: 600001 is only logged, while
                    // 600000 passes the token on and detaches the listener so later results are
                    // not handled again. Other success codes are ignored.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Code 700000 only closes this screen, and any other failure opens Login2Activity and
            // closes this one. If the payload cannot be parsed, neither branch runs, but the auth
            // page is still quit and the listener detached below.
            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        Intent intent = new Intent(WXEntryActivity.this, Login2Activity.class);
                        startActivityForResult(intent, 1002);
                        WXEntryActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);

        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        // Set here in onCreate, before thirdLogin and oneKeyLogin call checkEnvAvailable or
        // getLoginToken on the helper.
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSdkInfo);

    }

    /**
     * 处理获取的token
     *
     * @param token
     */
    public void getResultWithToken(String token) {
        // MockRequest.getPhoneNumber runs on an ExecutorManager thread, off the main thread. Its
        // result is posted back with runOnUiThread, so quitting the auth page and starting
        // thirdOneKeyBind happen on the main thread.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                String result = MockRequest.getPhoneNumber(token);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPhoneNumberAuthHelper.quitLoginPage();
                        thirdOneKeyBind(result);
                    }
                });
            }
        });
    }

    /**
     * The Intent carries the WeChat identity extras into BaseUIConfig, which is built in mode 0
     * with the current helper. mUIConfig has to exist before oneKeyLogin calls configAuthPage on
     * it.
     */
    void initOneKeyLogin(String markTitle, String markButtonText, int markButtonTextId, Intent oneIntent) {
        mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper, markTitle, markButtonText, markButtonTextId, oneIntent);
        oneKeyLogin();
    }

    /**
     * Checks the environment on the helper that thirdLogin obtained with a null listener. If it
     * passes, an application-context instance that carries mTokenResultListener replaces it, so
     * the token outcome reaches sdkInit's handlers. If the environment is unusable, it falls back
     * to Login2Activity with request code 1002 and does not close this screen.
     */
    private void oneKeyLogin() {

        //判断当前的网络环境是否支持一键登录
        boolean verifyEnable = mPhoneNumberAuthHelper.checkEnvAvailable();
        if (verifyEnable) {
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
            // The auth page is configured and its display options are set before
            // getLoginToken(5000) opens it; per getLoginToken's parameter, the timeout is 5000 ms.
            mUIConfig.configAuthPage();
            mPhoneNumberAuthHelper.userControlAuthPageCancel();
            mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
            mPhoneNumberAuthHelper.keepAllPageHideNavigationBar();
            mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
            //拉起授权页并获取token
            getLoginToken(5000);
        } else {
            Intent intent1 = new Intent(this, Login2Activity.class);
            startActivityForResult(intent1, 1002);
        }
    }


    /**
     * 获取登录Token
     *
     * @param timeOut 超时时间,单位毫秒
     */
    void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    /**
     * 获取用户信息
     */
    private void getUserDetail() {
        // Stores the user's id, nickname, avatar and invite code in SPUtil and registers the user
        // id as a push alias. It then posts USER_LOGIN_SUCCESS and FINISH_LOGIN_ACTIVITY; the
        // second event also reaches this activity's onEvent. A failed request or empty data leaves
        // the screen open.
        HttpClient.request(Api.Companion.getInstance().userDetail(), new BaseCallBack<BaseModle<UserDetailBean>>(this) {
            @Override
            protected void onObtain(Response<BaseModle<UserDetailBean>> response) {
                if (response != null && response.body() != null && response.body().getData() != null) {
                    UserDetailBean bean = response.body().getData();
                    SPUtil.put("userId", bean.getUser_id());
                    SPUtil.put("user_nickname", bean.getNickname());
                    SPUtil.put("user_face_url", bean.getAvatar());
                    SPUtil.put("user_invite_code", bean.getInvite_code());
                    PushAgent.getInstance(WXEntryActivity.this).addAlias(bean.getUser_id(), "xhkt", (b, s) -> {
                    });
                    EventBus.getDefault().post(new MyEvent(MyEvent.USER_LOGIN_SUCCESS));
                    EventBus.getDefault().post(new MyEvent(MyEvent.FINISH_LOGIN_ACTIVITY));
                    // is_rejump_xwebview is a one-shot flag: when it is set, XWebView3Activity
                    // opens once and the flag is cleared.
                    if (SPUtil.getBoolean("is_rejump_xwebview")) {
                        Intent intent = new Intent(WXEntryActivity.this, XWebView3Activity.class);
                        startActivity(intent);
                        SPUtil.put("is_rejump_xwebview", false);
                    }

                    mPhoneNumberAuthHelper.quitLoginPage();
                    finish();
                }
            }

            @Override
            protected void onLose(Response<BaseModle<UserDetailBean>> response, String errorMsg, int code) {

            }
        });
    }
}
