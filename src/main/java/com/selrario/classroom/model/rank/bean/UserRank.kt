/*
 * One user's ranking entry. Every field has a default, and only rank can be reassigned.
 */
package com.selrario.classroom.model.rank.bean

data class UserRank(
    val user_id: Int = 0,
    val avatar: String = "",
    val nickname: String = "",
    var rank: Int = 0,
    val study_time_total: Int = 0,
    val live_study_time_total: Int = 0,
    val video_study_time_total: Int = 0,
)
