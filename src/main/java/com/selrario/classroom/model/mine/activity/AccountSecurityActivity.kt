/*
 * Shows the signed-in user's account settings: password, masked phone, the account-deletion entry
 * and the WeChat and QQ binding rows. loadViewLayout reads the cached config and user JSON from
 * SPUtil, fills the labels, wires the click handlers and registers with EventBus; loadData then
 * refreshes the labels from the cache and asks the server for the binding status. Click handling
 * branches on the text currently shown in the password and binding labels, so those labels also
 * act as state. A QQ bind either goes straight to thirdBind or first runs a Tencent login, whose
 * result comes back through onActivityResult to the shared listener. Account closure runs
 * accountClose and then loginOut, which blanks the cached session keys and finishes the screen.
 */
package com.selrario.classroom.model.mine.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.message.PushAgent
import com.selrario.classroom.R
import com.selrario.classroom.activity.LogOffMainActivity
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.ThirdBindInfo
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.wxapi.WeChatUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import retrofit2.Call

import unnamed.MyCallBack

//账号安全
class AccountSecurityActivity : BaseActivity(), View.OnClickListener {

    /**
     * Parsed from the "config_bean" cache in loadViewLayout. Only close_account_agreement is read,
     * as the URL for the agreement page in the deletion popup; if parsing gives null, the safe
     * call puts a null "url" extra.
     */
    private var configBean: ConfigBean? = null
    /**
     * Snapshot of the "user_detail" cache taken once at layout time. getUserDetail parses the
     * cache again instead of reading this field, so this field keeps the values from screen
     * creation.
     */
    private var userDetailBean: UserDetailBean? = null

