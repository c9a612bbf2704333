/*
 * Immutable data holder pairing an integer type code with a title.
 */
package com.selrario.classroom.web

data class ParBean (
    val type: Int,
    val title: String  //标题
)
