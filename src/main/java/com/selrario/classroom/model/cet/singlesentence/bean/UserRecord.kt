/*
 * Serializable study record holding _id, answer_number, second_section_id and study_index, all
 * with defaults.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

import java.io.Serializable

data class UserRecord(
    val _id: String = "",
    val answer_number: Int = 0,
    val second_section_id: Int = 0,
    val study_index: Int = 0
) : Serializable
