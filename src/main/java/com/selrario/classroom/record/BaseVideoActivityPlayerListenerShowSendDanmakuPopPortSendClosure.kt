/*
 * Portrait counterpart of the landscape send callback, using the same progress lookup and the same
 * forwarding to videoSendBarrage.
 */
package com.selrario.classroom.record

import com.selrario.classroom.R
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView

/** 竖屏发送弹幕的回调。 */
internal class BaseVideoActivityPlayerListenerShowSendDanmakuPopPortSendClosure(private val activity: BaseVideoActivity) : Function1<String?, Unit> {
    override fun invoke(content: String?) {
        // The progress is truncated to an Int, and a null content becomes an empty string.
        val rSendBarrageTime: Int = activity.findViewById<SuperPlayerView>(R.id.super_view).getmProgress().toInt()
        activity.videoSendBarrage(rSendBarrageTime, content ?: "")
    }
}
