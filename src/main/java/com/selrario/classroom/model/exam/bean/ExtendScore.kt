/*
 * Serializable holder for extra exam score fields; every field is nullable, so readers must
 * null-check each.
 */
package com.selrario.classroom.model.exam.bean

import java.io.Serializable

data class ExtendScore(
    var cet_exam_level:String?,
    var cet_listen_score:Int?,
    var cet_read_score:Int?,
    var cet_write_translation_score:Int?,
    var tqc_exam_expired:String?,
    var tqc_exam_province:String?
):Serializable
