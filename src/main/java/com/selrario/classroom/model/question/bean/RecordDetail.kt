/*
 * Holds one record's answer counts, ratio, timing and type as nullable fields, serializable so it
 * can sit inside QuestionReportBean.
 */
package com.selrario.classroom.model.question.bean

import java.io.Serializable

data class RecordDetail(var answer_number: Int?,
                        var created_date: String?,
                        var question_id: Int?,
                        var record_id: Int?,
                        var right_number: Int?,
                        var right_ratio: String?,
                        var type: Int?,
                        var unanswered_number: Int?,
                        var used_time: Int? = 0,
                        var wrong_number: Int?): Serializable
