package com.selrario.classroom.model.cet.word.bean

import java.io.Serializable

/**
 * CET业务:
 *
 */
class WordGroupBean(
    /**
     * id : 3693
     * title : 第1组
     * total_number : 50
     * answer_number : 46
     * right_number : 42
     * right_ratio : 91
     * study_index : 1
     */

    var id: Int=0,
    var title: String="",
    var total_number: Int=0,
    var answer_number: Int=0,
    var right_number: Int=0,
    var right_ratio: Int=0,
    var study_index: Int=0
):Serializable
