/*
 * After the send-barrage request succeeds, shows a toast, builds a danmaku item from the sent text
 * prefixed with the saved user nickname, and adds it to the activity's player view, which also
 * displays it at once.
 */
package com.selrario.classroom.record

import android.graphics.Color
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.selrario.classroom.R
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

/** 发送弹幕接口返回成功后，把弹幕按发送时的播放位置加到播放器上。 */
class RecordVideoActivityVideoSendBarrageClosure(
    private val activity: RecordVideoActivity,
    private val content: String,
    private val video_time: Int
) : MyCallBack<Void?>(activity) {

    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("发送成功")
        // video_time is in seconds and is scaled to the milliseconds the danmaku view runs on,
        // e.g. 12 s gives position 12000; the id adds the text's hash to that, so the same text
        // sent twice in one second gets the same id.
        val danmakuItemData = DanmakuItemData(
            danmakuId = video_time * 1000L + content.hashCode(),
            position = video_time * 1000L,
            content = SPUtil.getString("user_nickname") + ": " + content,
            textSize = 17 * 3f,
            textColor = Color.WHITE,
            rank = 0
        )
        // The text size is 17 × 3 = 51.
        activity.findViewById<SuperPlayerView>(R.id.super_view).appendDanmaku(danmakuItemData)
    }
}
