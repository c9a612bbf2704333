/*
 * Mutable holder for one exam report entry, with CET section scores and TQC fields beside the
 * general score.
 */
package com.selrario.classroom.model.exam.bean

/**
 * Every field has a default, so a no-argument instance can be built; isExpand starts true.
 */
data class AddExamReportBean(
    var cet_exam_level: String = "", // 六级
    var cet_listen_score: Int = 0,
    var cet_read_score: Int = 0,
    var cet_write_translation_score: Int = 0,
    var result: String = "",
    var school: String = "",
    var score: Int = 0,
    var subject_name: String = "", // 英语
    var exam_card: String = "",

    var tqc_exam_expired: String = "",
    var tqc_exam_province: String = "", // 广西

    var isExpand: Boolean = true,
)
