/*
 * Holds one practice experience entry; expand is view state, false by default, and the experience
 * adapter reads it to show two lines or the full text.
 */
package com.selrario.classroom.model.companion.bean

data class CompainionPracticeBean(

    var answer_ratio:Int=0,
    var avatar:String?,
    var experience:String="",
    var id:Int?,
    var nickname:String?,

     var updated_at:String?,
    var take_time:Int=0,
    var total_number:Int?,

    var expand:Boolean=false
)
