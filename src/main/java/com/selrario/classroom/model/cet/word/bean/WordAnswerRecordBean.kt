/*
 * Read-only answer record for a section; all fields have defaults, so it can be built without
 * arguments.
 */
package com.selrario.classroom.model.cet.word.bean

data class WordAnswerRecordBean(
    val _id: String = "",
    val answer_number: Int = 0,
    val section: Section = Section(),
    val section_id: Int = 0,
    val submit_date: String = ""
)
