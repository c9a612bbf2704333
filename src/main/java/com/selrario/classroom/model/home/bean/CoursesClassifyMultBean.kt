/*
 * Wraps an optional payload t with a list item type for multi-type lists; with no arguments it is
 * TYPE_HOT with a null payload, and setItemType can change the type later.
 */
package com.selrario.classroom.model.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Description: 首页课程列表
 */
class CoursesClassifyMultBean<T> @JvmOverloads constructor(itemType: Int = TYPE_HOT, var t: T? = null) : MultiItemEntity {
    private var itemType = itemType
    override fun getItemType(): Int {
        return itemType
    }

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    companion object {
        const val TYPE_HOT = 0
        const val TYPE_COURSE_CLASSIFY = 1
    }
}
