/*
 * Holds one service contact's profile and contact strings, and is Java-serializable.
 */
package com.selrario.classroom.bean

import java.io.Serializable

/**
 * Only avatar can change after construction.
 */
data class Service
        (
        var avatar: String,//头像
        val email: String,
        val id: Int,
        val title: String,
        val nickname: String,
        val phone: String,
        val sex: String,
        val status: String,
        val type: String,
        val username: String,
        val wx_no: String,
        val wx_qrcode: String,
        val service_working_time:String
): Serializable
