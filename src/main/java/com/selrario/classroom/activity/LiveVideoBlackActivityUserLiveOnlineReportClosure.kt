package com.selrario.classroom.activity

import unnamed.MyCallBack

// Callback for the live online report; the result is ignored.
class LiveVideoBlackActivityUserLiveOnlineReportClosure(activity: LiveVideoBlackActivity) : MyCallBack<Void>(activity) {

    /**
     * Nothing is done with the result, so a failed report is not retried here.
     */
    override fun onSuccess(response: Void?) {}
}
