/*
 * Holds a nullable list of LiveCalendarBean entries with a nullable total_times count.
 */
package com.selrario.classroom.model.question.bean

import com.selrario.classroom.bean.LiveCalendarBean

data class QuestionSignBean(
    var list: List<LiveCalendarBean>?,
    var total_times: Int?
)
