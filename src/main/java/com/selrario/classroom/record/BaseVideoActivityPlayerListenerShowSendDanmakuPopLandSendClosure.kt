/*
 * Send callback for the landscape barrage popup. It stamps the text with the player's current
 * progress and passes both to videoSendBarrage.
 */
package com.selrario.classroom.record

import com.selrario.classroom.R
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView

/**
 * 横屏时发送弹幕的回调，将弹幕内容发送到服务器。
 */
internal class BaseVideoActivityPlayerListenerShowSendDanmakuPopLandSendClosure(private val activity: BaseVideoActivity) : Function1<String?, Unit> {
    override fun invoke(content: String?) {
        // The progress is truncated to an Int, and a null content is sent as an empty string.
        val rSendBarrageTime: Int = activity.findViewById<SuperPlayerView>(R.id.super_view).getmProgress().toInt()
        activity.videoSendBarrage(rSendBarrageTime, content ?: "")
    }
}
