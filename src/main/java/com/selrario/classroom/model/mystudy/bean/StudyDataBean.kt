/*
 * Holds study summary counts: streak days, today's time, total days, finished chapters.
 */
package com.selrario.classroom.model.mystudy.bean

data class StudyDataBean(
    val continue_days:Int,
    val today_study_time:Int,
    val total_days:Int,//总学习天数
    val finish_task_total:Int //总完成章节数
)
