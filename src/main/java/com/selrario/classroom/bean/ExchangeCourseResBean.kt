/*
 * Holds one course-exchange result: platform keys, order and group numbers, status, and optional
 * course data.
 */
package com.selrario.classroom.bean

import java.io.Serializable

/**
 * Only customer lacks a default, so every construction must pass it.
 */
data class ExchangeCourseResBean(
    val android_key: String = "",
    val course: Course? = null,
    val group_no: String = "",
    val ios_key: String = "",
    val is_group: Int = 0,
    val is_join_group: String = "0",
    val order_no: String = "",
    val qq_link: String = "",
    val status: Int = 0, // 1
    val source: String? = "0",
    val customer: Customer?,
) : Serializable {

}
