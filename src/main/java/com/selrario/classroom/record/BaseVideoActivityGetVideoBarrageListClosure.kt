/*
 * Handles the barrage list response by rebuilding the activity's shared danmakuList from the
 * returned DanmakuBean array and pushing it to the player. onSuccess first clears the list. It
 * then maps each bean to a DanmakuItemData whose position is video_time times 1000. Last, it hands
 * the whole list to the SuperPlayerView found by R.id.super_view.
 */
package com.selrario.classroom.record

import android.graphics.Color
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.selrario.classroom.R
import com.selrario.classroom.model.danmu.DanmakuBean
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import unnamed.MyCallBack

/**
 * 获取弹幕列表回调。
 *
 * [activity] 视频页面，需访问 danmakuList（弹幕列表）、findViewById 获取 SuperPlayerView。
 */
class BaseVideoActivityGetVideoBarrageListClosure(
    private val activity: BaseVideoActivity
) : MyCallBack<Array<DanmakuBean>>(activity) {

    override fun onSuccess(response: Array<DanmakuBean>?) {
        // 清空已有弹幕，避免重复
        activity.danmakuList.clear()
        // A null response skips the loop but still reaches the update below, so the player is
        // given an empty list.
        if (response != null) {
            for (i in response.indices) {
                // is_top is checked before isMe, so a bean with both set to 1 gets the white
                // top-style item and never the green one. For example, video_time 12 becomes a
                // position of 12000.
                val item = when {
                    // 置顶弹幕（is_top=1）
                    response[i].is_top() == 1 -> DanmakuItemData(
                        response[i].id, // 弹幕 id
                        1000 * response[i].video_time, // 视频时间（毫秒）
                        response[i].content, // 弹幕内容
                        1, 20, Color.WHITE, 1, 2, 1, null, 0, 1536, null
                    )
                    // 自己发送的弹幕（isMe=1）：高亮绿色
                    response[i].isMe() == 1 -> DanmakuItemData(
                        response[i].id, 1000 * response[i].video_time, response[i].content,
                        1, 20, Color.parseColor("#41EDB6"), 1, 1, response[i].isMe(), null, 0, 1536, null
                    )
                    // 他人普通弹幕：白色
                    else -> DanmakuItemData(
                        response[i].id, response[i].video_time * 1000, response[i].content,
                        1, 20, Color.WHITE, 0, 1, response[i].isMe(), null, 0, 1536, null
                    )
                }
                // Items are added in response order, and the order the server sends is not
                // changed.
                activity.danmakuList.add(item)
            }
        }
        // 将弹幕数据批量加载到 SuperPlayerView
        val superPlayerView: com.selrario.classroom.thirdext.superplayer.SuperPlayerView =
            activity.findViewById(R.id.super_view)
        // The full list is passed in one call, after every item has been added.
        superPlayerView.updateDanmakuData(activity.danmakuList)
    }
}
