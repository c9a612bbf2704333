/*
 * Data class for one reservable course: its ids, name, sale window, purchase and status flags,
 * section count and teachers. Every field is nullable.
 */
package com.selrario.classroom.model.mycourses.bean

import com.selrario.classroom.bean.TeacherBean

data class ReserveBean(
    var course_id: Int?,
    var course_name: String?,
    var id: Int?,
    var is_buy: Int?,
    var study_end_at: String?,
    var sale_start_at: Long?,
    var sale_end_at: Long?,
    var section_count: Int?,
    var sale_status: Int?,
    val status: Int?,
    var teacher_list: List<TeacherBean>?,
)
