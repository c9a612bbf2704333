/*
 * Receives the one-click phone login response. When its data has an is_bind value, that data goes
 * to LoginResultHandler with type 0 and a callback that finishes LoginActivity.
 */
package com.selrario.classroom.model.login.activity

import com.fancy.rxretrofit.callback.BaseCallBack
import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.model.login.LoginResultHandler
import com.selrario.classroom.net.BaseModle
import retrofit2.Response

//一键本机登陆
class LoginActivityAuthOneClickLoginClosure(private val activity: LoginActivity) :
    BaseCallBack<BaseModle<LoginInfo>>(activity) {
    /**
     * The body is empty, so a failure leaves the screen and the stored state as they are.
     */
    override fun onLose(
        response: Response<BaseModle<LoginInfo>>?,
        message: String?,
        failCode: Int
    ) {

    }

    override fun onObtain(response: Response<BaseModle<LoginInfo>>?) {
        if (response != null) {
            if (null != response.body()) {
                // is_bind only has to be non-null, so any value passes. A missing body, data or
                // is_bind drops the response without feedback.
                if (response.body()?.data?.is_bind != null) {
                    // 使用工具类统一处理登录逻辑
                    LoginResultHandler.handleLoginResponse(activity, response.body()?.data, 0) {
                        activity.finish()
                    }
                }
            }
        }
    }
}
