/*
 * After a successful send, disables the code button, shows 60s and posts the first countdown tick
 * to the activity's mHandler one second later.
 */
package com.selrario.classroom.activity

import com.selrario.classroom.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_regist.*
import unnamed.MyCallBack

class SendSmsCallBack(private val owner: RegistActivity) : MyCallBack<Void>(owner) {
    override fun onSuccess(response: Void?) {
        owner.tv_get_ver_code.isClickable = false
        owner.tv_get_ver_code.text = "60s后重发"
        owner.mHandler.sendEmptyMessageDelayed(1, 1000)
        ToastUtils.showToastSafe("验证码发送成功")
    }
}
