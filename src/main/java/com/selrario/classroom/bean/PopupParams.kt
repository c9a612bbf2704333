/*
 * Holds two popup settings that default to zero when omitted.
 */
package com.selrario.classroom.bean

data class PopupParams(
    val stay_time: Long = 0,
    val is_exit_popup: Int = 0
)
