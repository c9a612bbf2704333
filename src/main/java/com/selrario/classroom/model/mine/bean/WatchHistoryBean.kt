package com.selrario.classroom.model.mine.bean

/**
 * 最近观看的课程（本地保存为 JSON 列表）
 */
data class WatchHistoryBean(
    var name: String?,
    var cover: String?,
    var course_id: Int
)
