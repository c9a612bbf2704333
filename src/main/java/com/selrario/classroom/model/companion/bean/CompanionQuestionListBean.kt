package com.selrario.classroom.model.companion.bean

import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean

import java.io.Serializable

/**
 *  @Description: 仿四级的模型（加了几个字段）
 */
data class CompanionQuestionListBean(

    var companion_study_id: Int = 0,
    var course_id: Int = 0,
    var course_section_id: Int = 0,
    var question_list: MutableList<ListenReadGroupQuestionBean>? = mutableListOf(),
    var question_type: Int = 0,

    var total_number: Int = 0,
    var right_number: Int = 0,
    var take_time: Long = 0,
    var experience: String = ""



): Serializable
