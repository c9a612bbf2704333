package com.selrario.classroom.bean

/**
 * 课程目录
 */
data class CourseCatalogBean(val cat_id :Int,var name:String,
                             var sections:MutableList<Section>,var isExpand:Boolean = false
                             ,var isBuy :String,var is_check :Boolean ,var is_show_check :Boolean)
