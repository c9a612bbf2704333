/*
 * Pairs a list item type with an optional payload of any type, so a multi-type adapter can tell a
 * parent comment header (0) from reply content (2).
 */
package com.selrario.classroom.model.information.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class InfoReplyMultBean<T> : MultiItemEntity {
    /**
     * Stays 0, the TYPE_COMMENT_TOP value, when the no-argument constructor is used.
     */
    private var itemType: Int  =0
    override fun getItemType(): Int = itemType
    var t:T? = null
    companion object{
        //父评论顶部
        const val TYPE_COMMENT_TOP = 0
        //回复内容
        const val TYPE_REPLY_CONTENT = 2
    }

    constructor(){

    }
    constructor(itemType : Int){
        this.itemType = itemType
    }

    constructor(itemType: Int,t: T?){
        this.itemType = itemType
        this.t = t
    }
}
