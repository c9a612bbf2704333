/*
 * Serializable nested-row data; each field has a default, so any argument may be omitted.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

import java.io.Serializable

data class Children(
    val id: Int = 0,
    val pid: Int = 0,
    val question_number: Int = 0,
    val real_exam_id: Int = 0,
    val title: String = "",
    val answer_number: Int = 0,
    val study_index: Int = 0) : Serializable
