package com.selrario.classroom.bean

/**
 * Defaults let any missing field fall back to an empty string or "0"; is_bind and
 * cancellation_phase hold codes as strings, not numbers.
 */
data class LoginInfo(
    val access_token: String = "",
    val expires_in: Int = 0,
    val token_type: String = "",
    val userSig: String = "",
    val openid: String = "",//微信的openid
    val userId: String = "",
    val is_bind:String = "0",//是否绑定手机号 0 未绑定 1 绑定
    var cancellation_phase: String = "0",//账号注销 0 未注销 1 注销并清退 2 注销但未清退
)
