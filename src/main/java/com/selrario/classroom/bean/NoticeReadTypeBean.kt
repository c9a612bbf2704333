/*
 * Immutable holder of three integer values, type_1 through type_3.
 */
package com.selrario.classroom.bean

data class NoticeReadTypeBean(
    val type_1: Int,
    val type_2: Int,
    val type_3: Int,
)
