/*
 * Performs the app's login against the server for WeChat, QQ and one-key credentials, and then
 * stores the returned session and user profile. The three public handlers all funnel into
 * requestLogin. It builds a JSON body of device fields plus credential fields chosen by LoginType,
 * and posts it through HttpClient. On a one-key success, handleLoginSuccess writes the token data
 * to SPUtil and then calls getUserDetail. getUserDetail caches the profile, registers a push alias
 * and broadcasts EventBus events.
 */
package com.selrario.classroom.model.login

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.DeviceOnlyIdUtil
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

import com.umeng.message.PushAgent
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent

import org.greenrobot.eventbus.EventBus

/**
 * 统一鉴权管理器
 */
object AuthManager {


    /**
     * Each value maps to a request "type" number in requestLogin: WX sends 1, QQ sends 2 and
     * ONE_KEY sends 0.
     */
    enum class LoginType {
        WX,
        QQ,
        ONE_KEY
    }

    /**
     * requestLogin reports a login attempt here: onFail when the server response is null,
     * onSuccess after a one-key session has been stored.
     */
    interface LoginCallback {
        fun onSuccess()
        fun onFail(msg: String)
         fun onNeedBindPhone(loginType: LoginType, openId: String, accessToken: String)
    }

    fun handleWxLogin(context: Context, code: String, callback: LoginCallback) {
        requestLogin(context, LoginType.WX, code, callback)
    }

    fun handleQQLogin(context: Context, openId: String, accessToken: String, callback: LoginCallback) {
        // openId 和 accessToken 以 "|" 拼接传入，请求时再拆分
        requestLogin(context, LoginType.QQ, "$openId|$accessToken", callback)
    }

    fun handleOneKeyLogin(context: Context, token: String, callback: LoginCallback) {
        requestLogin(context, LoginType.ONE_KEY, token, callback)
    }

    /**
     * 统一请求登录接口
     */
    private fun requestLogin(
        context: Context,
        type: LoginType,
        credential: String,
        callback: LoginCallback
    ) {
        // These device fields are added for every login type before the type-specific credential
        // fields.
        val jsonObject = JSONObject()
        jsonObject["source"] = "android"
        jsonObject["client_os"] = DeviceOnlyIdUtil.getSystemVersion()
        jsonObject["client_device"] = DeviceOnlyIdUtil.getSystemModel()
        jsonObject["client_version"] = DeviceOnlyIdUtil.getAppVersion(context)
        when (type) {
            LoginType.WX -> {
                jsonObject["code"] = credential
                jsonObject["type"] = 1
            }

            LoginType.QQ -> {
                // Splits on every "|", so openId must not contain one. For example, "abc|tok"
                // gives openid "abc" and access_token "tok".
                val parts = credential.split("|")
                jsonObject["openid"] = parts[0]
                jsonObject["access_token"] = parts[1]
                jsonObject["type"] = 2
            }

            LoginType.ONE_KEY -> {
                jsonObject["access_token"] = credential
                jsonObject["type"] = 0
            }
        }
        HttpClient.request(Api.getInstance().login(jsonObject), object : MyCallBack<LoginInfo>(context) {
            override fun onSuccess(response: LoginInfo?) {
                // A null body is reported as a failure with a fixed message rather than passed on.
                if (response == null) {
                    callback.onFail("登录失败")
                    return
                }

                when (type) {
                    LoginType.ONE_KEY -> {
                        // The stored login_type is 1 for one-key login, while the request sent
                        // type 0 for the same login.
                        handleLoginSuccess(context, response, 1)
                        callback.onSuccess()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The token fields and is_login are written before the user detail request is made.
     */
    private fun handleLoginSuccess(context: Context, loginInfo: LoginInfo?, loginType: Int) {
        if (loginInfo == null) return
        SPUtil.put("Tokegn", loginInfo.access_token)
        SPUtil.put("tokenType", loginInfo.token_type)
        SPUtil.put("expiresIn", loginInfo.expires_in)
        SPUtil.put("is_login", true)
        SPUtil.put("login_type", loginType)
        // 获取用户详情
        getUserDetail(context)
    }

    /**
     * 获取用户详情
     */
    private fun getUserDetail(context: Context) {
        // The profile is kept both as a whole JSON string and as separate fields. A null response
        // stores nothing and posts no events.
        HttpClient.request(Api.getInstance().userDetail(), object : MyCallBack<UserDetailBean>(context) {
            override fun onSuccess(response: UserDetailBean?) {
                if (response != null) {
                    SPUtil.put("user_detail", GsonUtil.GsonString(response))
                    SPUtil.put("userId", response.user_id)
                    SPUtil.put("user_nickname", response.nickname)
                    SPUtil.put("user_invite_code", response.invite_code)
                    SPUtil.put("user_face_url", response.avatar)
                    // 友盟推送 登录userId
                    PushAgent.getInstance(mContext).addAlias(response.user_id,
                            "xhkt") { isSuccess, message -> }
                    // Both events are posted only after the profile fields are saved, so listeners
                    // can read them from SPUtil.
                    EventBus.getDefault().post(MyEvent(MyEvent.USER_LOGIN_SUCCESS))
                    EventBus.getDefault().post(MyEvent(MyEvent.LOGIN_GET_LIVE_INFO))
                }
            }
        })
    }
}
