/*
 * One entry in the writing and translation list; every field has a default, so it can be built
 * with no arguments.
 */
package com.selrario.classroom.model.cet.writetran

data class WriteTranBean(
    val id: Int = 0,
    val question_number: Int = 0,
    val title: String = ""
)
