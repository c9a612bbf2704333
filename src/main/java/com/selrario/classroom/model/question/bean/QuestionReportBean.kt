/*
 * Bundles an answer-sheet list and a RecordDetail into one Serializable object.
 */
package com.selrario.classroom.model.question.bean

import java.io.Serializable

data class QuestionReportBean(var list: List<AnswerSheetBean>?,
                              var record_detail: RecordDetail?) : Serializable
