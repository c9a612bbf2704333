/*
 * One line-chart point: a time label and its study total.
 */
package com.selrario.classroom.model.study.bean

data class LineChart(var study_time_total: Int = 0, val time: String = "")
