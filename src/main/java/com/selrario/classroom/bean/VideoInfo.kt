/*
 * Holds one video's playback, study-progress, note and linked-content data as a single immutable
 * value that Java serialization can carry as one object.
 */
package com.selrario.classroom.bean

import com.selrario.classroom.thirdext.superplayer.model.BindCourse
import com.selrario.classroom.thirdext.superplayer.model.NoteInfo
import com.selrario.classroom.thirdext.superplayer.model.utils.BindProduct
import java.io.Serializable

/**
 * The five list fields have no defaults, so every constructor call must pass them, and serializing
 * succeeds only if their element types are also Serializable.
 */
data class VideoInfo(
    val file_id: String = "",
    val app_id: Int = 0,
    val video_id: Int = 0,
    val id: Int = 0,
    val sign: String = "",
    val total_time: String = "",
    val study_time: String = "",
    val is_test: String = "",
    val test_time: Long = 0,
    val is_notify: String = "",
    val note_count: Int = 0,
    val transcode_status: String? = "0",
    val bind_course: List<BindCourse>,
    val bind_product: List<BindProduct>,
    val bind_official_account: List<BindOfficialAccount>?,
    val note_list: List<NoteInfo>,
    val common_mistake_list: List<NoteInfo>,
    val play_volume: Int = 0,
    val look_number: Int = 0,
    val barrage_total: Int = 0,
    val subtitle_url: String = "",
    val live_room_id: Int = 0,
) : Serializable
