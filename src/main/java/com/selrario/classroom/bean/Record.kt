/*
 * Holds an avatar, an id and is_host; no field has a default.
 */
package com.selrario.classroom.bean

data class Record(
    val avatar: String,
    val id: Int,
    val is_host: Int,
)
