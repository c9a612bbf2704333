/*
 * Pairs a name with an Int icon, compared by value as a data class.
 */
package com.selrario.classroom.model.home.bean

data class ModelBean(
    var icon: Int,
    var name: String,
)
