package com.selrario.classroom.bean

/**
 *    desc   : 系统日历事件（直播提醒）
 *    start/end 为毫秒时间戳，advanceTime 为提前提醒的分钟数，rRule 为重复规则（可空）
 */
data class CalendarEvent(
    var title: String?,
    var description: String?,
    var eventLocation: String?,
    var start: Long,
    var end: Long,
    var advanceTime: Int,
    var rRule: String?
)
