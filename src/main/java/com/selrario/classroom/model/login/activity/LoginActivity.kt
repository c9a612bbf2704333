/*
 * Runs the login screen. One click handler serves two layouts: an agreement toggle, a
 * phone/password form, WeChat, QQ and a phone-number one-click flow. Each login is sent through
 * HttpClient with a closure class that handles the response. Password, WeChat and QQ logins stay
 * blocked until isAgree is true. When WeChat or QQ cannot be used, initOnekeyMode records why and
 * the one-click flow starts instead; that flow needs mPhoneNumberAuthHelper from sdkInit, or it
 * falls back to Login2Activity. A successful one-click token is turned into a result string off
 * the UI thread, then routed by isFromType to thirdLogin2 or authOneClickLogin.
 */
package com.selrario.classroom.model.login.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast

import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.com.aliqin.mytel.OnekeyBean
import com.selrario.classroom.thirdext.com.aliqin.mytel.config.BaseUIConfig
import com.selrario.classroom.thirdext.com.aliqin.mytel.uitls.ExecutorManager
import com.selrario.classroom.thirdext.com.aliqin.mytel.uitls.MockRequest
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DeviceOnlyIdUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.wxapi.WeChatUtil

import kotlinx.android.synthetic.main.activity_login_third.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Ids with and without the 2 suffix belong to the two layouts and share each branch of onClick, so
 * both sets of controls behave the same.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {
    internal val TAG = "OneKeyLoginActivity"
    /**
     * Built in sdkInit and passed to PhoneNumberAuthHelper.getInstance both there and again in
     * oneKeyLogin, so the callbacks stay the same after the helper is re-fetched.
     */
    private var mTokenResultListener: TokenResultListener? = null

    private var mTencent: Tencent? = null

    /**
     * Null until sdkInit runs; oneKeyLogin treats null as no one-click support, while the token
     * callbacks dereference it with !!.
     */
    internal var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * Set just before each initOneKeyLoginUI call; oneKeyLogin reads it only to pick a toast, and
     * NORMAL shows none.
     */
    internal var initOnekeyMode = OnekeyMode.NORMAL

    // 1 and 2 route the one-click result to thirdLogin2, anything else to authOneClickLogin
    internal var isFromType = 0

    internal var token: String? = null
    internal var tokenType: String? = null


    override fun onResume() {
        super.onResume()
        // mUIConfig is null until initOneKeyLoginUI first runs, so the safe call skips this until
        // a one-click page has been set up.
        mUIConfig?.onResume()
    }

    override fun loadViewLayout() {
        // The Tencent instance is created before the layout; loginQQ and onActivityResult both
        // depend on it and on the shared listener.
        mTencent =
            Tencent.createInstance("YOUR_QQ_APP_ID", application, "com.selrario.classroom.android7.fileprovider")
        setContentView(R.layout.activity_login_third)

        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setHead_title(8)
        iv_left.setOnClickListener(this)
        wechat_login.setOnClickListener(this)
        qq_login.setOnClickListener(this)
        tv_agreement.setOnClickListener(this)
        tv_privacy.setOnClickListener(this)
        iv_agree.setOnClickListener(this)
        iv_phone.setOnClickListener(this)
        iv_phone2.setOnClickListener(this)

        // The ll_test block is shown only when both AuditUtil checks are true; otherwise it keeps
        // its layout visibility.
        if (AuditUtil.isMeizuDevices && AuditUtil.isMeizuAudit()) {
            ll_test.visibility = View.VISIBLE
        }

        iv_left2.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
        iv_eye.setOnClickListener(this)
        iv_agree2.setOnClickListener(this)
        tv_agreement2.setOnClickListener(this)
        tv_privacy2.setOnClickListener(this)
    }

    /**
     * Two independent requests; their results are handled entirely by their closures, so neither
     * waits for the other.
     */
    override fun loadData() {
        getConfig()
        getAreaTree()
    }

    /**
     * Stays null until assigned; while null, the agreement links pass a null url and the phone
     * icons open Login2Activity.
     */
    internal var configBean: ConfigBean? = null
    private fun getConfig() {
        val config = Api.getInstance().getConFigInfo()
        HttpClient.request(config, LoginActivityGetConfigClosure(this, mContext))
    }

    /**
     * Consent starts unchecked, so the first WeChat, QQ or password attempt shows the agreement
     * hints.
     */
    private var isAgree = false
    private var isShowPsd = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_agree, R.id.iv_agree2 -> {
                // Both icons change together so the two layouts show the same state; the hints are
                // hidden when agreeing but are not shown again when unchecking.
                isAgree = !isAgree
                if (isAgree) {
                    iv_agree.setImageResource(R.mipmap.login_agree_selected)
                    iv_agree2.setImageResource(R.mipmap.login_agree_selected)
                    iv_agree_intro.visibility = View.GONE
                    iv_agree_intro2.visibility = View.GONE
                } else {
                    iv_agree.setImageResource(R.drawable.login_agree_unselected)
                    iv_agree2.setImageResource(R.drawable.login_agree_unselected)
                }
            }

            R.id.iv_left, R.id.iv_left2 -> {
                finish()
            }

            R.id.tv_privacy, R.id.tv_privacy2 -> {
                val intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url", configBean?.privacy_agreement)
                intent.putExtra("title", "隐私协议")
                startActivity(intent)
            }

            R.id.tv_agreement, R.id.tv_agreement2 -> {
                val intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url", configBean?.service_agreement)
                intent.putExtra("title", "服务协议")
                startActivity(intent)
            }

            R.id.iv_eye -> {
                isShowPsd = !isShowPsd
                if (isShowPsd) {
                    iv_eye.setImageResource(R.mipmap.eye_open)
                    et_psd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    iv_eye.setImageResource(R.mipmap.eye_close)
                    et_psd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Swapping the transformation method can move the cursor, so it is put back after
                // the last character.
                et_psd.setSelection(et_psd.text.length)
            }

            R.id.tv_confirm -> {
                // Repeated taps on confirm are filtered by ButtonUtils before any validation runs.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    checkPsdLogin()
                }
            }

            R.id.wechat_login -> {
                if (!isAgree) {
                    iv_agree_intro.visibility = View.VISIBLE
                    iv_agree_intro2.visibility = View.VISIBLE
                    return
                }

                wxLogin()
            }

            R.id.qq_login -> {
                if (!isAgree) {
                    iv_agree_intro.visibility = View.VISIBLE
                    iv_agree_intro2.visibility = View.VISIBLE
                    return
                }
                // Without a usable QQ client, the mode becomes QQ_ERROR and the one-click flow
                // starts, which then shows the QQ-specific toast.
                if (!JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                    initOnekeyMode = OnekeyMode.QQ_ERROR
                    initOneKeyLoginUI("本机一键登录/注册", "验证码登录")
                    return
                }
                if (mTencent?.isSessionValid()!!) {
                } else {
                    loginQQ()
                }
            }

            R.id.iv_phone, R.id.iv_phone2 -> {
                // One-click is offered only when the config reports app_one_click_login_open equal
                // to 1; a value of 0, or no config yet, opens Login2Activity.
                if (configBean != null && configBean?.app_one_click_login_open == 1) {
                    initOnekeyMode = OnekeyMode.NORMAL
                    initOneKeyLoginUI("本机一键登录/注册", "验证码登录")
                } else {
                    startActivity(Intent(mContext, Login2Activity::class.java))
                }
            }
        }
    }

    /**
     * Receives the QQ login result. onComplete treats the response as a JSONObject, stores openid
     * and access_token under "open_id" and "Tokegn" (the keys thirdLogin2 reads for isFromType 1),
     * then calls thirdLogin. Errors, cancels and warnings do nothing, so the screen stays as it
     * was.
     */
    private val listener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            val jsonObject = response as JSONObject
            val openId = jsonObject.get("openid").toString()
            val accessToken = jsonObject.get("access_token").toString()
            SPUtil.put("open_id", openId)
            SPUtil.put("Tokegn", accessToken)
            thirdLogin(openId, accessToken)
        }

        override fun onError(e: UiError?) {}

        override fun onCancel() {}

        override fun onWarning(i: Int) {
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ login returns through an activity result; forwarding it here is what makes the
        // listener's onComplete fire.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
    }

    override fun initImmersionBar(green: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Lets other screens close this one by posting FINISH_LOGIN_ACTIVITY; it is handled on the
     * main thread because it calls finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.FINISH_LOGIN_ACTIVITY -> {
                finish()
            }
        }
    }


    /**
     * Sends source "2", unlike the login requests, which send "android"; the closure gets only the
     * context, not the activity.
     */
    private fun getAreaTree() {
        val params = com.alibaba.fastjson.JSONObject()
        params["source"] = "2"
        val areaTree = Api.getInstance().getAreaTree(params)
        HttpClient.request(areaTree, LoginActivityGetAreaTreeClosure(mContext))
    }

    /**
     * Checks run in order: consent, then phone format, then a non-empty password. The first
     * failure shows hints or a toast and stops, so psdLogin only runs with all three passing.
     */
    private fun checkPsdLogin() {
        if (!isAgree) {
            iv_agree_intro.visibility = View.VISIBLE
            iv_agree_intro2.visibility = View.VISIBLE
            return
        }
        if (!PhoneUtils.isPhoneSimple(et_phone.text.toString())) {
            ToastUtils.showToastSafe("请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(et_psd.text.toString())) {
            ToastUtils.showToastSafe("请输入密码")
            return
        }
        psdLogin()
    }

    /**
     * Builds a type "1" login with the typed phone and password plus device details; the request
     * is started with loading, and the response goes to LoginActivityPsdLoginClosure.
     */
    private fun psdLogin() {
        val params = com.alibaba.fastjson.JSONObject()
        params["phone"] = et_phone.text.toString()
        params["type"] = "1"
        params["password"] = et_psd.text.toString()
        params["source"] = "android"
        params["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        params["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        params["client_version"] = DeviceOnlyIdUtil.getAppVersion(mContext)

        val login = Api.getInstance().login(params)
        HttpClient.request(loading, login, LoginActivityPsdLoginClosure(this))
    }

    /**
     * Registers with WeChat on each call. If the client is missing, a toast is shown and nothing
     * else happens. If it is installed but canReallyUseWeChat fails, the flow switches to
     * one-click with WECHAT_ERROR. Otherwise it sends an auth request with the snsapi_userinfo
     * scope.
     */
    private fun wxLogin() {
        iwxapi = WeChatUtil.regToWx(mContext)
        if (!iwxapi?.isWXAppInstalled!!) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        if (canReallyUseWeChat(mContext)) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "skit_wx_login"
            iwxapi?.sendReq(req)
        } else {
            initOnekeyMode = OnekeyMode.WECHAT_ERROR
            initOneKeyLoginUI("本机一键登录/注册", "验证码登录")
        }
    }

    private var iwxapi: IWXAPI? = null


    /**
     * Internal so other code in the module can fill them; thirdLogin2 sends openId and accessToken
     * when isFromType is 2.
     */
    internal var accessToken: String? = null
    internal var expiresIn: Int? = null
    internal var openId: String? = null

    private var code: String? = null

    /**
     * Returns true only if an activity resolves for the com.tencent.mm ShareImgUI component; any
     * exception during the query counts as false.
     */
    fun canReallyUseWeChat(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
        } catch (e: java.lang.Exception) {
            return false
        }
    }

    /**
     * Starts QQ login with the "all" scope; its result reaches the listener through
     * onActivityResult.
     */
    private fun loginQQ() {
        if (mTencent != null) {
            mTencent?.login(this, "all", listener)
        }
    }

    /**
     * Sends a type "2" third-party login with the openid and access token from the QQ listener;
     * the closure also receives both values and the context.
     */
    private fun thirdLogin(openId: String?, ts: String?) {
        val params = com.alibaba.fastjson.JSONObject()
        params["type"] = "2"
        params["openid"] = openId
        params["source"] = "android"
        params["access_token"] = ts
        params["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        params["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        params["client_version"] = DeviceOnlyIdUtil.getAppVersion(this)

        val login = Api.getInstance().thirdLogin(params)
        HttpClient.request(login, LoginActivityThirdLoginClosure(this, openId, ts, mContext))
    }


    /**
     * Internal and not called within this class, so callers elsewhere in the module can fetch user
     * details with the loading indicator.
     */
    internal fun getUserDetail() {
        HttpClient.request(
            loading,
            Api.getInstance().userDetail(), LoginActivityGetUserDetailClosure(this)
        )
    }

    /**
     * Creates the token listener first, then obtains the helper with it, turns on the SDK logger
     * and passes secretInfo. It must run before initOneKeyLoginUI, or oneKeyLogin finds no helper
     * and falls back to Login2Activity.
     */
    fun sdkInit(secretInfo: String?) {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                hideLoadingDialog()
                Log.e(TAG, "获取token成功")
                try {
                    val tokenRet = TokenRet.fromJson(s)

                    // Code 600001 is only logged. Code 600000 starts the phone-number exchange and
                    // detaches the listener, so later callbacks do not repeat the exchange; a
                    // parse error is printed and ignored.
                    if ("600001" == tokenRet.code) {
                        Log.i(TAG, "唤起授权页成功")
                    }

                    if ("600000" == tokenRet.code) {
                        Log.i(TAG, "获取token成功")
                        getResultWithToken(tokenRet.token)
                        mPhoneNumberAuthHelper!!.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Code 700000 finishes this activity, and any other parseable code opens
            // Login2Activity with request 1002. If parsing throws, neither happens. In every case
            // the auth page is closed and the listener detached.
            override fun onTokenFailed(s: String) {
                Log.e(TAG, "获取token失败：$s")

                hideLoadingDialog()
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    if ("700000" == tokenRet?.code) {
                        finish()
                    } else {
                        val intent = Intent(this@LoginActivity, Login2Activity::class.java)
                        startActivityForResult(intent, 1002)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mPhoneNumberAuthHelper!!.quitLoginPage()
                mPhoneNumberAuthHelper!!.setAuthListener(null)
            }
        }
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
    }


    /**
     * Uses mode 0 and no bind Intent.
     */
    fun initOneKeyLoginUI(loginText: String, switchText: String) {
        initOneKeyLoginUI(loginText, switchText, 0, null)
    }

    /**
     * Rebuilds mUIConfig for the current helper and texts on every call, then starts oneKeyLogin,
     * which relies on mUIConfig being set here.
     */
    internal fun initOneKeyLoginUI(
        loginText: String?,
        switchText: String?,
        mode: Int,
        bindExtra: Intent?
    ) {
        mUIConfig = BaseUIConfig.init(
            0,
            this,
            mPhoneNumberAuthHelper,
            loginText,
            switchText,
            mode,
            bindExtra
        )
        oneKeyLogin()
    }


    /**
     * If there is no helper or the environment check fails, the mode picks a toast suggesting code
     * login, and Login2Activity opens with request 1002. Example: QQ_ERROR in an unsupported
     * environment shows the QQ toast, then opens Login2Activity.
     */
    private fun oneKeyLogin() {
        if (mPhoneNumberAuthHelper == null || !mPhoneNumberAuthHelper!!.checkEnvAvailable()) {
            if (initOnekeyMode == OnekeyMode.QQ_ERROR) {
                ToastUtils.showToastSafe("当前环境不支持QQ登录，请使用验证码登录")
            }
            if (initOnekeyMode == OnekeyMode.WECHAT_ERROR) {
                ToastUtils.showToastSafe("当前环境不支持微信登录，请使用验证码登录")
            }
            startActivityForResult(Intent(this@LoginActivity, Login2Activity::class.java), 1002)
            return
        }

        // When one-click is available, the error modes get a toast pointing to one-click login
        // instead.
        if (initOnekeyMode == OnekeyMode.QQ_ERROR) {
            ToastUtils.showToastSafe("当前环境不支持QQ登录，请使用本机一键登录")
        }
        if (initOnekeyMode == OnekeyMode.WECHAT_ERROR) {
            ToastUtils.showToastSafe("当前环境不支持微信登录，请使用本机一键登录")
        }
        // Re-fetched with the application context, using the same listener that sdkInit created.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(
            applicationContext, mTokenResultListener
        )
        mUIConfig!!.configAuthPage()

        //设置用户点击返回按钮效果，详细信息见delegate的相关回调方法
        mPhoneNumberAuthHelper?.userControlAuthPageCancel()
        //设置横屏模式开关，开关true开启屏幕旋转，开关false关闭屏幕旋转
        mPhoneNumberAuthHelper?.keepAuthPageLandscapeFullSreen(true)

        //使页面隐藏虚拟按键
        mPhoneNumberAuthHelper?.keepAllPageHideNavigationBar()

        //设置授权页面点中协议框扩大范围开关，建议使用
        mPhoneNumberAuthHelper?.expandAuthPageCheckedScope(true)
        // Requests the token with a timeout of 5000, which also shows the loading hint.
        getLoginToken(5000)
    }

    /**
     * Needs mPhoneNumberAuthHelper to be non-null, because the !! throws otherwise.
     */
    fun getLoginToken(timeOut: Int) {
        mPhoneNumberAuthHelper!!.getLoginToken(this, timeOut)
        showLoadingDialog("正在唤起授权页")
    }

    private var mProgressDialog: ProgressDialog? = null
    fun showLoadingDialog(hintText: String?) {
    }

    fun hideLoadingDialog() {
    }

    private var mUIConfig: BaseUIConfig? = null

    /**
     * MockRequest.getPhoneNumber runs on an ExecutorManager thread, then the UI work is posted
     * back. The auth page is closed, and isFromType 1 or 2 goes to thirdLogin2; any other value,
     * such as the default 0, goes to authOneClickLogin.
     */
    fun getResultWithToken(token: String?) {
        ExecutorManager.run {
            val phoneNumber = MockRequest.getPhoneNumber(token)
            runOnUiThread {
                mPhoneNumberAuthHelper?.quitLoginPage()
                if (isFromType == 1 || isFromType == 2) {
                    thirdLogin2(phoneNumber)
                } else {
                    authOneClickLogin(phoneNumber)
                }
            }
        }
    }

    /**
     * Takes the third component of the parsed OnekeyBean as the mobile token. For isFromType 2 it
     * adds the openId and accessToken fields. For 1 it adds the values stored under "open_id" and
     * "Tokegn" plus code. type is sent as the Int isFromType, not as a string.
     */
    private fun thirdLogin2(result: String) {
        val access_token = GsonUtil.GsonToBean(result, OnekeyBean::class.java).component3()
        val params = com.alibaba.fastjson.JSONObject()
        params["mobile_access_token"] = access_token
        params["source"] = "android"
        if (isFromType == 2) {
            params["openid"] = openId
            params["access_token"] = accessToken
        }
        if (isFromType == 1) {
            params["openid"] = SPUtil.getString("open_id")
            params["access_token"] = SPUtil.getString("Tokegn")
            params["code"] = code
        }
        params["type"] = isFromType
        params["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        params["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        params["client_version"] = DeviceOnlyIdUtil.getAppVersion(this)

        val login = Api.getInstance().thirdLogin(params)
        HttpClient.request(login, LoginActivityThirdLogin2Closure(this))
    }


    private var json: String? = null
    private var userID: String? = null
    private var userSig: String? = null
    /**
     * Takes the same third OnekeyBean component as thirdLogin2, but sends it as access_token to
     * the one-click endpoint, without openid or type.
     */
    private fun authOneClickLogin(result: String) {
        val access_token = GsonUtil.GsonToBean(result, OnekeyBean::class.java).component3()
        val params = com.alibaba.fastjson.JSONObject()
        params["access_token"] = access_token
        params["source"] = "android"
        params["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        params["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        params["client_version"] = DeviceOnlyIdUtil.getAppVersion(this)

        val login = Api.getInstance().authOneClickLogin(params)
        HttpClient.request(login, LoginActivityAuthOneClickLoginClosure(this))
    }
}
