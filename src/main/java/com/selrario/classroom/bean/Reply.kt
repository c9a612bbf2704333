/*
 * Holds reply text and its update time, both as plain strings.
 */
package com.selrario.classroom.bean

data class Reply(
    val reply_content: String,
    val updated_at: String
)
