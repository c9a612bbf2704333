package com.selrario.classroom.bean

/**
 *    desc   : 用户当前学习的课程小节（进入学习页所需信息）
 */
data class UserStudySectionBean(
    val course_id: Int = 0,
    val course_student_type: String? = null,
    val course_section_count: String? = null,
    val course_cover: String? = null,
    val course_section_id: Int = 0,
    val course_name: String? = null,
    val course_section_name: String? = null,
    val course_section_cover: String? = null,
    val group_id: String? = null
)
