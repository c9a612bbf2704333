/*
 * Drives a phone-number login screen with two modes, password and SMS code, switched by two tab
 * labels and tracked in type. Taps arrive in onClick, which routes the confirm button through
 * checkPsdLogin or checkVerCodeLogin to psdLogin or verCodeLogin. Each successful login saves the
 * returned token with SPUtil and then calls getUserDetail, which caches the profile, posts login
 * events over EventBus and closes the screen. After getVerCode succeeds, a countdown run by
 * mHandler locks the send-code button. Saved config comes from SPUtil, and loadData makes a
 * request for area data.
 */
package com.selrario.classroom.model.login.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import com.umeng.message.PushAgent
import com.selrario.classroom.R
import com.selrario.classroom.activity.ForgetPsdActivity
import com.selrario.classroom.activity.RegistActivity
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.CityAreaBean
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DeviceOnlyIdUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.web.XWebView3Activity

import kotlinx.android.synthetic.main.activity_login_test.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

class LoginTestActivity : BaseActivity(), View.OnClickListener {
    private var mTencent: Tencent? = null
    private var json: String? = null
    private var configBean: ConfigBean? = null
    /**
     * Consent state toggled by iv_agree; both login checks refuse to go on while it is false.
     */
    private var isAgree: Boolean = false
    /**
     * Current mode, TYPE_PSD or TYPE_VER_CODE. Only initAccountLogin and initVerCodeLogin set it,
     * and it is read when tv_confirm is tapped to pick which check runs.
     */
    private var type: Int = 1
    /**
     * Whether the password is shown as plain text; it starts false, which matches a masked field.
     */
    private var isShowPsd:Boolean = false

    companion object {
        const val TYPE_PSD: Int = 1
        const val TYPE_VER_CODE: Int = 2
    }


