/*
 * Plain holder for an id, title and total count, each defaulted.
 */
package com.selrario.classroom.model.cet.word.bean

data class Collocation(
    var id: Int = 0,
    var title: String = "",
    var total_number: Int = 0
)
