/*
 * Pairs an index with text for a correct answer; both have defaults.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

data class RightAnswer(
    var index: Int = 0,
    var text: String = ""
)
