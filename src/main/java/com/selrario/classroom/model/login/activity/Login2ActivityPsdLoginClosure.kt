/*
 * On a successful password login, the returned token fields are copied onto Login2Activity and
 * saved with the login flags. The activity is then asked to fetch the user detail.
 */
package com.selrario.classroom.model.login.activity

import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

//密码登录
class Login2ActivityPsdLoginClosure(private val activity: Login2Activity) :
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
        // This call comes after every write. A null response still stores null token fields and
        // marks is_login true.
        activity.getUserDetail()
    }
}
