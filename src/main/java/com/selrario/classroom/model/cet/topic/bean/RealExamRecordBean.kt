/*
 * Carries one exam record's results: overall, listening and reading scores, right counts and
 * ratios, plus its grouped answer sheet, submit date and time used.
 */
package com.selrario.classroom.model.cet.topic.bean

import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean

/**
 * Every field is mutable; only the four scores have defaults (0.0), so every other field must be
 * passed, even as null.
 */
data class RealExamRecordBean(
    var _id: String?,
    var answer_number: Int?,
    var answer_score: Double = 0.0,
    var answer_sheet: List<ListenReadGroupQuestionBean>?,
    var listen_exam_score: Double = 0.0,
    var listen_right_number: Int?,
    var listen_right_ratio: Int?,
    var listen_total_number: Int?,
    var read_exam_score: Double = 0.0,
    var read_right_number: Int?,
    var read_right_ratio: Int?,
    var read_total_number: Int?,
    var right_number: Int?,
    var right_ratio: Int?,
    var submit_date: String?,
    var title: String?,
    var total_number: Int?,
    var total_score: Double = 0.0,
    var type: Int?,
    var unanswered_number: Int?,
    var used_time: Int?,
    var wrong_number: Int?
)
