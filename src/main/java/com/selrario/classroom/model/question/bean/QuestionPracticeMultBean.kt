/*
 * Wraps a payload of any type T with an integer item type, which getItemType exposes under the
 * MultiItemEntity contract so a multi-type adapter can tell rows apart.
 */
package com.selrario.classroom.model.question.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class QuestionPracticeMultBean<T> : MultiItemEntity {

    /**
     * Stays 0, the same value as TYPE_QUESTION_PRACTICE_NO_CHILDREN, when the no-argument
     * constructor is used.
     */
    private var itemType: Int = 0

    var t: T? = null

    /**
     * 返回的相关类型
     */
    override fun getItemType(): Int {
        return itemType
    }

    /**
     *
     * @param itemType  纯粹的类型
     */
    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    /**
     * @param itemType
     * @param t t 作为 内部的变量类型,也就是我们的实体数据类型
     */
    constructor(itemType: Int, t: T) {
        this.itemType = itemType
        this.t = t
    }

    constructor(itemType: Int) {
        this.itemType = itemType
    }

    constructor() {}
    companion object{
        const val TYPE_QUESTION_PRACTICE_HAS_CHILDREN=1

        const val TYPE_QUESTION_PRACTICE_NO_CHILDREN=0
    }
}
