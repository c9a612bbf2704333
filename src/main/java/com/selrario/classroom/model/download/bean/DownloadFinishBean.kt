package com.selrario.classroom.model.download.bean

/**
 * 缓存完成课程实体
 */
data class DownloadFinishBean(
        /**课程id*/
        var course_id: Int? = 0,
        /**封面*/
        var cover: String? = "",
        /**课程名*/
        var name: String? = "",
        /**缓存完成视频数*/
        var video_num: Int? = 0,
        /**缓存完成视频大小*/
        var video_size: Long? = 0L,
        /**缓存完成视频数*/
        var section_count: String? = ""
)
