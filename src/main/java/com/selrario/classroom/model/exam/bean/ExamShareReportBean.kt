/*
 * Holds one shareable exam report: subject, result text, key-value rows, a bg value and an
 * optional layout.
 */
package com.selrario.classroom.model.exam.bean

import androidx.constraintlayout.widget.ConstraintLayout

import com.selrario.classroom.bean.KeyAndValueBean

data class ExamShareReportBean(
    var exam_subject_type:String?,
    val bg: Int,
    val subject: String,
    val result: String,
    val list: List<KeyAndValueBean>,
    var clbg: ConstraintLayout? = null
)
