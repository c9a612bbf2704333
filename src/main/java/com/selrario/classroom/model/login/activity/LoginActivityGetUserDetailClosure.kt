/*
 * With the fetched user detail, this saves the detail as JSON and as separate fields, adds the
 * user id as a push alias and posts login-success and live-info events. It may open the web page,
 * then closes the one-click page and LoginActivity. A null detail does nothing, so the screen
 * stays open.
 */
package com.selrario.classroom.model.login.activity

import android.content.Intent
import com.umeng.message.PushAgent
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.web.XWebView3Activity
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class LoginActivityGetUserDetailClosure(private val activity: LoginActivity) :
    MyCallBack<UserDetailBean>(activity) {
    override fun onSuccess(t: UserDetailBean?) {
        if (t != null) {
            SPUtil.put("user_detail", GsonUtil.GsonString(t))
            SPUtil.put("userId", t.user_id)
            SPUtil.put("user_nickname", t.nickname)
            SPUtil.put("user_invite_code", t.invite_code)
            SPUtil.put("user_face_url", t.avatar)
            // The alias result callback discards both of its arguments.
            PushAgent.getInstance(mContext).addAlias(t.user_id, "xhkt") { _, _ -> }
            EventBus.getDefault().post(MyEvent(MyEvent.USER_LOGIN_SUCCESS))
            EventBus.getDefault().post(MyEvent(MyEvent.LOGIN_GET_LIVE_INFO))

            // This flag is cleared right after XWebView3Activity is started, so the jump happens
            // once per setting.
            if (SPUtil.getBoolean("is_rejump_xwebview"))
            {
                activity.startActivity(Intent(mContext, XWebView3Activity::class.java))
                SPUtil.put("is_rejump_xwebview",false)
            }
            activity.mPhoneNumberAuthHelper?.quitLoginPage()
            activity.finish()
        }
    }
}
