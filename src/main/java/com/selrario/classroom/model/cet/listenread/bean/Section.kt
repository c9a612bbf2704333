package com.selrario.classroom.model.cet.listenread.bean

import java.io.Serializable

/**
 * 章节选择
 */
data class Section(
    var answer_number: Int = 0, var cover: String = "", var describe: String = "", var id: Int = 0, var question_number: Int = 0, var title: String = ""
) : Serializable
