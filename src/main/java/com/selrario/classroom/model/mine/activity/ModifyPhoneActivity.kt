/*
 * Drives a two-step phone-number change: the user first verifies the current number with an SMS
 * code, then enters and verifies a new one. The type field selects the step, and getVerCode and
 * changePhone send different parameters for each. ChangePhoneCallBack moves the screen from
 * TYPE_OLD to TYPE_NEW by storing the server's bundle and calling changeUi. mHandler runs the
 * resend countdown that GetVerCodeCallBack starts and changeUi cancels.
 */
package com.selrario.classroom.model.mine.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DeviceOnlyIdUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils

class ModifyPhoneActivity : BaseActivity(), View.OnClickListener {

    /**
     * Current number from the cached user record, used both for the masked display and for the
     * first-step requests.
     */
    private var phone: String? = null
    var userDetailBean: UserDetailBean? = null
    /**
     * Seconds left before another code can be requested; it is reset to 60 when the countdown
     * finishes or the step changes.
     */
    var codeTime = 60
    var type: Int = TYPE_OLD
    /**
     * Returned by the first-step changePhone call and sent unchanged in the second-step request.
     */
    var bundle: String? = null

    companion object {
        const val TYPE_OLD = 1
        const val TYPE_NEW = 2
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_modify_phone)
        userDetailBean =
            GsonUtil.GsonToBean(SPUtil.getString("user_detail"), UserDetailBean::class.java)
        setTitle("修改手机号")
        phone = userDetailBean?.phone
        // Only an 11-digit number is masked and shown; otherwise tv_phone keeps its layout text.
        if (phone != null && phone!!.length == 11) {
            findViewById<TextView>(R.id.tv_phone).text = PhoneUtils.hidePhoneNo(phone)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_get_ver_code).setOnClickListener(this)
    }

    override fun loadData() {
    }

    /**
     * 获取接受倒计时提示的handler
     */
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Each tick decrements and shows codeTime, then schedules the next tick. Starting
                // at 60, the ticks at 1s to 60s show 59 down to 0, and the tick at 61s finds 0,
                // re-enables the button and restores 60.
                1 -> if (codeTime == 0) {
                    findViewById<TextView>(R.id.tv_get_ver_code).isClickable = true
                    findViewById<TextView>(R.id.tv_get_ver_code).text = "获取验证码"
                    removeMessages(1)
                    codeTime = 60
                } else {
                    findViewById<TextView>(R.id.tv_get_ver_code).text = (--codeTime).toString() + "s后重发"
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }

    private fun getVerCode() {
        val params = JSONObject()
        params["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        params["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        params["client_version"] = DeviceOnlyIdUtil.getAppVersion(this)
        // The SMS type differs per step: 4 for the current number and 5 for the new one, which
        // must first pass the phone format check.
        if (type == TYPE_OLD) {
            params["phone"] = phone
            params["type"] = "4"
        } else {
            if (!PhoneUtils.isPhoneSimple(findViewById<EditText>(R.id.et_phone).text.toString())) {
                ToastUtils.showToastSafe("请填写正确的手机号")
                return
            }
            params["phone"] = findViewById<EditText>(R.id.et_phone).text.toString()
            params["type"] = "5"
        }
        HttpClient.request(Api.instance.sendSms(params), GetVerCodeCallBack(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Taps that ButtonUtils judges to be repeated within 1000 ms are ignored, so duplicate
            // SMS or change requests are not sent.
            R.id.tv_get_ver_code -> if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                getVerCode()
            }
            R.id.tv_confirm -> if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_ver_code).text.toString())) {
                    ToastUtils.showToastSafe("请输入验证码")
                    return
                } else {
                    changePhone(type)
                }
            }
        }
    }

    private fun changePhone(type: Int) {
        val params = JSONObject()
        // Step one sends the current number and its code; step two sends the new number, its code
        // and the saved bundle.
        if (this.type == TYPE_OLD) {
            params["type"] = "1"
            params["current_phone"] = phone
            params["current_sms_code"] = findViewById<EditText>(R.id.et_ver_code).text.toString()
        } else {
            params["type"] = "2"
            params["phone"] = findViewById<EditText>(R.id.et_phone).text.toString()
            params["sms_code"] = findViewById<EditText>(R.id.et_ver_code).text.toString()
            params["bundle"] = bundle
        }
        HttpClient.request(loading, Api.instance.changePhone(params), ChangePhoneCallBack(this))
    }

    fun changeUi() {
        findViewById<TextView>(R.id.tv_get_ver_code).isClickable = true
        findViewById<TextView>(R.id.tv_get_ver_code).text = "获取验证码"
        // Stops any running countdown so the button can be used at once for the new number.
        mHandler.removeMessages(1)
        codeTime = 60
        findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
        findViewById<EditText>(R.id.et_phone).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_content).text = "新手机号"
        findViewById<TextView>(R.id.tv_confirm).text = "完成"
        // Clears the first code so the second step needs a fresh one.
        findViewById<EditText>(R.id.et_ver_code).text.clear()
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
