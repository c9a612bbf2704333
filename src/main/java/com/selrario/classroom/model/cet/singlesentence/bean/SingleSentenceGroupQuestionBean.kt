/*
 * Carries one question group: content, translation, listen_audio, year and month, plus its
 * Question list.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

/**
 * All fields have defaults, so it can be built with no arguments.
 */
data class SingleSentenceGroupQuestionBean(
    var _id: String = "",
    var category_id: Int = 0,
    var content: String = "",
    var file_number: Int = 0,
    var id: Int = 0,
    var listen_audio: String = "",
    var month: Int = 0,
    var question: List<Question> = listOf(),
    var translation: String = "",
    var type: String = "",
    var year: Int = 0
)
