/*
 * Holds a scanned user's avatar, nickname and uuid, each defaulting to an empty string.
 */
package com.selrario.classroom.bean

data class ScanUserBean(
    val avatar: String = "",
    val nickname: String = "",
    val uuid: String = "",
)
