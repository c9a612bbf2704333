/*
 * Handles a successful user-detail response. It saves the whole record as JSON, along with the id,
 * nickname, invite code and avatar as separate SPUtil entries. It registers the user id as a push
 * alias and posts three login events on EventBus. Then it closes the login screen. It keeps the
 * Login2Activity that made the request so it can start a follow-up web page from it and finish it.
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

class GetUserDetailCallBack(private val loginActivity: Login2Activity): MyCallBack<UserDetailBean>(loginActivity){
    override fun onSuccess(response: UserDetailBean?) {
        // A null response skips everything below: nothing is saved, no event is posted and the
        // login screen stays open.
        response?.let {
            val json = GsonUtil.GsonString(it)
            SPUtil.put("user_detail", json)
            SPUtil.put("userId", it.user_id)
            SPUtil.put("user_nickname", it.nickname)
            SPUtil.put("user_invite_code", it.invite_code)
            SPUtil.put("user_face_url", it.avatar)
            //友盟增加别名
            PushAgent.getInstance(mContext)
                    .addAlias(it.user_id,"xhkt"
                    ) { isSuccess, message -> }
            // Login2Activity also subscribes to FINISH_LOGIN_ACTIVITY and finishes itself when
            // that event arrives.
            EventBus.getDefault().post(MyEvent(MyEvent.USER_LOGIN_SUCCESS))
            EventBus.getDefault().post(MyEvent(MyEvent.FINISH_LOGIN_ACTIVITY))
            EventBus.getDefault().post(MyEvent(MyEvent.LOGIN_GET_LIVE_INFO))

            // The is_rejump_xwebview flag is read and then cleared here. Each time the flag is
            // set, at most one XWebView3Activity is opened after a login.
            if(SPUtil.getBoolean("is_rejump_xwebview")){
                loginActivity.startActivity(Intent(mContext,XWebView3Activity::class.java))
                SPUtil.put("is_rejump_xwebview",false)
            }
            loginActivity.finish()
        }

    }
}
