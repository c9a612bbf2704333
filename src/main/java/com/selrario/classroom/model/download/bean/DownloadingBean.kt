package com.selrario.classroom.model.download.bean

/**
 * 缓存中课程实体
 */
data class DownloadingBean(
        /**视频名称*/
        var section_name: String? = null,
        /**下载状态*/
        var download_status: Int? = null,
        /**视频总大小*/
        var video_total_size: Long = 0,
        /**视频下载大小*/
        var video_download_size: Long = 0,
        /**视频下载百分比*/
        var progress: Float = 0F,
        /**视频id*/
        var fileId: String? = null,



        /**是否选中*/
        var is_check: Boolean = false,
        /**是否显示多选框 false:不显示 true:显示*/
        var is_show_check: Boolean = false,

        /**缓存目录使用*/
        var courseId: Int? = null,
        /**缓存地址使用*/
        var secId: Int? = null,
        /**缓存地址使用*/
        var appId: Int? = null,
        /**缓存地址bitrate使用*/
        var quality: Int? = 3,
        /**缓存地址使用*/
        var pSign: String? = null
)
