/*
 * Holds one team-buy offer for a course; because it is Serializable, the nested Course must also
 * be serializable.
 */
package com.selrario.classroom.model.help.bean

import com.selrario.classroom.bean.Course
import java.io.Serializable

data class TeamBuyList(
    val id: Int,
    val course: Course,
    val course_id: Int,
    val validity: Int,
    val limit_count: Int,
    val status: String,
    val start_at: String,
    val end_at: String
): Serializable
