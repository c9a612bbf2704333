/*
 * Serializable course category holding banner ads, child categories, and a selection flag and
 * template id that can change.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class  MainCourseClassifyBean(
    val ads : List<BannerBean>? = null,
    val children: List<Children> = emptyList(),
    val icon : String? = "",
    var id: Int = 0,
    val name : String = "",
    var isSelect : Boolean? = false,
    var template_id : Int? = 0
) : Serializable
