/*
 * Summarizes one team-buy record: join_count against limit_count, plus status, end time and
 * course.
 */
package com.selrario.classroom.model.help.bean

import com.selrario.classroom.bean.Course

data class TeamBuyRecordBean(
    val team_buy_record_id: Int,
    val limit_count: Int,
    val join_count: Int,
    val status: String,
    val end_at: String,
    val course: Course
)
