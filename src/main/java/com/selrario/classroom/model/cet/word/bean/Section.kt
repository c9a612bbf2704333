/*
 * Plain data for a section; CetWordPlanBean uses the listenread Section instead.
 */
package com.selrario.classroom.model.cet.word.bean

data class Section(
    var cover: String = "",
    var describe: String = "",
    var id: Int = 0,
    var question_number: Int = 0,
    var title: String = ""
)
