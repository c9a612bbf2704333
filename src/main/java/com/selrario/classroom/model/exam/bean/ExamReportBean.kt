/*
 * Serializable exam report with score, result, school, subject and optional extended scores.
 */
package com.selrario.classroom.model.exam.bean

import java.io.Serializable

/**
 * extend_score and school have no defaults, so callers must pass them.
 */
data class ExamReportBean (
    var extend_score: ExtendScore?,
    var result: String = "",
    var school: String?,
    var score: Int = 0,
    var is_share: Int = 0, // 1分享 2不分享
    var subject_name: String = ""
) : Serializable{
}
