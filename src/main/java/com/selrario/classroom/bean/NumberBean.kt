/*
 * Immutable wrapper around a single integer field named number.
 */
package com.selrario.classroom.bean

data class NumberBean(
    val number:Int
)
