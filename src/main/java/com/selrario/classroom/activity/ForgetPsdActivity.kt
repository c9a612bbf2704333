/*
 * Runs a password-reset screen. The user enters a phone number, requests an SMS code, then submits
 * that code with a new password. The code button starts a countdown: mHandler ticks once a second
 * and changes the shared codeTime field while getVerCode sends the request. The confirm button
 * calls checkInfo, which stops at the first invalid field and calls resetPwd only when every check
 * passes. Both requests read the input fields at the moment they run.
 */
package com.selrario.classroom.activity

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DeviceOnlyIdUtil
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

/**
 * 忘记密码
 */
class ForgetPsdActivity:BaseActivity(), View.OnClickListener {
    /**
     * Seconds left before another code can be requested. mHandler counts it down and sets it back
     * to 60 when it reaches 0, so it is 60 whenever the button is clickable.
     */
    var codeTime = 60
    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_forget_psd)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_get_ver_code).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
    }

    override fun loadData() {

    }

    override fun onClick(p0: View?) {
        when (p0?.id){
            R.id.tv_get_ver_code->{
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    // The phone number is checked before the button is disabled, so an invalid
                    // number never starts the countdown.
                    if (!PhoneUtils.isPhoneSimple(findViewById<EditText>(R.id.et_phone).text.toString())) {
                        ToastUtils.showToastSafe("请输入正确的手机号")
                        return
                    }
                    findViewById<TextView>(R.id.tv_get_ver_code).setClickable(false)
                    findViewById<TextView>(R.id.tv_get_ver_code).setText("60s后重发")
                    // The label already shows 60 at this point. The first tick, one second later,
                    // shows 59. After 60 ticks codeTime is 0, so the 61st tick re-enables the
                    // button.
                    mHandler.sendEmptyMessageDelayed(1, 1000)
                    getVerCode()
                }
            }
            R.id.tv_confirm->{
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    checkInfo()
                }
            }
            R.id.iv_left->{
                finish()
            }
        }
    }
    /**
     * The handler uses the looper of the thread that creates the activity, so the label changes
     * run on the UI thread. Message 1 is one countdown tick, and each tick schedules the next one.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> if (codeTime != 0) {
                    codeTime--
                    findViewById<TextView>(R.id.tv_get_ver_code).setText(codeTime.toString() + "s后重发")
                    sendEmptyMessageDelayed(1, 1000)
                } else {
                    findViewById<TextView>(R.id.tv_get_ver_code).setClickable(true)
                    findViewById<TextView>(R.id.tv_get_ver_code).setText("获取验证码")
                    // This clears any tick still queued before the counter is reset for the next
                    // request.
                    removeMessages(1)
                    codeTime = 60
                }
            }
        }
    }

    private fun checkInfo() {
        if (!PhoneUtils.isPhoneSimple(
                findViewById<EditText>(R.id.et_phone).getText().toString()
            )
        ) {
            ToastUtils.showToastSafe("请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_new_psd).getText().toString())) {
            ToastUtils.showToastSafe("请输入密码")
            return
        }
        // Passwords of 6 or more characters pass this check. A 5-character password stops here.
        if (findViewById<EditText>(R.id.et_new_psd).getText().toString().length < 6) {
            ToastUtils.showToastSafe("新的登录密码必须大于6位")
            return
        }
        // An empty code makes the method return silently, with no toast shown.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_ver_code).getText().toString())) {
            return
        }
        resetPwd()
    }

    /**
     * 重置密码
     */
    private fun resetPwd() {
        var map = JSONObject()
        map.put("phone", findViewById<EditText>(R.id.et_phone).text.toString())
        map.put("sms_code", findViewById<EditText>(R.id.et_ver_code).text.toString())
        map.put("password", findViewById<EditText>(R.id.et_new_psd).text.toString())
        // Only onSuccess is overridden here, so the screen closes only after the server accepts
        // the reset.
        HttpClient.request(Api.getInstance().resetPwd(map), object :MyCallBack<Void>(mContext){
            override fun onSuccess(bean: Void?) {
                ToastUtils.showToastSafe("已为您重置密码")
                finish()
            }
        })
    }

    /**
     * 获取验证码
     */
    private fun getVerCode() {
        var map = JSONObject()
        map.put("phone", findViewById<EditText>(R.id.et_phone).text.toString())
        map.put("type", "3")
        // The device and app details are sent with the phone number as extra request fields.
        map.put("client_os", DeviceOnlyIdUtil.getSystemVersion())
        map.put("client_device", DeviceOnlyIdUtil.getSystemModel())
        map.put("client_version", DeviceOnlyIdUtil.getAppVersion(this@ForgetPsdActivity))
        HttpClient.request(Api.getInstance().sendSms(map),object : MyCallBack<Void>(this@ForgetPsdActivity){
            override fun onSuccess(bean: Void?) {
                ToastUtils.showToastSafe("验证码发送成功")
            }
        })
    }

    override fun initImmersionBar(statusBarColor: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white) //状态栏颜色，不写默认透明色
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
