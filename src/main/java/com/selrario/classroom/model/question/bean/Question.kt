/*
 * Holds one question's id, number, title and explanation text, each text with an optional list of
 * images.
 */
package com.selrario.classroom.model.question.bean

data class Question(
    var _id: String = "",
    var explain: String = "",
    var explain_images: List<String>? = emptyList(),
    var number: String = "",//序号
    var real_exam_group_id: Int = 0,
    var title: String = "",
    var title_images: List<String>? = emptyList()
)
