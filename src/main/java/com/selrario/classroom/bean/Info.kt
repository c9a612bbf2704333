package com.selrario.classroom.bean

import java.io.Serializable

/**
 *    desc   : 微信支付
 */
data class Info(
        val appid: String,
        val partnerid: String,
        val prepayid: String,
        val noncestr: String,
        val timestamp: String,
        val sign: String
) : Serializable
