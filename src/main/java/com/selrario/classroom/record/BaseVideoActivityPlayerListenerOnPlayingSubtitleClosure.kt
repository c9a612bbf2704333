/*
 * Timer task that, while counting is on, reads the player's current play time on each tick. It
 * then either refreshes the subtitles for that time or hides them, depending on isOpenSubtitle.
 */
package com.selrario.classroom.record

import com.selrario.classroom.R
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView
import java.util.TimerTask

/**
 * 字幕定时任务，从播放器获取当前进度，更新字幕。
 * 字幕关闭时隐藏。
 */
class BaseVideoActivityPlayerListenerOnPlayingSubtitleClosure(private val activity: BaseVideoActivity) : TimerTask() {
    override fun run() {
        if (activity.isStartCountDown) {
            // The play time is read before isOpenSubtitle is checked, so it is fetched on every
            // counting tick.
            val rSubtitlePlayTime: Float = activity.findViewById<SuperPlayerView>(R.id.super_view).getCurrentPlayTime()
            if (activity.isOpenSubtitle) {
                activity.updateSubtitles(rSubtitlePlayTime)
            } else {
                activity.hideSubtitle()
            }
        }
    }
}
