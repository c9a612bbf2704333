/*
 * Wraps one nullable record_id, which callers must pass explicitly.
 */
package com.selrario.classroom.bean

data class RecordIdBean(
    var record_id:Int?
)
