package com.selrario.classroom.bean

/**
 *    desc   : 评价标签
 *
 */
 data class EvaluateTagBean(
     val count: Int,
     val evaluate_tag_id: Int,
     val name: String,
    var select: Boolean
 )
