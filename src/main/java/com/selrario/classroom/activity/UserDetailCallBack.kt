/*
 * Completes login after registration. It saves the whole user detail as JSON, plus a few fields
 * separately, in SPUtil, registers the user id as a push alias and opens TabActivity. A null
 * response does nothing, so the user stays on the registration page.
 */
package com.selrario.classroom.activity

import android.content.Intent
import com.umeng.message.PushAgent
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class UserDetailCallBack(private val owner: RegistActivity) : MyCallBack<UserDetailBean>(owner) {
    override fun onSuccess(response: UserDetailBean?) {
        response?.let {
            // 保存用户信息

            SPUtil.put("user_detail", GsonUtil.GsonString(it))
            SPUtil.put("userId", it.user_id)
            SPUtil.put("user_nickname", it.nickname)
            SPUtil.put("user_invite_code", it.invite_code)
            SPUtil.put("user_face_url", it.avatar)
           // 登录成功后为推送设置用户别名
            val mPushAgent = PushAgent.getInstance(mContext)
            // The result callback is empty, so TabActivity opens without waiting for the alias
            // result.
            mPushAgent.addAlias(
                it.user_id,
                "xhkt"
            ) { isSuccess, message ->

            }

            owner.startActivity(Intent(mContext, TabActivity::class.java))
        }
    }
}
