/*
 * Mutable, serializable record of id, string _id, name, icon, type and integer counters; every
 * field has a default, so it can be built with no arguments.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class NameAndIdBean (
    var id : Int = 0,
    var _id :String = "",
    var name : String = "",
    var icon : String = "",
    var type : Int = 0,
    var total_number :Int = 0,
    var answer_number :Int = 0,
    var wrong_number :Int = 0,
    var collect_number :Int = 0,
    var right_number :Int = 0,
    var right_ratio :Int = 0,
    var current_index: Int = 0
) : Serializable{

}
