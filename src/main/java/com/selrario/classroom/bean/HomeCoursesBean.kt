package com.selrario.classroom.bean

/**
 *    desc   : 获取首页指定分类下的课程信息
 */
data class HomeCoursesBean(
        val list: Listt
)
