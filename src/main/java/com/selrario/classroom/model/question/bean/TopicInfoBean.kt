/*
 * Parcelable holder of one item's text, options, images, answers and explanation, carried in
 * TopicBean's list.
 */
package com.selrario.classroom.model.question.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only participant_count and wrong_rate have defaults (0, 0f); every other argument must be given,
 * even as null.
 */
@Parcelize
data class TopicInfoBean (
    var almost_title:String?,
    var answer:List<String>?,
    var user_answer:List<String>?,
    var explain:String?,
    var explain_images:List<String>?,
    var result:String?,
    var group_id:Int?,
    var group_title:String?,
    var images:List<String>?,
    var is_collect:Int?,
    var options:List<Option>?,
    var question_id:Int?,
    var title:String?,
    var translate:String?,
    var participant_count:Int = 0,
    var wrong_rate:Float = 0f,
    var type:String?
):Parcelable
