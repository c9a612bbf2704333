/*
 * Immutable record of three integers; each defaults to 0, so a no-argument call yields all zeros.
 */
package com.selrario.classroom.bean

data class CompanionStudy(
    val companion_study_type: Int = 0,
    val companion_study_question_number: Int = 0,
    val answer_ratio: Int = 0
)
