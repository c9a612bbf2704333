/*
 * Holds live floating-window data; every field is mutable and has a default, so it can be built
 * with no arguments.
 */
package com.selrario.classroom.bean

data class LiveFloatBean(
    var catalogue_id: Int = 0,
    var course_id: Int = 0,
    var floating_window_params: FloatingWindowParams = FloatingWindowParams(),
    var is_buy: Int = 0,
    var section_id: Int = 0
)
