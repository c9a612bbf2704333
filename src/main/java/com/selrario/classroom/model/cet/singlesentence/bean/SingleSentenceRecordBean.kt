package com.selrario.classroom.model.cet.singlesentence.bean

import java.io.Serializable

//历史记录基本实体类
data class SingleSentenceRecordBean(
    val answer_number: Int = 0,
    val question_number: Int = 0,
    val real_exam_id: Int = 0,
    val submit_date: String = "",
    val title: String = "",
    val total: Int = 0,
    val used_time: Int = 0
) : Serializable
