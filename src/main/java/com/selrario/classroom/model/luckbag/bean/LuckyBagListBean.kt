/*
 * Every field has a default, so both lists may be null and each course defaults to id 0.
 */
package com.selrario.classroom.model.luckbag.bean

/**
 * 福袋参与条件：已参与的与可参与的课程（need_comment 为需先提交课程小作业）
 */
data class LuckyBagListBean(
    val joined_list: List<JoinCourse>? = null,
    val can_join_list: MutableList<JoinCourse>? = null
) {
    data class JoinCourse(
        val id: Int = 0,
        val need_comment: Boolean = false
    )
}
