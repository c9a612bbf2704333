/*
 * Pairs any payload with a fixed item type; getItemType returns the constructor value unchanged.
 */
package com.selrario.classroom.model.course.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 课程详情多布局条目：itemType 0 组合课，1 老师列表，2 课程介绍；t 为该条目的数据
 */
class CourseDetailMultBean<T>(private val itemType: Int, var t: T) : MultiItemEntity {

    override fun getItemType(): Int {
        return itemType
    }
}
