/*
 * Runs phone registration: the user requests an SMS code, fills in the form and confirms.
 * getVerCode posts the phone to sendSms, and SendSmsCallBack then starts the countdown in
 * mHandler. checkRegist validates the form before register posts it; RegisterCallBack stores the
 * token and calls getUserDetail, whose callback saves the profile and opens TabActivity. The
 * agreement and privacy links open a web page using URLs from a ConfigBean that is read from
 * SPUtil when the layout loads.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DeviceOnlyIdUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity
import kotlinx.android.synthetic.main.activity_regist.*

class RegistActivity :  BaseActivity(),  View.OnClickListener{

    private var configBean:ConfigBean? = null
    private var json: String? = null
    override  fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_regist)
        iv_left.setOnClickListener(this)
        tv_get_ver_code.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
        tv_agreement.setOnClickListener(this)
        tv_privacy.setOnClickListener(this)
        // The links below read configBean?., so a missing config gives them a null url extra.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
    }

    override  fun loadData() {
    }

    private var isShowPsd: Boolean = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> {
                finish()
            }
            R.id.tv_get_ver_code -> {
                // When isFastDoubleClick reports a repeat tap, the click is dropped; the confirm
                // button uses the same arguments.
                if(ButtonUtils.isFastDoubleClick(-1, 1000))
                    return
                if( !PhoneUtils.isPhoneSimple(
                        et_phone.text.toString())
                ){
                    ToastUtils.showToastSafe("请输入正确的手机号")
                    return
                }
                getVerCode()
            }
            R.id.tv_confirm ->{
                if(ButtonUtils.isFastDoubleClick(-1, 1000))
                    return
                checkRegist()
            }

            R.id.tv_agreement ->{
                var intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url",configBean?.service_agreement)
                intent.putExtra("title","服务协议")
                startActivity(intent)
            }
            R.id.tv_privacy ->{
                var intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url",configBean?.privacy_agreement)
                intent.putExtra("title","隐私协议")
                startActivity(intent)
            }
            R.id.tv_right ->{
                startActivity(Intent(mContext,RegistActivity::class.java))
            }
        }
    }


    // Checks run in order and stop at the first failure, each with its own toast: agreement box,
    // phone, code, empty password, then a password shorter than 6 characters. Only a form that
    // passes all of them reaches register.
    private fun checkRegist() {
        if(!cb_tongyi.isChecked){
            ToastUtils.showToastSafe("请阅读并同意用户服务协议与隐私策略")
            return
        }

        if(!PhoneUtils.isPhoneSimple(et_phone.text.toString())){
            ToastUtils.showToastSafe("请输入正确的手机号")
            return
        }

        if(TextUtils.isEmpty(et_ver_code.text.toString())) {
            ToastUtils.showToastSafe("请输入验证码")
            return
        }

        if(TextUtils.isEmpty(et_psd.text.toString())) {
            ToastUtils.showToastSafe("请设置登录密码")
            return
        }

        if(et_psd.text.length< 6) {
            ToastUtils.showToastSafe("请输入6-18位密码")
            return
        }

        register()

    }




    private fun getVerCode() {


        val jsonObject = JSONObject()
        jsonObject["phone"] = et_phone.text.toString()
        jsonObject["type"] = "1"

        jsonObject["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        jsonObject["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        jsonObject["client_version"] = DeviceOnlyIdUtil.getAppVersion(this)

        // The countdown starts only in SendSmsCallBack on success, so a failed request leaves the
        // button clickable.
        HttpClient.request(
                Api.getInstance().sendSms(jsonObject),
                SendSmsCallBack(this)
        )

    }


    private fun register() {


        val jsonObject = JSONObject()
        jsonObject["phone"] = et_phone.text.toString()
        jsonObject["password"] = et_psd.text.toString()
        jsonObject["sms_code"] = et_ver_code.text.toString()
        jsonObject["source"] ="android"

        jsonObject["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        jsonObject["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        jsonObject["client_version"] = DeviceOnlyIdUtil.getAppVersion(this)

        HttpClient.request(
                Api.getInstance().register(jsonObject),
                RegisterCallBack(this)
        )

    }

    // Set by RegisterCallBack from the register response; they are internal so that the callback
    // can write them.
    internal  var token: String? = null
    internal  var tokenType: String? = null
    internal  var expiresIn: Int? = null

    // Seconds left before another code may be requested; mHandler counts it down and then restores
    // it to 60.
    var codeTime: Int = 60
    // The no-argument Handler constructor binds it to the Looper of the thread that constructs the
    // activity, and its view updates run there.
    internal val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Example: SendSmsCallBack shows 60s and posts message 1. Each tick lowers
                // codeTime, so the button reads 59s, 58s and so on down to 0s. The tick after 0s
                // makes the button clickable again and restores 60, about 61 seconds in all.
                if (codeTime == 0) {
                    tv_get_ver_code.isClickable = true
                    tv_get_ver_code.text = "获取验证码"
                    removeMessages(1)
                    codeTime = 60

                } else {
                    codeTime--
                    tv_get_ver_code.text = "${codeTime}s后重发"
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }

    /**
     * 使用token换取用户详情
     */
    internal fun getUserDetail() {
        // Runs only after a successful register, once the token has been written to SPUtil and to
        // the activity fields.
        HttpClient.request(
                loading,
                Api.getInstance().userDetail(),
                UserDetailCallBack(this)
        )

    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.white)  //底部导航栏
                .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true).init()

    }

}
