/*
 * Holds one course entry as mutable nullable fields covering cover, name, ids, task counts,
 * progress, dates and teachers.
 */
package com.selrario.classroom.bean

/**
 * As a data class, equals, hashCode, toString and copy use all sixteen properties.
 */
data class MyCourseBean(
    var course_cover: String?,
    var course_id: Int?,
    var course_name: String?,
    var finish_task: Int?,
    var is_renew: Int?,
    var is_top: Int?,
    var progress: Int?,
    var status: Int?,
    var study_end_date: String?,
    var study_time: String?,
    var teacher: List<String>?,
    var teacher_list: List<TeacherBean>?,
    var total_task: Int?,
    var user_timetable_id: Int?,
    var course_catalogue_id: Int?,
    var course_section_id: Int?
)
