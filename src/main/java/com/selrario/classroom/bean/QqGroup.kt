/*
 * Holds QQ group join data, with separate Android and iOS keys and nullable fields.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class QqGroup(
    var android_key: String?,
    var group_no: String?,
    var ios_key: String?,
    var is_join_group: Int?,
    var qq_link: String?
):Serializable
