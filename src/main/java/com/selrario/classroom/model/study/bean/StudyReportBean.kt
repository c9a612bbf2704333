/*
 * Holds one study report: task and study-time totals, heatmap, line and radar chart series, and
 * the user's rank, each defaulting to zero or empty.
 */
package com.selrario.classroom.model.study.bean

import com.selrario.classroom.model.rank.bean.UserRank

data class StudyReportBean(
    val finish_task_total: Int = 0,
    val heatmap: List<Heatmap> = emptyList(),
    val line_chart: List<LineChart> = emptyList(),
    val live_study_time_total: Int = 0,
    val radar_chart: List<RadarChartBean> = ArrayList(),
    val study_time_total: Int = 0,
    val user_rank: UserRank = UserRank(),
    val video_study_time_total: Int = 0
)
