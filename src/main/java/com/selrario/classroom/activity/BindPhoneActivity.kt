/*
 * Signs the user in with a phone number and SMS code, sending along the third-party type, openid
 * and access token that arrive as intent extras. getVerCode checks the number, asks the server for
 * a code and, on success, locks the button behind a 60-second countdown. bindPhone checks the
 * number and code and posts them with device info to loginRegister. LoginResultHandler then closes
 * this screen through the callback passed in. The countdown timer is the only state kept between
 * calls and is cancelled in onDestroy.
 */
package com.selrario.classroom.activity

import android.os.CountDownTimer
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.databinding.ActivityBindPhoneBinding
import com.selrario.classroom.model.login.LoginResultHandler
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.DeviceOnlyIdUtil
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

/**
 * 第三方登录后绑定手机号：验证码登录并带上第三方账号信息
 */
class BindPhoneActivity : BaseActivity() {
    private lateinit var binding: ActivityBindPhoneBinding
    private var timer: CountDownTimer? = null

    override fun loadViewLayout() {
        setHead_title(8)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        binding.ivLeft.setOnClickListener { finish() }
        binding.tvGetVerCode.setOnClickListener { getVerCode() }
        binding.tvConfirm.setOnClickListener { bindPhone() }
    }

    override fun loadData() {
    }

    /**
     * The field is read again on each call, so the number that is checked is the one sent at that
     * moment.
     */
    private fun phone() = binding.etPhone.text.toString().trim()

    private fun getVerCode() {
        if (!PhoneUtils.isPhoneSimple(phone())) {
            ToastUtils.showToastSafe("请输入正确的手机号")
            return
        }
        val json = JSONObject()
        json["phone"] = phone()
        json["type"] = "2"
        json["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        json["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        json["client_version"] = DeviceOnlyIdUtil.getAppVersion(this)
        HttpClient.request(Api.getInstance().sendSms(json), object : MyCallBack<Void>(this) {
            override fun onSuccess(response: Void?) {
                ToastUtils.showToastSafe("验证码已发送")
                // Clicks stay disabled until onFinish turns them back on, so no new code can be
                // asked for during the countdown.
                binding.tvGetVerCode.isClickable = false
                // The countdown is 60 000 ms with 1 000 ms ticks, and the label shows the whole
                // seconds left: 59 400 ms remaining shows as 59s.
                timer = object : CountDownTimer(60_000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvGetVerCode.text = "${millisUntilFinished / 1000}s后重发"
                    }

                    override fun onFinish() {
                        binding.tvGetVerCode.isClickable = true
                        binding.tvGetVerCode.text = "获取验证码"
                    }
                }.start()
            }
        })
    }

    private fun bindPhone() {
        val code = binding.etVerCode.text.toString().trim()
        // An invalid number or an empty code only shows a toast, and no request is sent.
        if (!PhoneUtils.isPhoneSimple(phone()) || code.isEmpty()) {
            ToastUtils.showToastSafe("请输入手机号和验证码")
            return
        }
        val json = JSONObject()
        json["phone"] = phone()
        json["sms_code"] = code
        json["source"] = "android"
        // If an extra is absent, getStringExtra gives null and that key goes into the request with
        // a null value.
        json["third_type"] = intent.getStringExtra("third_type")
        json["third_openid"] = intent.getStringExtra("third_openid")
        json["third_access_token"] = intent.getStringExtra("third_access_token")
        json["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        json["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        json["client_version"] = DeviceOnlyIdUtil.getAppVersion(this)
        HttpClient.request(loading, Api.getInstance().loginRegister(json), object : MyCallBack<LoginInfo>(this) {
            override fun onSuccess(response: LoginInfo?) {
                LoginResultHandler.handleLoginResponse(this@BindPhoneActivity, response, 2) { finish() }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from writing to this screen's views after it is destroyed. timer
        // stays null if no code was ever requested.
        timer?.cancel()
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
