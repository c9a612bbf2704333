// Stand-in for AkDanmaku's DanmakuItemData: one danmaku (bullet comment) and how to show it.
package com.kuaishou.akdanmaku.data

import android.graphics.Color

data class DanmakuItemData(
    val danmakuId: Long,
    /** Video time it belongs to, in ms. */
    val position: Long,
    val content: String,
    val mode: Int,
    val textSize: Int,
    val textColor: Int,
    val score: Int,
    val danmakuStyle: Int,
    val rank: Int,
    val userId: Long?,
    val mergedType: Int,
    val renderFlags: Int,
    val userHash: String?
) {
    /** The named form the app also uses, with a Float text size and the rest defaulted. */
    constructor(
        danmakuId: Long,
        position: Long,
        content: String,
        mode: Int = MODE_ROLLING,
        textSize: Float,
        textColor: Int = Color.WHITE,
        score: Int = 0,
        danmakuStyle: Int = DANMAKU_STYLE_NONE,
        rank: Int = 0,
        userId: Long? = null,
        mergedType: Int = MERGED_TYPE_NORMAL,
        renderFlags: Int = 0,
        userHash: String? = null
    ) : this(danmakuId, position, content, mode, textSize.toInt(), textColor, score, danmakuStyle, rank,
        userId, mergedType, renderFlags, userHash)

    companion object {
        const val MODE_ROLLING = 1
        const val DANMAKU_STYLE_NONE = 0
        const val MERGED_TYPE_NORMAL = 0
    }
}
