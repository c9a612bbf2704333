/*
 * Holds answer, right, wrong and unanswered counts plus study_index, all zero by default.
 */
package com.selrario.classroom.model.cet.word.bean

data class Study(
    var answer_number: Int = 0,
    var right_number: Int = 0,
    var study_index: Int = 0,
    var unanswered_number: Int = 0,
    var wrong_number: Int = 0
)
