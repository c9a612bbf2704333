/*
 * Measures playing time with SystemClock.elapsedRealtime anchors kept on the activity. Counting
 * runs only while the live plays in the foreground; the first active tick resets both anchors, so
 * paused or background time never counts toward a report. When an anchor reaches its period it is
 * reset and its report fires.
 */
package com.selrario.classroom.activity

import android.os.SystemClock

import com.orhanobut.logger.Logger

import java.util.TimerTask

// Timer task for the live watch screen.
// 1. Periodically reports watch progress ("heartbeat") to the server
// 2. Refreshes the live viewer count every ~70 seconds

class LiveVideoBlackActivityPlayerListenerOnPlayingHeartbeatClosure(private val activity: LiveVideoBlackActivity) : TimerTask() {
    override fun run() {
        val canCountPlayingTime = activity.isLivePlaying && !activity.isInBackgroud
        if (canCountPlayingTime) {
            val nowMs = SystemClock.elapsedRealtime()
            if (!activity.isLiveCountingActive) {
                activity.isLiveCountingActive = true
                activity.liveHeartbeatAnchor = nowMs
                activity.livePeopleAnchor = nowMs
            }
            // With studyVideoReportPeriod 30, a tick 30000 ms after the anchor calls
            // videoStudyReport(2).
            if (nowMs - activity.liveHeartbeatAnchor >= activity.studyVideoReportPeriod * 1000L) {
                activity.liveHeartbeatAnchor = nowMs
                activity.videoStudyReport(2)
            }
            if (nowMs - activity.livePeopleAnchor >= 70_000L) {
                activity.livePeopleAnchor = nowMs
                activity.liveBean?.room_id?.let { activity.getLivePeopleNum(it) }
            }
        } else {
            activity.isLiveCountingActive = false
        }
        Logger.e("LiveVideoActivity -->  liveHeartbeatAnchor= ${activity.liveHeartbeatAnchor}  studyVideoReportPeriod= ${activity.studyVideoReportPeriod}")
    }
}
