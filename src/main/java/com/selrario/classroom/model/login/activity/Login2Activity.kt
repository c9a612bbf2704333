/*
 * Login screen with two modes: password login, and SMS-code login or registration. The two tabs
 * switch between them by setting `type` and swapping the visible input panels. The confirm button
 * checks the agreement box, the phone number and the mode's second field. It then sends the
 * matching request through HttpClient, handing this activity to a closure object. Requesting an
 * SMS code may first run the Alicom graphical captcha. mHandler counts down the resend delay, and
 * a stored end time lets that countdown resume. Settings come from the "config_bean" JSON in
 * SPUtil, and the activity finishes itself when FINISH_LOGIN_ACTIVITY is posted on EventBus.
 */
package com.selrario.classroom.model.login.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.alicom.gtcaptcha4.AlicomCaptcha4Config
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.tauth.Tencent
import com.selrario.classroom.R
import com.selrario.classroom.activity.ForgetPsdActivity
import com.selrario.classroom.activity.RegistActivity
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.PicVerResBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DeviceOnlyIdUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Login2Activity: BaseActivity(), View.OnClickListener {

    /**
     * These are the two values of `type`, and they decide which check the confirm button runs.
     */
    companion object{
        const val TYPE_PSD = 1
        const val TYPE_VER_CODE = 2
    }

    private var json: String?=null
    private var mTencent: Tencent?=null
    private var configBean: ConfigBean?=null
    /**
     * The default is password mode, but loadViewLayout calls initVerCodeLogin, so the screen opens
     * in SMS-code mode.
     */
    private var type = TYPE_PSD
    /**
     * Seconds left before another code can be requested. It starts at captcha_time_limit, or 60
     * when that is missing. mHandler counts it down and restores it once it reaches 0.
     */
    var codeTime = 0
    private var isShowPsd = false
    /**
     * Starts false and is flipped only by iv_agree. Until the user taps it, both login checks and
     * the get-code button stop early.
     */
    private var isAgree = false
    /**
     * Holds the captcha result from the last successful startPicVer. getVerCode(true) sends four
     * of its fields.
     */
    private var resultBean: PicVerResBean? = null
    /**
     * Stays null when initPicVer finds no captcha_app_id. The safe-call chain in startPicVer then
     * does nothing.
     */
    private var client: AlicomCaptcha4Client?=null
    var token: String? = null
    var tokenType: String? = null
    var expiresIn: Int? = null
    /**
     * setContentView must run before any findViewById. codeTime is set from the config before
     * initVerCodeCountDown, so a stored remaining time can override it.
     */
    override fun loadViewLayout() {
        // 创建QQ授权登录 OpenApi Instance
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", application,"com.selrario.classroom.android7.fileprovider")
        setContentView(R.layout.activity_login2)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setHead_title(8)
        findViewById<TextView>(R.id.tv_regist).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_eye).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_get_ver_code).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_psd_login).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_ver_code_login).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_forget_psd).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_agreement).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_privacy).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_agree).setOnClickListener(this)

        // The parsed config is kept in a field because onClick later needs the agreement URLs and
        // the captcha switch, and mHandler needs the countdown reset value.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json,ConfigBean::class.java)
        codeTime = configBean?.captcha_time_limit?:60
        initVerCodeLogin()
        initVerCodeCountDown()
        initPicVer()
    }

    /**
     * Reads the config again on its own and builds the captcha client only when captcha_app_id is
     * present.
     */
    private fun initPicVer() {
        val config = SPUtil.getString("config_bean")
        val configBean = GsonUtil.GsonToBean(config, ConfigBean::class.java)
        val captchaAppId = configBean?.captcha_app_id
        if (captchaAppId.isNullOrEmpty()) {
            Logger.e("captcha_app_id 为空，跳过图形验证码初始化（配置尚未获取到）")
            return
        }
        // 设置验证码config
        val config4 = AlicomCaptcha4Config.Builder()
                .setDebug(false) // 是否开启debug模式
                .setLanguage("zh")
                .setTimeOut(10000) // 请求超时设置（单位：毫秒）
                .setCanceledOnTouchOutside(true) // 点击对话框之外区域，是否响应
                .build()
        // The client is built with captchaAppId and the config above. startPicVer later uses it
        // for every captcha check.
        client = AlicomCaptcha4Client.getClient(mContext).init(captchaAppId, config4)
    }

    /**
     * Switches to password mode: it highlights the password tab, sets `type` and shows the
     * password panel with the forgot-password and register links.
     */
    private fun initAccountLogin() {
        findViewById<TextView>(R.id.tv_psd_login).setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        findViewById<TextView>(R.id.tv_ver_code_login).setTextColor(ContextCompat.getColor(mContext, R.color.base_gray3))
        findViewById<TextView>(R.id.tv_psd_login).textSize = 24f
        findViewById<TextView>(R.id.tv_ver_code_login).textSize = 20f

        findViewById<View>(R.id.view_psd_login).visibility = View.VISIBLE
        findViewById<View>(R.id.view_ver_code_login).visibility = View.INVISIBLE

        // From now on, confirm runs checkPsdLogin.
        type = TYPE_PSD
        findViewById<TextView>(R.id.tv_confirm).text = "立即登录"
        findViewById<ConstraintLayout>(R.id.cl_psd).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_ver_code).visibility = View.GONE
        findViewById<TextView>(R.id.tv_forget_psd).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_regist).visibility = View.VISIBLE
        findViewById<View>(R.id.view_middle_line).visibility = View.VISIBLE
    }

    /**
     * Switches to SMS-code mode: it highlights that tab, sets `type`, shows the code panel and
     * hides the forgot-password and register links.
     */
    private fun initVerCodeLogin() {
        findViewById<TextView>(R.id.tv_psd_login).setTextColor(ContextCompat.getColor(mContext, R.color.base_gray3))
        findViewById<TextView>(R.id.tv_ver_code_login).setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        findViewById<TextView>(R.id.tv_psd_login).textSize = 20f
        findViewById<TextView>(R.id.tv_ver_code_login).textSize = 24f

        findViewById<View>(R.id.view_psd_login).visibility = View.INVISIBLE
        findViewById<View>(R.id.view_ver_code_login).visibility = View.GONE

        // From now on, confirm runs checkVerCodeLogin.
        type = TYPE_VER_CODE
        findViewById<TextView>(R.id.tv_confirm).text = "登录/注册"
        findViewById<ConstraintLayout>(R.id.cl_psd).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_ver_code).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_forget_psd).visibility = View.GONE
        findViewById<TextView>(R.id.tv_regist).visibility = View.GONE
        findViewById<View>(R.id.view_middle_line).visibility = View.GONE
    }

    /**
     * Resumes a resend countdown by comparing the stored end time in milliseconds with now.
     */
    private fun initVerCodeCountDown() {
        val diff = SPUtil.getLong("phone_login_countdown_time", 0) - System.currentTimeMillis()
        // Integer division drops the fraction. For example, 45,900 ms ahead gives 45 seconds. With
        // nothing stored, the default 0 gives a negative value and no countdown.
        val remain = (diff / 1000).toInt()
        // When remain is positive, the button is disabled until mHandler's ticks bring codeTime
        // back to 0.
        if (remain > 0) {
            codeTime = remain
            findViewById<TextView>(R.id.tv_get_ver_code).isClickable = false
            findViewById<TextView>(R.id.tv_get_ver_code).text = "${codeTime}s后重发"
            // Message what 1 is the countdown tick that mHandler handles.
            mHandler.sendEmptyMessageDelayed(1, 1000)
        }
    }

    /**
     * Starts the area-tree request; GetAreaTreeCallBack stores its result under "area".
     */
    override fun loadData() {
        getAreaTree()
    }

    private fun getAreaTree() {
        val json = JSONObject()
        json["source"]="2"
        val areaTree = Api.getInstance().getAreaTree(json)
        // This request is sent without the loading argument that the login requests pass.
        HttpClient.request(areaTree, GetAreaTreeCallBack(mContext))
    }

    /**
     * Sends each registered view's click to its action. Ids that are not listed are ignored.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tv_privacy -> {
                val intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url",configBean?.privacy_agreement)
                intent.putExtra("title","隐私协议")
                startActivity(intent)
            }
            R.id.tv_agreement -> {
                val intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url",configBean?.service_agreement)
                intent.putExtra("title","服务协议")
                startActivity(intent)
            }
            // Checking the box also hides the iv_agree_intro hint that the login checks show.
            // Unchecking it leaves the hint hidden.
            R.id.iv_agree -> {
                isAgree = !isAgree
                if(isAgree){
                    findViewById<ImageView>(R.id.iv_agree).setImageResource(R.mipmap.login_agree_selected)
                    findViewById<ImageView>(R.id.iv_agree_intro).visibility = View.GONE
                }else{
                    findViewById<ImageView>(R.id.iv_agree).setImageResource(R.drawable.login_agree_unselected)
                }
            }
            R.id.tv_ver_code_login -> {
                initVerCodeLogin()
            }
            R.id.iv_left -> {
                finish()
            }
            // Confirm runs only when ButtonUtils.isFastDoubleClick returns false. It then checks
            // the current mode's fields.
            R.id.tv_confirm -> {
                if(!ButtonUtils.isFastDoubleClick(-1, 1000)){
                    when (type) {
                        TYPE_PSD -> {
                            checkPsdLogin()
                        }
                        TYPE_VER_CODE -> {
                            checkVerCodeLogin()
                        }
                    }
                }
            }
            R.id.tv_psd_login -> {
                initAccountLogin()
            }
            // Checks run in this order: phone number, then agreement. A missing agreement shows a
            // toast here, while on confirm it shows the hint image instead.
            R.id.tv_get_ver_code -> {
                if(!ButtonUtils.isFastDoubleClick(-1, 1000)){
                    if(!PhoneUtils.isPhoneSimple(findViewById<EditText>(R.id.et_phone).text.toString())){
                        ToastUtils.showToastSafe("请输入正确的手机号")
                        return
                    }
                    if(!isAgree){
                        ToastUtils.showToastSafe("请阅读并同意用户服务协议与隐私策略")
                        return
                    }
                    // Only a switch value of exactly 1 routes through the captcha. Any other
                    // value, or a missing config, requests the code without captcha fields.
                    if (configBean?.app_check_graph_switch == 1) {
                        startPicVer()
                    } else {
                        getVerCode(false)
                    }
                }
            }
            // Toggles the password between plain and masked text and swaps the eye icon to match.
            R.id.iv_eye -> {
                isShowPsd = !isShowPsd
                if(isShowPsd){
                    findViewById<ImageView>(R.id.iv_eye).setImageResource(R.mipmap.eye_open)
                    findViewById<EditText>(R.id.et_psd).transformationMethod = HideReturnsTransformationMethod.getInstance()
                }else{
                    findViewById<ImageView>(R.id.iv_eye).setImageResource(R.mipmap.eye_close)
                    findViewById<EditText>(R.id.et_psd).transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Puts the caret back at the end of the text after the transformation method
                // changes.
                findViewById<EditText>(R.id.et_psd).setSelection(findViewById<EditText>(R.id.et_psd).text.length)
            }
            R.id.tv_forget_psd -> {
                startActivity(Intent(mContext, ForgetPsdActivity::class.java))
            }
            R.id.tv_regist -> {
                startActivity(Intent(mContext, RegistActivity::class.java))
            }
        }
    }

    /**
     * Adds the result listeners, then opens the captcha. A successful check leads straight to
     * getVerCode(true).
     */
    private fun startPicVer() {
        client?.addOnSuccessListener { isSuccess, response ->
            if (isSuccess) {
                Logger.e("startPicVer response--》$response")
                // resultBean must be set here, before getVerCode reads its fields.
                resultBean = GsonUtil.GsonToBean(response, PicVerResBean::class.java)
                getVerCode(true)
            } else {
                ToastUtils.showToastSafe("验证码错误")
            }
        }?.addOnFailureListener { respons -> ToastUtils.showToastSafe(respons) }?.verifyWithCaptcha()
    }

    /**
     * Checks run in this order: agreement, which shows the hint image, then phone format, then a
     * non-empty password. Only psdLogin runs once all three pass.
     */
    private fun checkPsdLogin(){
        if(!isAgree){
            findViewById<ImageView>(R.id.iv_agree_intro).visibility = View.VISIBLE
            return
        }
        if(!PhoneUtils.isPhoneSimple(findViewById<EditText>(R.id.et_phone).text.toString())){
            ToastUtils.showToastSafe("请输入正确的手机号")
            return
        }
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.et_psd).text.toString())){
            ToastUtils.showToastSafe("请输入密码")
            return
        }
        psdLogin()
    }

    /**
     * Same order as the password check, but the third check is a non-empty SMS code, and it ends
     * in verCodeLogin.
     */
    private fun checkVerCodeLogin(){
        if(!isAgree){
            findViewById<ImageView>(R.id.iv_agree_intro).visibility = View.VISIBLE
            return
        }
        if(!PhoneUtils.isPhoneSimple(findViewById<EditText>(R.id.et_phone).text.toString())){
            ToastUtils.showToastSafe("请输入正确的手机号")
            return
        }
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.et_ver_code).text.toString())){
            ToastUtils.showToastSafe("请输入验证码")
            return
        }
        verCodeLogin()
    }

    /**
     * Sends phone, password and device details to the login endpoint.
     * Login2ActivityPsdLoginClosure receives this activity and handles the reply.
     */
    private fun psdLogin(){
        val json = JSONObject()
        json["phone"] = findViewById<EditText>(R.id.et_phone).text.toString()
        json["type"] = "1"
        json["password"] = findViewById<EditText>(R.id.et_psd).text.toString()
        json["source"] = "android"
        json["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        json["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        json["client_version"] = DeviceOnlyIdUtil.getAppVersion(mContext)
        val login = Api.getInstance().login(json)
        HttpClient.request(loading,login,Login2ActivityPsdLoginClosure(this))
    }

    /**
     * Sends phone, SMS code and device details to the login-register endpoint. Unlike psdLogin, it
     * adds no "type" or password field.
     */
    private fun verCodeLogin(){
        val json = JSONObject()
        json["phone"] = findViewById<EditText>(R.id.et_phone).text.toString()
        json["sms_code"] = findViewById<EditText>(R.id.et_ver_code).text.toString()
        json["source"] = "android"
        json["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        json["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        json["client_version"] = DeviceOnlyIdUtil.getAppVersion(mContext)
        val loginRegister = Api.getInstance().loginRegister(json)
        HttpClient.request(loading,loginRegister,Login2ActivityVerCodeLoginClosure(this))
    }

    /**
     * Public method that requests the current user's record. GetUserDetailCallBack saves the
     * result and closes this screen.
     */
    fun getUserDetail(){
        HttpClient.request(loading,Api.getInstance().userDetail(),GetUserDetailCallBack(this))
    }

    // 发送短信验证码，isPicVer 为 true 时附带图形验证结果
    private fun getVerCode(isPicVer:Boolean) {
        val json = JSONObject()
        json["phone"] = findViewById<EditText>(R.id.et_phone).text.toString()
        json["type"] = "2"
        json["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        json["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        json["client_version"] = DeviceOnlyIdUtil.getAppVersion(this)
        // Only the captcha path adds these four fields, taken from resultBean, which startPicVer
        // has just set.
        if (isPicVer) {
            json["lot_number"] = resultBean?.lot_number
            json["captcha_output"] = resultBean?.captcha_output
            json["pass_token"] = resultBean?.pass_token
            json["gen_time"] = resultBean?.gen_time
        }
        val request = Api.getInstance().sendSms(json)
        // Login2ActivityGetVerCodeClosure handles the reply. No loading argument is passed here.
        HttpClient.request(request,Login2ActivityGetVerCodeClosure(this))
    }

    /**
     * Handler for the resend countdown. Each message with what 1 is one tick, sent one second
     * after the last.
     */
    val mHandler: Handler =
            object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        1 -> {
                            // Trace with codeTime 3: the ticks show 2, 1 and 0. The fourth tick
                            // finds 0 and re-enables the button, about four seconds after the
                            // start.
                            if(codeTime==0){
                                findViewById<TextView>(R.id.tv_get_ver_code).isClickable = true
                                findViewById<TextView>(R.id.tv_get_ver_code).text = "获取验证码"
                                // Clears any other queued tick so that only one countdown chain
                                // stays alive.
                                removeMessages(1)
                                // Restores the full delay for the next request, from the same
                                // config value used at startup.
                                codeTime = configBean?.captcha_time_limit?:60
                            }else{
                                // Counts down one second, then schedules the next tick.
                                codeTime--
                                findViewById<TextView>(R.id.tv_get_ver_code).text = "${codeTime}s后重发"
                                sendEmptyMessageDelayed(1,1000)
                            }
                        }
                    }
                }
            }

    /**
     * Ignores the statusBarColor argument and always sets white status and navigation bars, with
     * dark icons switched on automatically.
     */
    override fun initImmersionBar(statusBarColor:Int) {
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Runs on the main thread. Only FINISH_LOGIN_ACTIVITY is acted on, which GetUserDetailCallBack
     * posts after a successful login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(myEvent: MyEvent) {
        when(myEvent.getType()){
            MyEvent.FINISH_LOGIN_ACTIVITY -> {
                finish()
            }
        }
    }
}
