package com.selrario.classroom.model.companion.bean

import java.io.Serializable

/**
 *  @Description: 陪你学练习题目跳转实体
 *
 * */
data class CompanionParamBean(
    var course_id: Int = 0,
    var course_section_id: Int = 0,
    var companion_study_id: Int = 0,
    var companion_study_question_id: Int = 0,
    var companion_question_type: Int = 0
): Serializable
