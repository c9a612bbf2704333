/*
 * After a status request succeeds, refreshes the activity's status UI and, only when cetType is 5
 * or 6, posts REFRESH_LISTEN_READ_LIST_ERROR so list subscribers reload; the Void response is
 * never read.
 */
package com.selrario.classroom.model.cet.listenread.activity

import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class ListenReadPricticeDetailActivityChangelistenReadStatusClosure internal constructor(private val activity: ListenReadPricticeDetailActivity)
    : MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {
        activity.changelistenReadStatusUi()
        if (activity.cetType == 5 || activity.cetType == 6) {
            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_LISTEN_READ_LIST_ERROR))
        }
    }
}
