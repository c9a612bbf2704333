/*
 * Holds one companion study result: its ids, word list, counts, time taken and an experience
 * string.
 */
package com.selrario.classroom.model.companion.bean

import com.selrario.classroom.model.cet.word.bean.WordBean
import java.io.Serializable

/**
 * The ids and list are nullable but have no defaults, so each must be passed, even as null.
 */
data class CompanionWordListBean (
    var companion_study_id:Int?,
    var course_id:Int?,
    var course_section_id:Int?,
    var question_list: MutableList<WordBean>?,
    var question_type:Int=0, //题型 0为单词  1 为 听读
    var total_number:Int =0, //总题数
    var right_number:Int =0, //正确题数
    var take_time:Long=0, //答题耗时
    var experience:String="",
) : Serializable {
}
