/*
 * Holds one record's date, name, counts and type, plus selection and delete-visibility flags that
 * default to false.
 */
package com.selrario.classroom.model.question.bean

data class QuestionRecordBean(
    var date: String?,
    var name: String?,
    var record_id: Int = 0,
    var right_number: Int?,
    var total_number: Int?,
    var type: Int?,
    var isSelect: Boolean = false,
    var isShowDelete: Boolean = false
)
