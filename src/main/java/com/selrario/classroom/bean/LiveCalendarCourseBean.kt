package com.selrario.classroom.bean

/**
 * 直播课程
 */
data class LiveCalendarCourseBean(
    val course_catalogue_id: Int,
    val course_id: Int,
    val course_name: String,
    val course_section_id: String,
    val course_section_name: String,
    val end_at: Long,
    val start_at: Long,
    val status: String,
    val teacher_list: List<TeacherBean> = emptyList()
)
