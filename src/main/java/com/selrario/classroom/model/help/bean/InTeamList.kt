/*
 * One team the user is in, bound by InTeamAdapter; end_at holds Unix seconds as a string.
 */
package com.selrario.classroom.model.help.bean

import com.selrario.classroom.bean.Course

import java.io.Serializable

data class InTeamList(
    val team_buy_record_id: Int,
    val course: Course,
    val limit_count: Int,
    val join_count: Int,
    val status: String,
    var end_at: String
) : Serializable
