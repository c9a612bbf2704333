/*
 * Tags a chat message with a view type for a multi-type list adapter.
 */
package com.selrario.classroom.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The type is private and set only at construction, and is not checked against the constants
 * below.
 */
class MultiMsgBean(private var itemType: Int, var msg: MsgBean) : MultiItemEntity {

    companion object {
        const val TYPE_TEXT = 0

        // 表情
        const val TYPE_FACE = 1

        // 云通讯成员进入退出提醒
        const val TYPE_NOTICE_MEMBER = 2

        // 提示信息
        const val TYPE_NOTICE_TIP = 3

        const val TYPE_CUSTOM: Int = 4
    }

    override fun getItemType(): Int {
        return itemType
    }
}
