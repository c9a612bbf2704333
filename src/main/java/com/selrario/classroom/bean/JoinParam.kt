/*
 * Mutable data holder; its generated equals and hashCode compare the value array by reference, not
 * by contents.
 */
package com.selrario.classroom.bean

data class JoinParam(
    var is_complete: Int=0,
    var value: Array<String>,
     var name: String="",
     var type: Int=0
)
