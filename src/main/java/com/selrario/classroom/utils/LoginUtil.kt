/*
 * Guards actions that need a signed-in user, based on the is_login preference.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.content.Intent

import com.selrario.classroom.model.login.activity.LoginActivity

object LoginUtil {

    /**
     * 未登录跳转到登录
     */
    fun unLoginJumpLogin(context: Context):Boolean{
        // A user who is not logged in is sent to LoginActivity and gets false, so the caller can
        // abort. Otherwise the method returns true and opens nothing.
        val isLogin = SPUtil.getBoolean("is_login")
        if (!isLogin){
            context.startActivity(Intent(context,LoginActivity::class.java))
            return false
        }
        return true
    }

}
