/*
 * Holds an optional list of AwardUser entries alongside an optional count.
 */
package com.selrario.classroom.model.luckbag.bean

data class Winning(
    var list: List<AwardUser>?,
    var number: Int?
)
