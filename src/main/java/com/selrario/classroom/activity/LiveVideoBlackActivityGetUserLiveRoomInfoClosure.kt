package com.selrario.classroom.activity

import com.selrario.classroom.bean.LiveRoomInfo

import unnamed.MyCallBack

// Live room info callback — responsible for wiring live room info
// into the chat panel and kicking off the online-report timer.
class LiveVideoBlackActivityGetUserLiveRoomInfoClosure(private val activity: LiveVideoBlackActivity) : MyCallBack<LiveRoomInfo>(activity) {

    override fun onSuccess(response: LiveRoomInfo?) {
        // On a null response this returns before anything is assigned, so the earlier liveRoomInfo
        // stays in place.
        activity.liveRoomInfo = response ?: return
        activity.chatInteractFragment?.getCourse0rCouponList(response)
        activity.chatInteractFragment?.sec_id = activity.sec_id

        val status = activity.liveRoomInfo?.status
        // Only statuses "1" and "2" start the online-report timer. Any other status, including
        // null, stops here once the chat panel has been fed.
        if (status != "1" && status != "2") return

        val liveRoomId = activity.liveRoomInfo?.live_room_id
        // Both null and an empty room id skip the timer, so a report never starts without a room
        // to report against.
        if (liveRoomId.isNullOrEmpty()) return

        activity.startOnlineReportTimer()
    }
}
