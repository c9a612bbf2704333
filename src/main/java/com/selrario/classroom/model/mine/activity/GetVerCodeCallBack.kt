/*
 * On a successful SMS request, disables the get-code button and starts the activity's 60-second
 * countdown by posting message 1 after one second, which the activity's handler then ticks down.
 */
package com.selrario.classroom.model.mine.activity

import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

class GetVerCodeCallBack(private val activity: ModifyPhoneActivity) : MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {

        activity.findViewById<TextView>(R.id.tv_get_ver_code).isClickable = false
        activity.findViewById<TextView>(R.id.tv_get_ver_code).text = "60s后重发"
        activity.mHandler.sendEmptyMessageDelayed(1, 1000)
        ToastUtils.showToastSafe("验证码发送成功")
    }

}
