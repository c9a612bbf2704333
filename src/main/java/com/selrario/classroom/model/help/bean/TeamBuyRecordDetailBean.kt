/*
 * Details one team-buy record: course, limit and join counts, end time, status and its members
 * list.
 */
package com.selrario.classroom.model.help.bean

import com.selrario.classroom.bean.Course

data class TeamBuyRecordDetailBean(
    val course: Course,
    val course_id: Int,
    val id: Int,
    val limit_count: Int,
    val validity: Int,
    val is_join: Int,
    val join_count: Int,
    val end_at: String,
    val status: String,
    val members: List<Members>
)
