/*
 * Holds one scan result; every field has a default, including a fixed Chinese subtitle.
 */
package com.selrario.classroom.bean

data class ScanResultBean(
    val action: String = "",
    val app: String = "",
    val expire_time: Int = 0,
    val status: String = "",
    val uuid: String = "",
    val v: String = "",
    val subtitle: String = "确认在电脑端登录当前账号"
)
