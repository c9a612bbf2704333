/*
 * Holds a user's daily and total study counts; Serializable for Java serialization.
 */
package com.selrario.classroom.model.cet.word.bean

import java.io.Serializable

data class UserPlan(
    var today_number: Int = 0,//每日学习几次
    var total_set: Int = 0//一共学了几次
)  : Serializable
