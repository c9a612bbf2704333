package com.selrario.classroom.bean.jumpbean

/**
 * 跳转录播/直播的参数：课程、章、节 id
 */
data class VideoKey(
    val courseId: Int = 0,
    val catId: Int = 0,
    val secId: Int = 0
)
