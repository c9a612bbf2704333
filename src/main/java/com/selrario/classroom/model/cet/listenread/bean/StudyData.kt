/*
 * Holds study counts and a right ratio, all defaulting to zero.
 */
package com.selrario.classroom.model.cet.listenread.bean

data class StudyData(
    var answer_number: Int = 0, var question_number: Int = 0, var right_ratio: Int = 0, var wrong_number: Int = 0
)
