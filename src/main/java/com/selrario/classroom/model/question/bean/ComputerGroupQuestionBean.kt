/*
 * Holds one exam question group with its questions; every field has a default.
 */
package com.selrario.classroom.model.question.bean

/**
 * questions may be null despite its empty-list default.
 */
data class ComputerGroupQuestionBean(
    var category_id: Int = 0,
    var is_collect: Int = 0,
    var questions: List<Question>? = listOf(),
    var real_exam_group_id: Int = 0,
    var real_exam_group_number: Int = 0,
    var real_exam_group_title: String = "",
    var real_exam_title: String = ""
)
