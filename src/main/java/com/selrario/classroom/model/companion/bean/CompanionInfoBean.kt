package com.selrario.classroom.model.companion.bean

/**
 *  @Description: 陪你学详情列表实体
 *
 * */

data class CompanionInfoBean(
    var companion_study_id: Int = 0,
    var category_id: Int = 0,
    var subject_id: Int = 0,
    var companion_study_question_id: Int = 0,
    var companion_study_question_type: Int = 0,
    var content: String?,
    var category_name: String?,
    var cover: String?,
    var course_id: Int?,
    var course_section_id: Int?,
    var intro: String?,
    var my_practice: CompainionPracticeBean?,
    var status: Int = 0,
    var title: String?
)
