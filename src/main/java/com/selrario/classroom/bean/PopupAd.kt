/*
 * Describes one popup ad: its image, placement, targeting and display settings.
 */
package com.selrario.classroom.bean

/**
 * Only params lacks a default, so callers must always supply it; index and question_category_id
 * default to -2.
 */
data class PopupAd(
    val course_category_id: Int = 0,
    val id: Int = 0,
    val img_url: String = "",
    val location: String = "",
    var frequency_type: String? = "0",//频次 0-不限/1-每天/2-每场
    var show_type: String? = "0",//投放目标 0-不显示/1-用户未绑定企微/2-用户已绑定企微
    val name: String = "",
    val params: Params,
    val style: String = "",
    var index: Int = -2,//多套群发广告按序列加载
    var question_category_id: Int = -2,
)
