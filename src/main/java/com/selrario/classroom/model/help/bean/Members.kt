/*
 * One team slot's user; type 1 marks the leader in TeamMemberAdapter.
 */
package com.selrario.classroom.model.help.bean

data class Members(
    val user_id: Int,
    val type: Int,// 0 成员 1团长
    val nickname: String,
    val avatar: String
)
