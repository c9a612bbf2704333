/*
 * Holds one user's avatar, nickname, host flag, order and status; every field is required.
 */
package com.selrario.classroom.bean

data class RecordX(
    val avatar: String,
    val is_host: Int,
    val nickname: String,
    val order_id: Int,
    val status: Int,
    val user_id: Int
)
