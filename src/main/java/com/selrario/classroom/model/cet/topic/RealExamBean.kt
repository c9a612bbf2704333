/*
 * Holds one past exam paper's duration, per-section times and per-section scores. It is
 * Serializable so the detail screen can receive it whole as an Intent extra.
 */
package com.selrario.classroom.model.cet.topic

import java.io.Serializable

data class RealExamBean(
    var exam_time: Int = 60,
    var exam_times: Int = 0,
    var id: Int?,
    var last_exam_score: Double = 0.0,
    var listen_score: Double = 0.0,
    var listen_time: Int?,
    var read_score: Double = 0.0,
    var read_time: Int = 0,
    var title: String?,
    var total_number: Int?,
    var total_score: Double = 0.0,
    var translation_score: Double = 0.0,
    var translation_time: Int = 0,
    var write_score: Double = 0.0,
    var write_time: Int = 0
) : Serializable
