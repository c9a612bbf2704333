/*
 * Wraps a MainBean as a multi-type list item whose type is one of the four constants; reassigning
 * mainBean afterwards does not change the reported type.
 */
package com.selrario.classroom.model.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultMainBean(var mainBean: MainBean) : MultiItemEntity {
    // fixed at construction from the initial bean's type
    private val itemType = mainBean.type
    override fun getItemType(): Int = itemType
    companion object {
        const val TYPE_RECOMMEND = 0
        const val TYPE_COURSE_CLASSIFY = 1
        const val TYPE_COURSE_CLASSIFY_ALL = 2
        const val TYPE_COURSE_CLASSIFY_OTHER = 3
    }
}
