/*
 * Notice record in which only expand is mutable and every other field is read-only.
 */
package com.selrario.classroom.bean

data class NoticeBean(
    var expand: Boolean,
    val content: String,
    val created_at: Long,
    val is_read: Int,
    val notice_record_id: Int,
    val title: String,
    val params:Params
)
