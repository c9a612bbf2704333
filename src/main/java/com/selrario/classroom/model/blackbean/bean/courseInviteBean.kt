/*
 * Holds one course summary, with beans and is_show_sale as strings and its counts as Ints.
 */
package com.selrario.classroom.model.blackbean.bean

data class courseInviteBean(
    val beans: String,
    val course_id: Int,
    val cover: String,
    val name: String,
    val sale_number: Int,
    val is_show_sale: String,
    val section_count: Int,
    val teachers: List<String>
)
