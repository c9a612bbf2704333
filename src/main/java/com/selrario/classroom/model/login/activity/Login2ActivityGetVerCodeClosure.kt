/*
 * On a successful code request, this stores when the resend countdown will end, disables the
 * resend button, shows the first countdown label and starts the one-second tick on the activity's
 * handler.
 */
package com.selrario.classroom.model.login.activity

import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

//获取验证码
class Login2ActivityGetVerCodeClosure(private val activity: Login2Activity) :
    MyCallBack<Void>(activity) {
    override fun onSuccess(t: Void?) {
        // The stored value is an absolute time in milliseconds. For example, with codeTime 60 it
        // is the current time plus 60000.
        SPUtil.putLong(
            "phone_login_countdown_time",
            System.currentTimeMillis() + activity.codeTime * 1000
        )
        activity.findViewById<TextView>(R.id.tv_get_ver_code).isClickable = false
        activity.findViewById<TextView>(R.id.tv_get_ver_code).text = activity.codeTime.toString() + "s" + "后重发"
        activity.mHandler.sendEmptyMessageDelayed(1, 1000)
        ToastUtils.showToastSafe("验证码发送成功")
    }
}
