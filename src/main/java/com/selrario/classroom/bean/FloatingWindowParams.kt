package com.selrario.classroom.bean

/**
 * extension_config 扩堵页跟据这些规则弹起-ui
 */
data class FloatingWindowParams(
    var allow_close_time: Int = 0,

    var course_ids: List<Int> = emptyList(),

    // 用户报名了这些课程则不显示推广页
    var hide_course_ids: List<Int> = emptyList(),

    var img_url: String = "",

    var popup_interval_time: Long = 0L,

    var popup_number: Int = 0,

    var question_category_ids: List<Int> = emptyList(),

    var stay_time: Long = 0L,

    var type: List<Int> = emptyList(),
)
