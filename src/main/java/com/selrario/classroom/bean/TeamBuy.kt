package com.selrario.classroom.bean

import java.io.Serializable

/**
 * 功能：拼团购
 */
data class TeamBuy(
    var id: Int = 0,
    var course_id: Int = 0,
    var limit_count: Int = 0,
    var validity: Int = 0,
    var start_at: String = "",
    var end_at: String = ""
) : Serializable
