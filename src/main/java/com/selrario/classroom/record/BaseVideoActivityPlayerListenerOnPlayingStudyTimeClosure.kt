/*
 * Timer task that derives realStudyTime from the elapsed-realtime clock instead of from tick
 * counts, so late ticks do not lose seconds. A counting segment starts on the first tick that sees
 * isStartCountDown set. The flags isCountingActive, studySegmentStartElapsed and
 * reportAnchorElapsed are shared with the activity. A tick with isStartCountDown cleared ends the
 * segment.
 */
package com.selrario.classroom.record

import android.os.SystemClock
import java.util.TimerTask

/**
 * 学习时长计时任务：按经过的真实时间计算 realStudyTime（秒），累加 studyTime，
 * 每 studyVideoReportPeriod 秒上报一次学习进度。
 */
class BaseVideoActivityPlayerListenerOnPlayingStudyTimeClosure(private val activity: BaseVideoActivity) : TimerTask() {
    override fun run() {
        if (activity.isStartCountDown) {
            if (!activity.isCountingActive) {
                activity.isCountingActive = true
                activity.studySegmentStartElapsed = SystemClock.elapsedRealtime()
                activity.reportAnchorElapsed = activity.studySegmentStartElapsed
            }
            val now = SystemClock.elapsedRealtime()
            // Seconds since the segment start, so it restarts from 0 in each new segment while
            // studyTime keeps counting ticks.
            activity.realStudyTime = ((now - activity.studySegmentStartElapsed) / 1000).toInt()
            activity.studyTime++
            // 距上次上报满 studyVideoReportPeriod 秒时上报一次学习进度
            if (now - activity.reportAnchorElapsed >= activity.studyVideoReportPeriod * 1000L) {
                activity.reportAnchorElapsed = now
                activity.videoStudyReport(2)
            }
        } else {
            // The next counting tick opens a new segment and resets both anchors.
            activity.isCountingActive = false
        }
    }
}
