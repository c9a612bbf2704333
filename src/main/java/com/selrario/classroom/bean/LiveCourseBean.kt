/*
 * Holds one live course entry; every field is read-only and must be passed in when it is built.
 */
package com.selrario.classroom.bean

data class LiveCourseBean(
    val course_cover: String,
    val course_id: Int,
    val course_name: String,
    val course_section_id: Int,
    val live_date: String,
    val status: Int,
    val teacher: List<String>
)
