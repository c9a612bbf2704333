/*
 * Holds one companion practice record: its answer sheets, listen-read question pages, answer
 * counts, correct ratio and time taken.
 */
package com.selrario.classroom.model.companion.bean

import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import java.io.Serializable

/**
 * Every field has a default, so an empty record can be built with no arguments.
 */
data class CompanionRecordMultBean (
    var sheet_list: MutableList<AnswerSheetBean> = mutableListOf(),
    var page_list: MutableList<ListenReadGroupQuestionBean> = mutableListOf(),
    var answer_number:Int=0, //已答数量
    var right_ratio: Int=0, //正确率
    var right_number: Int =0, //答对数量
    var take_time:Long = 0 ,//本次耗时
) : Serializable {
}