    override fun loadViewLayout() {
        setContentView(R.layout.activity_account_security)
        // The deletion row is shown only while the cached "is_login" flag is true.
        if (SPUtil.getBoolean("is_login")) {
            findViewById<ConstraintLayout>(R.id.ll_log_off).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.ll_log_off).visibility = View.GONE
        }
        // EventBus throws if a subscriber that is already registered registers again, so
        // registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this@AccountSecurityActivity)
        }
        configBean =
            GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        userDetailBean =
            GsonUtil.GsonToBean(
                SPUtil.getString("user_detail"),
                UserDetailBean::class.java
            )

        setTitle("我的账户")

        val phone = userDetailBean?.phone
        // Any isset_pwd other than "0", including a null user, shows "修改密码". onClick later
        // compares this exact text to pick the password screen.
        if (userDetailBean?.isset_pwd == "0") {
            findViewById<TextView>(R.id.tv_psd).text = "设置密码"
        } else {
            findViewById<TextView>(R.id.tv_psd).text = "修改密码"
        }
        // The phone is masked here only when it has exactly 11 characters; otherwise tv_phone
        // keeps its layout text. getUserDetail, which loadData calls right after, masks it without
        // this length check.
        if (phone?.length == 11) {
            findViewById<TextView>(R.id.tv_phone).text = PhoneUtils.hidePhoneNo(phone)
        }
        findViewById<LinearLayoutCompat>(R.id.ll_person_info).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_modify_psd).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_modify_phone).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_log_off).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_wechat).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_qq).setOnClickListener(this)
    }

    override fun loadData() {
        // getUserDetail updates the labels synchronously from the cache, while isUserThirdBind is
        // asynchronous and changes the binding rows only when its response arrives.
        this.getUserDetail()
        isUserThirdBind()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_person_info -> {
                // Each row first asks ButtonUtils.isFastDoubleClick(-1, 1000) and does nothing
                // when that reports a repeat tap.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    startActivity(Intent(mContext, PersonInfoSettingActivity::class.java))
                }

            }
            R.id.ll_modify_psd -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    // The target screen depends on the label text set by loadViewLayout or
                    // getUserDetail. If the label holds neither text, nothing starts.
                    if (findViewById<TextView>(R.id.tv_psd).text == "设置密码") {
                        startActivity(Intent(mContext, SettingPsdActivity::class.java))
                    }
                    if (findViewById<TextView>(R.id.tv_psd).text == "修改密码") {
                        startActivity(Intent(mContext, ModifyPsdActivity::class.java))
                    }
                }
            }
            R.id.ll_modify_phone -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    startActivity(Intent(mContext, ModifyPhoneActivity::class.java))
                }
            }
            R.id.ll_log_off -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    startActivity(Intent(mContext, LogOffMainActivity::class.java))
                }

            }
            R.id.ll_wechat -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    // Only the "去绑定" text starts a bind. "已绑定" and any other text, such as the
                    // label before isUserThirdBind has answered, do nothing, so this row never
                    // unbinds.
                    when (findViewById<TextView>(R.id.tv_wechat_bind_status).text) {
                        "去绑定" -> {
                            val api: IWXAPI = WeChatUtil.regToWx(mContext)
                            // The return leaves onClick entirely, so no request is sent when the
                            // WeChat client is missing.
                            if (!api.isWXAppInstalled) {
                                Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
                                return
                            }
                            // The SendAuth request goes to the WeChat client. Nothing in this
                            // class receives its reply.
                            val req = SendAuth.Req()
                            //应用授权作用域, 如获取用户个人信息则填写snsapi_userinfo
                            req.scope = "snsapi_userinfo"
                            //用于保持请求和回调的状态，授权请求后原样带回给第三方
                            req.state = "skit_wx_band"
                            api.sendReq(req)
                        }
                        "已绑定" -> {
                        }
                        else -> {}
                    }
                }
            }
            R.id.ll_qq -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    //去绑定
                    when (findViewById<TextView>(R.id.tv_qq_bind_status).text) {
                        "去绑定" -> {
                            // Without a QQ client the handler shows a toast and returns before any
                            // Tencent instance is created.
                            if (!JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                                Toast.makeText(mContext, "未安装QQ应用", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                            // The Tencent instance is built with the app id, the application
                            // context and the file-provider authority.
                            val tencent = Tencent.createInstance(
                                "YOUR_QQ_APP_ID",
                                application,
                                "com.selrario.classroom.android7.fileprovider"
                            )
                            // Login is skipped when the Tencent session is still valid; the bind
                            // request then uses the current session's openid and token.
                            if (!tencent.isSessionValid) {
                                tencent.login(this@AccountSecurityActivity, "all", listener)
                            } else {
                                // Both QQ paths store the openid under "open_id" before calling
                                // thirdBind.
                                SPUtil.put("open_id", tencent.openId)
                                thirdBind(tencent.openId, tencent.accessToken)
                            }
                        }
                        "已绑定" -> {
                        }
                        else -> {}
                    }

                }
            }
        }
    }

    /**
     * Confirmation dialog for removing a third-party binding. Cancel only dismisses it. Confirm
     * sends thirdUnBind with the given type, TYPE_WECHAT or TYPE_QQ, and then dismisses it.
     */
    private fun showUnBindPop(type: String) {
        val confirmDialog = ConfirmDialog(mContext)
        confirmDialog.setTitle("解除第三方账号")
        confirmDialog.setContent("解绑后将无法使用此微信（QQ）访问当前账号，请确认是否解绑？")
        confirmDialog.setLeftBtn("取消", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        confirmDialog.setRightBtn("确定", R.color.white, R.drawable.shape_corner_25_base_green)
        confirmDialog.setOnLeftClickListener {
            confirmDialog.dismiss()
        }
        confirmDialog.setOnRightClickListener {
            thirdUnBind(type)
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    //qq绑定
    private val listener = object : IUiListener {
        // Takes openid and access_token from the login JSON and passes them to the same thirdBind
        // used for an already-valid session.
        override fun onComplete(o: Any?) {
            val jsonObject: JSONObject = o as JSONObject
            val openid = jsonObject["openid"].toString()
            val accessToken = jsonObject["access_token"].toString()
            SPUtil.put("open_id", openid)
            //QQ授权成功之后
            thirdBind(openid, accessToken)
        }

        // Cancel, error and warning are ignored, so an abandoned or failed QQ login leaves the
        // binding row unchanged and shows nothing.
        override fun onCancel() {

        }

        override fun onError(p0: UiError?) {

        }

        override fun onWarning(p0: Int) {

        }
    }


    //绑定QQ授权
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onActivityResultData routes the login activity's result to the same listener that
        // tencent.login was given, which is how onComplete gets called.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
    }

    //注销弹窗
    var mPopWindow: CustomPopWindow? = null
    /**
     * Builds the deletion popup, centred on rootView over a background dimmed to 0.4 alpha, and
     * closeable by touching outside it. The confirm button stays inactive until the agreement
     * checkbox is ticked.
     */
    private fun showLogOffPow() {
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_logoff, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_zoom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                findViewById<LinearLayoutCompat>(R.id.rootView),
                Gravity.CENTER,
                0,
                0
            )
        val tvLogOffPrivateAgreement = contentView.findViewById<TextView>(R.id.tv_log_off_agreement)
        val tvConfirmLogOff = contentView.findViewById<TextView>(R.id.tv_confirm_log_off)
        val ivLogOffCancel = contentView.findViewById<ImageView>(R.id.iv_cancel)
        val cbLogOff = contentView.findViewById<CheckBox>(R.id.cb_log_off)

        // Checked turns the confirm button red and unchecked turns it gray. The colour is only a
        // visual cue; the click handler below checks the box again.
        cbLogOff.setOnCheckedChangeListener { buttonView, isChecked ->
            if (cbLogOff.isChecked) {
                tvConfirmLogOff.setBackgroundResource(R.drawable.shape_corner_25_stroke_red)
                tvConfirmLogOff.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_red
                    )
                )

            } else {
                tvConfirmLogOff.setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
                tvConfirmLogOff.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_gray
                    )
                )
            }
        }
        tvConfirmLogOff.setOnClickListener {
            // Without the checkbox ticked, a tap only shows a toast, and accountClose is never
            // called.
            if (!cbLogOff.isChecked) {
                ToastUtils.showToastSafe("请先阅读并同意用户注销协议")
                return@setOnClickListener
            }
            accountClose()
        }
        tvLogOffPrivateAgreement.setOnClickListener {
            val intent = Intent(mContext, XWebView2Activity::class.java)
            // Opens the agreement URL from the cached config in the in-app web view.
            intent.putExtra("url", configBean?.close_account_agreement)
            intent.putExtra("title", "账户注销需知")
            startActivity(intent)
        }
        ivLogOffCancel.setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }

    //是否第三方绑定
    private fun isUserThirdBind() {
        // MyCallBack delivers the parsed ThirdBindInfo, and a null result leaves both rows
        // untouched. The texts written here are exactly the values onClick compares against.
        HttpClient.request(loading,
            Api.getInstance()
                .isUserThirdBind(), object : MyCallBack<ThirdBindInfo?>(this) {
                override fun onSuccess(t: ThirdBindInfo?) {
                    if (t != null) {
                        //0未绑定  1已绑定
                        if (t.bind_wx == "0") {
                            findViewById<TextView>(R.id.tv_wechat_bind_status).setText("去绑定")
                            findViewById<ImageView>(R.id.iv_wechat_arrow).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_wechat_bind_status).setTextColor(
                                ContextCompat.getColor(
                                    mContext!!,
                                    R.color.base_green
                                )
                            )
                        } else {
                            findViewById<TextView>(R.id.tv_wechat_bind_status).setText("已绑定")
                            findViewById<ImageView>(R.id.iv_wechat_arrow).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_wechat_bind_status).setTextColor(
                                ContextCompat.getColor(
                                    mContext!!,
                                    R.color.text_999999
                                )
                            )
                        }
                        if (t.bind_qq == "0") {
                            findViewById<TextView>(R.id.tv_qq_bind_status).setText("去绑定")
                            findViewById<ImageView>(R.id.iv_qq_arrow).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_qq_bind_status).setTextColor(
                                ContextCompat.getColor(
                                    mContext!!,
                                    R.color.base_green
                                )
                            )
                        } else {
                            findViewById<TextView>(R.id.tv_qq_bind_status).setText("已绑定")
                            findViewById<ImageView>(R.id.iv_qq_arrow).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_qq_bind_status).setTextColor(
                                ContextCompat.getColor(
                                    mContext!!,
                                    R.color.text_999999
                                )
                            )
                        }
                    }
                }
            })
    }


    //第三方绑定
    private fun thirdBind(unionid: String, accessToken: String) {
        // The type is always TYPE_QQ ("2"), and both callers are QQ paths. The unionid parameter
        // carries the QQ openid.
        val jsonObject = com.alibaba.fastjson.JSONObject()
        jsonObject["type"] = TYPE_QQ
        jsonObject["openid"] = unionid
        jsonObject["access_token"] = accessToken
        val call: Call<com.selrario.classroom.net.BaseModle<Void>> = Api.getInstance().userThirdBind(jsonObject)
        // The response goes to AccountSecurityActivityThirdBindClosure, which receives this
        // activity and the context.
        HttpClient.request(call, AccountSecurityActivityThirdBindClosure(this, mContext))

    }

    //第三方解绑
    private fun thirdUnBind(type: String) {
        // Only the type is sent; the server decides which binding to remove from it.
        val jsonObject = com.alibaba.fastjson.JSONObject()
        jsonObject["type"] = type
        val call: Call<com.selrario.classroom.net.BaseModle<Void>> = Api.getInstance().userThirdUnbind(jsonObject)
        HttpClient.request(call, AccountSecurityActivityThirdUnBindClosure(type, this, mContext))
    }

    //用户详情
    fun getUserDetail() {
        // Parses the cache again on every call, so the REFRESH_PHONE and REFRESH_BIND_INFO events
        // show whatever is stored under "user_detail" at that moment.
        val user = GsonUtil.GsonToBean(
            SPUtil.getString("user_detail"),
            UserDetailBean::class.java
        )
        if (user?.isset_pwd == "0") {
            findViewById<TextView>(R.id.tv_psd).setText("设置密码")
        } else {
            findViewById<TextView>(R.id.tv_psd).setText("修改密码")
        }
        val phone = user?.phone
        // Unlike loadViewLayout, this masks any value, including a null phone when the cache is
        // empty.
        findViewById<TextView>(R.id.tv_phone).text = PhoneUtils.hidePhoneNo(phone)
    }

    //账号注销
    private fun accountClose() {
        // Logout runs only after the close request succeeds. A failed close is left to
        // MyCallBack's default failure handling, and the user stays logged in.
        val call: Call<com.selrario.classroom.net.BaseModle<Void>> = Api.getInstance().accountClose()
        HttpClient.request(loading, call, object : MyCallBack<Void?>(mContext) {
            override fun onSuccess(t: Void?) {
                loginOut()
            }
        })
    }

    //退出登录
    fun loginOut() {
        // This request passes no loading view, unlike accountClose.
        val call: Call<com.selrario.classroom.net.BaseModle<Void>> = Api.getInstance().logout()
        HttpClient.request(call, object : MyCallBack<Void?>(mContext) {
            override fun onSuccess(t: Void?) {
                // Dismissing first means the deletion popup does not stay over the screen after it
                // finishes.
                mPopWindow?.dissmiss()
                // The push alias is removed using the stored "userId" before that key is blanked
                // below; swapping these steps would pass an empty alias. The result callback is
                // ignored.
                PushAgent.getInstance(mContext)
                    .deleteAlias(SPUtil.getString("userId"), "xhkt") { isSuccess: Boolean,
                                                                     message: String? ->
                    }
                // Every cached session key is blanked and "is_login" is set to false.
                // loadViewLayout uses that flag to decide whether the deletion row is shown.
                SPUtil.put("user_detail", "")
                SPUtil.put("Tokegn", "")
                SPUtil.put("user_nickname", "")
                SPUtil.put("user_invite_code", "")
                SPUtil.put("user_face_url", "")
                SPUtil.put("tokenType", "")
                SPUtil.put("userId", "")
                SPUtil.put("is_login", false)
                finish()
            }

            // The account is already closed, so a failed logout (the closed account's token
            // rejected) still clears the local session and closes the screen.
            override fun onFail(message: String?, failCode: Int?) {
                // MyCallBack's own failure handling runs first, and then the same local cleanup as
                // a success.
                super.onFail(message, failCode)
                onSuccess(null)
            }
        })
    }

    /**
     * The fitStatusView argument is not used here. The status and navigation bars are white, with
     * autoDarkModeEnable set.
     */
    override fun initImmersionBar(fitStatusView: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * MAIN delivery lets the handlers touch views directly. Each type is tested in its own if, and
     * REFRESH_BIND_INFO re-reads both the cached labels and the server binding status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBusBean: MyEvent) {
        if (eventBusBean.type == MyEvent.REFRESH_BIND_INFO) {
            getUserDetail()
            isUserThirdBind()
        }
        if (eventBusBean.type == MyEvent.REFRESH_PHONE) {
            getUserDetail()
        }
        if (eventBusBean.type == MyEvent.LOGIN_OFF_FINISH_ACTIVITY) {
            // Finishes this screen when the deletion flow posts LOGIN_OFF_FINISH_ACTIVITY.
            finish()
        }
    }

    companion object {
        /**
         * Sent as the "type" field of the bind and unbind requests; thirdBind always sends
         * TYPE_QQ.
         */
        const val TYPE_WECHAT = "1"
        const val TYPE_QQ = "2"
    }
}
