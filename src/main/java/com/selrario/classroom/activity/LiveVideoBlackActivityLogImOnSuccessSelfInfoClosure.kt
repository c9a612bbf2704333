package com.selrario.classroom.activity

import com.tencent.imsdk.v2.V2TIMCallback

// IM SDK callback — on success shows the live status.
class LiveVideoBlackActivityLogImOnSuccessSelfInfoClosure(private val activity: LiveVideoBlackActivity) : V2TIMCallback {

    override fun onSuccess() {
        // Only success shows the live status; an error is silently dropped.
        activity.showLiveStatus()
    }

    override fun onError(code: Int, desc: String?) {}
}
