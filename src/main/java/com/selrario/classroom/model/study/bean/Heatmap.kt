/*
 * One heatmap day: date in seconds, course count, study times.
 */
package com.selrario.classroom.model.study.bean

data class Heatmap(val course_count: Int = 0, val date: Long = 0L, val live_time: Int = 0, var total_time: Int = 0, val video_time: Int = 0)
