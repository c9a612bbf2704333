/*
 * Plain value type for one video's identifiers, sizes and counts.
 */
package com.selrario.classroom.bean

/**
 * Defaults allow a no-argument build; only file_id can be reassigned.
 */
data class Video(
    val app_id: Int = 0,
    var file_id: String = "",
    val sign: String = "",
    val video_size: Long = 0,
    val video_time: Int = 0,
    val note_count: Int = 0,
    val common_mistake_count: Int = 0,
    val is_note: Int = 0,
    val is_courseware: Int = 0,
)
