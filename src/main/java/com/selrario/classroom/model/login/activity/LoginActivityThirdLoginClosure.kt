/*
 * Handles a third-party login for the given openId and accessToken. A bound account goes to
 * LoginResultHandler with type 2. Otherwise, if one-click login is enabled and the auth helper's
 * environment check passes, the activity switches to one-click bind mode. In all other cases
 * BindPhoneActivity opens with the third-party extras. A null result does nothing.
 */
package com.selrario.classroom.model.login.activity

import android.content.Context
import android.content.Intent
import com.selrario.classroom.activity.BindPhoneActivity
import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.model.login.LoginResultHandler
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class LoginActivityThirdLoginClosure(private val activity: LoginActivity,
                               private val openId: String?,
                               private val accessToken: String?,
    context:Context) :
    MyCallBack<LoginInfo>(context){
    override fun onSuccess(t: LoginInfo?) {
        if(t!=null){
            // is_bind is compared as a string, so only "1" counts as bound. Null or any other
            // value takes the bind path.
            if(t.is_bind == "1"){
                // 已绑定手机号，使用工具类处理登录逻辑
                LoginResultHandler.handleLoginResponse(activity, t, 2)
            }else{
                //未绑定手机 一键登录
                val configBean = activity.configBean
                // A null configBean, or app_one_click_login_open other than 1, leads to
                // BindPhoneActivity instead.
                if (null != configBean && configBean.app_one_click_login_open == 1) {
                    // A null auth helper makes this check false, so it falls through to
                    // BindPhoneActivity.
                    if (activity.mPhoneNumberAuthHelper?.checkEnvAvailable() == true) {
                        // The identity is kept on the activity and also passed in the intent that
                        // initOneKeyLoginUI receives, with type 2.
                        activity.isFromType = 2
                        activity.openId = openId
                        activity.accessToken = accessToken
                        activity.initOnekeyMode = OnekeyMode.NORMAL
                        SPUtil.put("third_login_type", "2")
                        val loginTypeStr: String = "本机一键绑定"
                        val changeBtnStr: String = "验证码绑定"
                        var intent = Intent()
                        intent.putExtra("third_type",  "2")
                        intent.putExtra("third_openid", openId)
                        intent.putExtra("third_access_token", accessToken)
                        val changeBtnMode = 1
                        activity.initOneKeyLoginUI(loginTypeStr, changeBtnStr, changeBtnMode, intent)
                    } else {
                        // Unlike the one-click branch, this path also writes login_type 2 before
                        // starting BindPhoneActivity.
                        SPUtil.put("third_login_type", "2")

                        SPUtil.put("login_type",2)
                        activity.startActivity(
                            Intent(mContext, BindPhoneActivity::class.java)
                                .putExtra("third_type", "2")
                                .putExtra("third_openid", openId)
                                .putExtra("third_access_token", accessToken)
                        )
                    }
                } else {
                    // This is the same fallback as the branch above, used when the config is
                    // missing or one-click login is off.
                    SPUtil.put("third_login_type", "2")

                    SPUtil.put("login_type",2)
                    activity.startActivity(
                        Intent(mContext, BindPhoneActivity::class.java)
                            .putExtra("third_type", "2")
                            .putExtra("third_openid", openId)
                            .putExtra("third_access_token", accessToken)
                    )
                }
            }
        }
    }
}
