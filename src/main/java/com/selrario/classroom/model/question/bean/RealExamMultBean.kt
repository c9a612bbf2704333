/*
 * Wraps a value of any type with an item-type code so a multi-type list adapter can choose a
 * layout for each item.
 */
package com.selrario.classroom.model.question.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class RealExamMultBean<T> : MultiItemEntity {

    private var itemType: Int = 0
    var t: T? = null

    /**
     * The two item-type codes; itemType starts at 0, which matches TYPE_BANNER.
     */
    companion object {
        const val TYPE_BANNER = 0
        const val TYPE_EXAM_ITEM = 1
    }

    constructor() {

    }

    constructor(itemType: Int) {
        this.itemType = itemType
    }

    constructor(itemType: Int, t: T?) {
        this.itemType = itemType
        this.t = t
    }

    override fun getItemType(): Int {
        return itemType
    }

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

}
