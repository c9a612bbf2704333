/*
 * Serializable record whose fields are all Strings except group_amount, a Double defaulting to
 * 0.0.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class GroupBuy(
    val course_id: String,
    val end_at: String,
    val group_amount: Double = 0.0,
    val id: String,
    val limit_count: String,
    val start_at: String,
    val validity: String
) : Serializable
