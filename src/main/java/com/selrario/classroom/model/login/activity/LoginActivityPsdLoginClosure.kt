/*
 * On a successful password login, the token fields are copied onto LoginActivity and saved with
 * the login flags. The user detail is then requested through the activity.
 */
package com.selrario.classroom.model.login.activity

import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

//密码登录
class LoginActivityPsdLoginClosure(private val activity: LoginActivity) :
    MyCallBack<LoginInfo>(activity) {
    override fun onSuccess(t: LoginInfo?) {
        //保存Token
        activity.token = t?.access_token
        activity.tokenType = t?.token_type
        activity.expiresIn = t?.expires_in
        SPUtil.put("Tokegn", activity.token)
        SPUtil.put("tokenType", activity.tokenType)
        SPUtil.put("expiresIn", activity.expiresIn)
        SPUtil.put("is_login", true)
        SPUtil.put("login_type", 0)
        // This runs after all writes. A null response leaves the token fields null but still sets
        // is_login true.
        activity.getUserDetail()
    }
}
