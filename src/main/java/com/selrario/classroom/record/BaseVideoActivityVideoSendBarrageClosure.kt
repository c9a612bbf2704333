/*
 * Response callback for sending a barrage: once the request succeeds, the captured content is
 * drawn on the player.
 */
package com.selrario.classroom.record

import com.selrario.classroom.R
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import unnamed.MyCallBack

/** 发送弹幕接口返回时，使用 SuperPlayerView.sendDanmaku() 将弹幕显示在播放器上。 */
class BaseVideoActivityVideoSendBarrageClosure(
    private val activity: BaseVideoActivity,
    private val content: String
) : MyCallBack<Void?>(activity) {

    override fun onSuccess(response: Void?) {
        // Only onSuccess is overridden here, so the text appears locally only after a successful
        // response.
        activity.findViewById<SuperPlayerView>(R.id.super_view).sendDanmaku(content)
    }
}
