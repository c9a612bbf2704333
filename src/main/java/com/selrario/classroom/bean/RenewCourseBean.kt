/*
 * Holds one course renewal: course details, teacher names, and study end dates before and after.
 */
package com.selrario.classroom.bean

data class RenewCourseBean(
    val course_cover: String,
    val course_id: Int,
    val course_name: String,
    val new_study_end_date: String,
    val old_study_end_date: String,
    val order_renew_id: Int,
    val renew_no: String,
    val teacher: List<String>
)
