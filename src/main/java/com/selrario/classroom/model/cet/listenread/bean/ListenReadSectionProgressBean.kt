/*
 * Mutable holder of one section's progress counts; only id, pid and study_number have defaults.
 */
package com.selrario.classroom.model.cet.listenread.bean

data class ListenReadSectionProgressBean(
    var id: Int?=0, var pid: Int?=0, var question_limit: Int?, var question_number: Int?, var study_index: Int?, var study_number: Int?=0, var title: String?
)
