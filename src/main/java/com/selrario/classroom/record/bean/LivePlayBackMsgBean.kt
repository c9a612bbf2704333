package com.selrario.classroom.record.bean

/**
 * 回看
 */
data class LivePlayBackMsgBean(
        var content: String = "",
        var nickname: String = "",
        var send_time: Int = 0,
        var user_type: Int = 0
)
