/*
 * Describes one ad entry by image, location and category; params has no default, and index starts
 * at -2.
 */
package com.selrario.classroom.bean

data class FlashAd(
    val course_category_id: Int = 0,
    val id: Int = 0,
    val img_url: String = "",
    val location: String = "",
    var frequency_type: String? = "0",
    var show_type:String? = "0",
    val name: String = "",
    val params: Params,
    val style: String = "", // name_stye 推广页
    var index:Int = -2,
)