    override fun loadViewLayout() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.application, "com.selrario.classroom.android7.fileprovider")
        setContentView(R.layout.activity_login_test)
        // The isRegistered guard keeps EventBus from getting a second register call, which it
        // rejects with an exception, if this method runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setHead_title(8)
        tv_regist.setOnClickListener(this)
        iv_left.setOnClickListener(this)
        iv_eye.setOnClickListener(this)
        tv_get_ver_code.setOnClickListener(this)
        tv_psd_login.setOnClickListener(this)
        tv_ver_code_login.setOnClickListener(this)
        tv_forget_psd.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
        tv_agreement.setOnClickListener(this)
        tv_privacy.setOnClickListener(this)
        iv_agree.setOnClickListener(this)

        // Password mode is the default, so this sets type to TYPE_PSD and lays out the password
        // views.
        initAccountLogin()

        // configBean may be null here, and the ?. calls in the agreement branches then put a null
        // url extra.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
    }

    /**
     * Shows password mode. The active tab gets the dark color, 24sp text and its underline, and
     * the SMS field is hidden while the forget and register links are shown. initVerCodeLogin puts
     * each of the same views in the opposite state, so a view added to one must be handled in the
     * other too.
     */
    private fun initAccountLogin() {
        tv_psd_login.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tv_ver_code_login.setTextColor(ContextCompat.getColor(mContext, R.color.base_gray3))
        tv_psd_login.textSize = 24f
        tv_ver_code_login.textSize = 20f
        view_psd_login.visibility = View.VISIBLE
        view_ver_code_login.visibility = View.INVISIBLE
        type = TYPE_PSD
        tv_confirm.text = "立即登录"
        cl_psd.visibility = View.VISIBLE
        cl_ver_code.visibility = View.GONE
        tv_forget_psd.visibility = View.VISIBLE
        tv_regist.visibility = View.VISIBLE
        view_middle_line.visibility = View.VISIBLE
    }

    private fun initVerCodeLogin() {
        tv_psd_login.setTextColor(ContextCompat.getColor(mContext, R.color.base_gray3))
        tv_ver_code_login.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tv_psd_login.textSize = 20f
        tv_ver_code_login.textSize = 24f
        view_psd_login.visibility = View.INVISIBLE
        view_ver_code_login.visibility = View.VISIBLE
        type = TYPE_VER_CODE
        tv_confirm.text = "登录/注册"
        cl_psd.visibility = View.GONE
        cl_ver_code.visibility = View.VISIBLE
        tv_forget_psd.visibility = View.GONE
        tv_regist.visibility = View.GONE
        view_middle_line.visibility = View.GONE
    }

    /**
     * Only the area tree is fetched at startup; this screen caches the result but does not read
     * it.
     */
    override fun loadData() {
        getAreaTree()
    }

    /**
     * Requests the area list with source "2" and stores it as JSON under the area key. Only
     * onSuccess writes, so the cached value changes only when the request succeeds, and no loading
     * view is shown.
     */
    private fun getAreaTree() {
        val params = JSONObject()
        params.put("source", "2")
        val observable = Api.getInstance().getAreaTree(params)
        HttpClient.request(observable, object : MyCallBack<List<CityAreaBean>>(mContext){
            override fun onSuccess(bean: List<CityAreaBean>?) {
                SPUtil.put("area",GsonUtil.GsonString(bean))
            }

        })
    }


    /**
     * Handles every registered click by view id; an id with no branch does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_regist -> {
                startActivity(Intent(mContext, RegistActivity::class.java))
            }
            R.id.iv_left -> {
                finish()

            }
            R.id.iv_agree -> {
                // Unchecking does not bring iv_agree_intro back; only a failed login check shows
                // it again.
                isAgree = !isAgree
                if (isAgree) {
                    iv_agree.setImageResource(R.mipmap.login_agree_selected)
                    iv_agree_intro.visibility = View.GONE
                } else {
                    iv_agree.setImageResource(R.drawable.login_agree_unselected)
                }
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
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the typed text.
                et_psd.setSelection(et_psd.text.length)
            }
            R.id.tv_get_ver_code -> {
                //获取验证码
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                } else {
                    // The phone format is checked before any SMS request goes out.
                    if (!PhoneUtils.isPhoneSimple(et_phone.text.toString())) {
                        ToastUtils.showToastSafe("请输入正确的手机号")
                        return
                    }
                    getVerCode()
                }
            }
            R.id.tv_psd_login -> {
                initAccountLogin()
            }
            R.id.tv_ver_code_login -> {
                initVerCodeLogin()
            }
            R.id.tv_forget_psd -> {
                startActivity(Intent(mContext, ForgetPsdActivity::class.java))
            }
            R.id.tv_confirm -> {
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                } else {
                    // Any type other than TYPE_PSD goes to the SMS-code check.
                    if (type == TYPE_PSD) {
                        checkPsdLogin()
                    } else {
                        checkVerCodeLogin()
                    }
                }
            }
            R.id.tv_agreement -> {
                var intent2 = Intent(mContext, XWebView2Activity::class.java)
                // With no saved config, configBean is null and the web page gets a null url extra.
                intent2.putExtra("url", configBean?.service_agreement)
                intent2.putExtra("title", "服务协议")
                startActivity(intent2)
            }
            R.id.tv_privacy -> {
                var intent2 = Intent(mContext, XWebView2Activity::class.java)
                intent2.putExtra("url", configBean?.privacy_agreement)
                intent2.putExtra("title", "隐私协议")
                startActivity(intent2)
            }

        }
    }

    /**
     * Checks consent, then phone format, then a non-empty password, and stops at the first
     * failure, so each tap shows at most one message. A consent failure shows iv_agree_intro
     * instead of a toast.
     */
    private fun checkPsdLogin() {
        if (!isAgree) {
            iv_agree_intro.visibility = View.VISIBLE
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
     * Same order as checkPsdLogin, with the SMS code in place of the password.
     */
    private fun checkVerCodeLogin() {
        if (!isAgree) {
            iv_agree_intro.visibility = View.VISIBLE
            return
        }
        if (!PhoneUtils.isPhoneSimple(et_phone.text.toString())) {
            ToastUtils.showToastSafe("请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(et_ver_code.text.toString())) {
            ToastUtils.showToastSafe("请输入验证码")
            return
        }
        verCodeLogin()
    }

    /**
     * Sends the phone, the password and device details with type "1" to the login endpoint while
     * the loading view shows. On success the token, its type and its expiry go into the fields
     * below and into SPUtil, with is_login true and login_type 0, and then getUserDetail runs.
     * Closing the screen waits on that second request.
     */
    private fun psdLogin() {
        var params: JSONObject = JSONObject()
        params.put("phone", et_phone.text.toString())
        params.put("type", "1")
        params.put("password", et_psd.text.toString())
        params.put("source", "android")
        params.put("client_os", DeviceOnlyIdUtil.getSystemVersion())
        params.put("client_device", DeviceOnlyIdUtil.getSystemModel())
        params.put("client_version", DeviceOnlyIdUtil.getAppVersion(mContext))
        var observable = Api.getInstance().login(params)
        HttpClient.request(loading, observable, object : MyCallBack<LoginInfo>(this@LoginTestActivity) {
            override fun onSuccess(bean: LoginInfo?) {
                token = bean?.access_token
                tokenType = bean?.token_type
                expiresIn = bean?.expires_in
                SPUtil.put("Tokegn", token)
                SPUtil.put("tokenType", tokenType)
                SPUtil.put("expiresIn", expiresIn)
                SPUtil.put("is_login", true)
                SPUtil.put("login_type", 0)
                getUserDetail()
            }

        })
    }

    /**
     * Same flow as psdLogin, but sends sms_code to loginRegister with no type field. The stored
     * keys and the getUserDetail step are the same, so a key changed in one success handler must
     * be changed in the other to stay consistent.
     */
    private fun verCodeLogin() {
        var params: JSONObject = JSONObject()
        params.put("phone", et_phone.text.toString())
        params.put("sms_code", et_ver_code.text.toString())
        params.put("source", "android")
        params.put("client_os", DeviceOnlyIdUtil.getSystemVersion())
        params.put("client_device", DeviceOnlyIdUtil.getSystemModel())
        params.put("client_version", DeviceOnlyIdUtil.getAppVersion(mContext))
        var observable = Api.getInstance().loginRegister(params)
        HttpClient.request(loading, observable, object : MyCallBack<LoginInfo>(this@LoginTestActivity) {
            override fun onSuccess(bean: LoginInfo?) {
                token = bean?.access_token
                tokenType = bean?.token_type
                expiresIn = bean?.expires_in
                SPUtil.put("Tokegn", token)
                SPUtil.put("tokenType", tokenType)
                SPUtil.put("expiresIn", expiresIn)
                SPUtil.put("is_login", true)
                SPUtil.put("login_type", 0)
                getUserDetail()
            }

        })
    }

    /**
     * Set from the latest successful login response; SPUtil holds the same values.
     */
    var token: String? = null
    var tokenType: String? = null
    var expiresIn: Int? = null

    /**
     * Second step of both logins, acting only when the profile is not null. It caches the full
     * profile JSON and single fields, sets the user id as a push alias with alias type "xhkt", and
     * posts three events. FINISH_LOGIN_ACTIVITY also reaches this activity's own onEvent, and
     * finish is called again below.
     */
    fun getUserDetail() {
        var observable = Api.getInstance().userDetail()
        HttpClient.request(loading, observable, object : MyCallBack<UserDetailBean>(this@LoginTestActivity) {
            override fun onSuccess(bean: UserDetailBean?) {
                if (bean != null) {
                    SPUtil.put("user_detail", GsonUtil.GsonString(bean))
                    SPUtil.put("userId", bean.user_id)
                    SPUtil.put("user_nickname", bean.nickname)
                    SPUtil.put("user_invite_code", bean.invite_code)
                    SPUtil.put("user_face_url", bean.avatar)
                    // The alias result callback ignores both its arguments.
                    PushAgent.getInstance(mContext).addAlias(bean.user_id, "xhkt") { isSuc: Boolean, message: String ->
                    }
                    EventBus.getDefault().post(MyEvent(MyEvent.USER_LOGIN_SUCCESS))
                    EventBus.getDefault().post(MyEvent(MyEvent.FINISH_LOGIN_ACTIVITY))
                    EventBus.getDefault().post(MyEvent(MyEvent.LOGIN_GET_LIVE_INFO))

                    // One-shot flag: when it is set, XWebView3Activity opens and the flag is
                    // cleared, so later logins do not open it again.
                    if (SPUtil.getBoolean("is_rejump_xwebview")){
                        this@LoginTestActivity.startActivity(Intent(mContext, XWebView3Activity::class.java))
                        SPUtil.put("is_rejump_xwebview",false)
                    }
                    this@LoginTestActivity.finish()
                }
            }

        })
    }


    /**
     * Seconds left in the resend countdown; mHandler lowers it and puts it back to 60 when it
     * reaches 0.
     */
    var codeTime: Int = 60

    /**
     * Requests an SMS code with type "2". Only on success is the button made unclickable, labelled
     * 60s and the first tick queued one second later.
     */
    private fun getVerCode() {
        var params: JSONObject = JSONObject()
        params.put("phone", et_phone.text.toString())
        params.put("type", "2")
        params.put("client_os", DeviceOnlyIdUtil.getSystemVersion())
        params.put("client_device", DeviceOnlyIdUtil.getSystemModel())
        params.put("client_version", DeviceOnlyIdUtil.getAppVersion(this))
        var observable = Api.getInstance().sendSms(params)
        HttpClient.request(observable, object : MyCallBack<Void>(this@LoginTestActivity) {
            override fun onSuccess(bean: Void?) {
                tv_get_ver_code.isClickable = false
                tv_get_ver_code.setText("60s后重发")
                mHandler.sendEmptyMessageDelayed(1, 1000)
                ToastUtils.showToastSafe("验证码发送成功")
            }

        })
    }


    /**
     * Built on the main thread with the no-argument Handler constructor, so it runs on the main
     * Looper and can update views. Each message 1 lowers codeTime and posts itself again one
     * second later. For example, 60 becomes 59 on the first tick and 0 on the 60th. The 61st tick
     * re-enables the button, restores its text and resets codeTime to 60, about 61 seconds after
     * the code was sent.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (codeTime == 0) {
                    tv_get_ver_code.isClickable = true
                    tv_get_ver_code.text = "获取验证码"
                    // Drops any message 1 still queued so the countdown stops.
                    removeMessages(1)
                    codeTime = 60
                    return
                } else {
                    codeTime--
                    tv_get_ver_code.text = codeTime.toString() + "s后重发"
                    sendEmptyMessageDelayed(1, 1000)
                }
            }

        }
    }


    private var userSig: String? = null
    private var userID: String? = null
    override fun initImmersionBar(type: Int) {
        // Makes the status and navigation bars white, with autoDarkModeEnable turned on.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).autoDarkModeEnable(true).init();
    }


    private var iwxapi: IWXAPI? = null // 微信

    /**
     * Runs on the main thread. Only FINISH_LOGIN_ACTIVITY is handled, and other event types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MyEvent) {
        when (messageEvent.type) {
            MyEvent.FINISH_LOGIN_ACTIVITY -> {
                this.finish()
            }
        }

    }


}
