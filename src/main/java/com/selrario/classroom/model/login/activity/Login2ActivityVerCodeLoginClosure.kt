/*
 * A successful verification-code login response, even a null one, goes to LoginResultHandler with
 * login type 0.
 */
package com.selrario.classroom.model.login.activity

import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.model.login.LoginResultHandler
import unnamed.MyCallBack

//验证码登录
class Login2ActivityVerCodeLoginClosure(private val activity: Login2Activity) :
    MyCallBack<LoginInfo>(activity) {
    override fun onSuccess(t: LoginInfo?) {
        // 使用工具类统一处理登录逻辑
        LoginResultHandler.handleLoginResponse(activity, t, 0)
    }
}
