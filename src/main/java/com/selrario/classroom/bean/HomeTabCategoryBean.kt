/*
 * Holds a default category id, zero unless set, and a nullable list of name-and-id entries.
 */
package com.selrario.classroom.bean

data class HomeTabCategoryBean(
    var default_id: Int = 0, //默认分类
    var list: MutableList<NameAndIdBean>?//自定义首页课更分类 用于首页tab切换
)
