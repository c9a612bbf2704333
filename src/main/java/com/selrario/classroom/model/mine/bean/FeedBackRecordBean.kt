/*
 * Holds one feedback record as a mutable data class. Every field is nullable, so missing values
 * stay null instead of failing construction.
 */
package com.selrario.classroom.model.mine.bean

data class FeedBackRecordBean(
        var content: String?,
        var created_at: String?,
        var id: Int?,
        var img: MutableList<String?>?,
        var remark_img: MutableList<String?>?,
        var remark: String?,
        var replied_at: String?,
        var status: Int?,
        var type: Int?,
        var error_tags: MutableList<String?>?
)
