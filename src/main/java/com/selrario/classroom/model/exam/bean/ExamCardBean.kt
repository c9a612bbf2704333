/*
 * Serializable exam card record with subject details, exam time and a report count.
 */
package com.selrario.classroom.model.exam.bean

import java.io.Serializable

/**
 * Nullable fields without defaults must still be passed explicitly.
 */
data class ExamCardBean(
    var check_score: String?,
    var exam_at: Long = 0,
    var exam_card: String = "",
    var exam_subject_icon: String?,
    var exam_subject_name: String?,
    var exam_subject_type: String?,
    var id: Int?,
    var exam_subject_id: Int?,
    var link: String?,
    var real_name: String?,
    var report_num: Int = 0

) : Serializable
