package com.selrario.classroom.utils

object CommonUtils {

    /**
     * 当前登录用户的 id（登录时保存在 SP 的 "userId"），未登录为空字符串
     */
    fun getUserId(): String {
        return SPUtil.getString("userId")
    }
}
