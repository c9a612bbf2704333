package com.selrario.classroom.model.login

/**
 * 登录方式 loginType 常量，对应 LoginResultHandler.handleLoginResponse 的 loginType 参数。
 * 写入 SP "login_type"。
 */
object PreLoginType {
    /**
     * Values are persisted under "login_type"; changing them misreads stored data.
     */
    const val OTHER = 0
    const val WECHAT = 1
    const val QQ = 2
}
