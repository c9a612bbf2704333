/*
 * Pairs a question category id with its name; either may be null.
 */
package com.selrario.classroom.bean

data class QuestionCategory(
    var category_id: Int?,
    var category_name: String?
)
