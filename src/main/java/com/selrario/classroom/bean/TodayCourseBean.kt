/*
 * Immutable record of one course section, with start_at and end_at held as Long values.
 */
package com.selrario.classroom.bean

data class TodayCourseBean(
    val course_id: Int,
    val course_name: String,
    val course_catalogue_id: String,
    val course_section_id: String,
    val course_section_name: String,
    val end_at: Long,
    val start_at: Long,
    val status: String,
    val teachers: List<String>,
    val teacher_list: List<TeacherBean>
)
