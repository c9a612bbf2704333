/*
 * Holds a show flag, title and subtitle for a download prompt; it is Serializable so it can be
 * passed whole.
 */
package com.selrario.classroom.model.question.bean

import java.io.Serializable

data class PcDownload(
    var is_show: Int = 0,//是否展示下载
    var title: String = "",//下载标题
    var subtitle: String = ""//下载副标题
) : Serializable
