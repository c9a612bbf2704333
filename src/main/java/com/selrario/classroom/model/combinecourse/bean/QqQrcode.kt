/*
 * Five nullable fields: four strings plus is_join_group as an Int.
 */
package com.selrario.classroom.model.combinecourse.bean

data class QqQrcode(
    var android_key: String?,
    var group_no: String?,
    var ios_key: String?,
    var is_join_group: Int?,
    var qq_link: String?
)
