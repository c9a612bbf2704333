/*
 * Wraps a Tencent IM message and group member, both nullable, with a notice string.
 */
package com.selrario.classroom.bean

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage

data class MsgBean(
    var v2TIMMessage: V2TIMMessage?,
    var memberInfo: V2TIMGroupMemberInfo?,
    var notice: String,
)
