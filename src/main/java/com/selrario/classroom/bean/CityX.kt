package com.selrario.classroom.bean

/**
 * Bottom level of the region tree, held by City; ids are strings.
 */
data class CityX(
    val id: String,
    val name: String
)
