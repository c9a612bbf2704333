/*
 * Parcelable holder of a TopicInfoBean list plus index, time and count fields; only total_number
 * is non-null.
 */
package com.selrario.classroom.model.question.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicBean (
    var answer_type:Int?,
    var current_index:Int?,
    var list:List<TopicInfoBean>?,
    var other_id:Int?,
    var test_time:Int?,
    var total_number:Int
):Parcelable
