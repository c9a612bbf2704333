/*
 * Describes one course entry with its live, video and material parts as a value type.
 */
package com.selrario.classroom.bean

/**
 * The flags are strings that default to "0", video may be null while live and material are
 * required, and only is_show_playback can be reassigned.
 */
data class VideoBean(
    val course_id: Int,
    val video_id: Int =0,
    val course_name: String,
    val cover: String,
    val live: Live,
    val study_status: String,
    val type: String,
    val is_buy: String = "0",
    val is_test: String = "0",
    val is_free: String = "0",
    var is_show_playback: String,
    val video: VideoInfo?,
    val companion_study_id: Int = 0,
    val material: Material
)
