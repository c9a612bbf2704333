package com.selrario.classroom.bean

/**
 *    desc   : 获取邀请人信息
 */
data class Inviter(
        val inviter_avatar: String,
        val inviter_id: Int,
        val inviter_nickname: String
)
