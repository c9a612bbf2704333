/*
 * A Serializable pair of integer lists, question_bank and cet, both starting empty.
 */
package com.selrario.classroom.model.question.bean

import java.io.Serializable

data class Category(
    var question_bank: MutableList<Int> = mutableListOf(),
    var cet: MutableList<Int> = mutableListOf()
): Serializable
