package com.selrario.classroom.bean

//课程列表

data class Section(
    //直播分类id
    val cat_id: Int,
    val end_at: Long,
    //是否直播过 0：否 1：是
    val is_test: String,
    val material: Material?,
    val mid: String,
    var name: String,

    //目录编号
    var catelog_number: String,
    //直播子分类id
    val sec_id: Int,
    val start_at: Long,
    val status: String,
    var is_check: Boolean,
    var is_show_check: Boolean,
    //是否收费下载
    var is_can_download: Boolean = true,
    var is_course_detail_catlog: Boolean,
    val test_time: Int,
    val type: String,
    val vid: String,
    val video: Video?,
    val companion_study:CompanionStudy?,
    var companion_study_id:Int,
    var isSelect: Boolean,
    //是否已观看次数 0无限次 1一次
    var is_show_playback: String? = "1",
    //下载状态 1：下载完成  0 ：下载中  null 没有下载
    var download_status: Int? = null,
    //下载进度
    var progress: Float = 0F,
    //学习状态0未学习1正在学习2学习完成
    var study_status:Int,
    //学习进度
    var study_time:Int,
    var live_teacher:TeacherBean
)
