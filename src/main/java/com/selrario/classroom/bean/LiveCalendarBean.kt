package com.selrario.classroom.bean

/**
 * 直播课程日历
 */
data class LiveCalendarBean(
    val date: String,
    var has_task: String,
    val task_num: String
)
