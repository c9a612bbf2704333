/*
 * Timer task that counts one study second per tick while counting is on, and asks the activity for
 * a progress report every studyVideoReportPeriod ticks.
 */
package com.selrario.classroom.record

import java.util.TimerTask

/**
 * 学习上报定时任务，每次执行累加 realStudyTime 和 studyTime，
 * 每累计 studyVideoReportPeriod 次上报一次学习进度。
 */
class BaseVideoActivityPlayerListenerOnPlayingStudyTickClosure(private val activity: BaseVideoActivity) : TimerTask() {
    override fun run() {
        if (activity.isStartCountDown) {
            activity.realStudyTime++
            activity.studyTime++
            if (activity.realStudyTime % activity.studyVideoReportPeriod == 0) {
                activity.videoStudyReport(2)
            }
        }
    }
}
