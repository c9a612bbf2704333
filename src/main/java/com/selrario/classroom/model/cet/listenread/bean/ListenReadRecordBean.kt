/*
 * Records a submitted attempt on a section: the answer sheet, answer counts, ratio, time used and
 * submit date. Every field except section_id, which defaults to 0, is nullable.
 */
package com.selrario.classroom.model.cet.listenread.bean

import com.selrario.classroom.model.question.bean.AnswerSheetBean
import java.io.Serializable

data class ListenReadRecordBean(

        var answer_number: Int?,
        var answer_sheet: List<AnswerSheetBean>?,
        var right_number: Int?,
        var right_ratio: Int?,
        var section_id: Int = 0,
        var submit_date: String?,
        var type: Int?,
        var unanswered_number: Int?,
        var used_time: Int?,
        var wrong_number: Int?,

        ) : Serializable
