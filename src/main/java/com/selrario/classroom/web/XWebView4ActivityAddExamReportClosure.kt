/*
 * Callback for the exam-report save request: on success it shows a confirmation toast and
 * broadcasts a refresh event.
 */
package com.selrario.classroom.web

import android.content.Context
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class XWebView4ActivityAddExamReportClosure internal constructor(context: Context) : MyCallBack<Void?>(context) {
    override fun onSuccess(response: Void?) {
        //成绩保存成功
        ToastUtils.showToastSafe("保存成功，可前往【准考证-成绩单】查看~")
        // Posted on the default EventBus so any subscriber handling REFRESH_EXAM_CARD_LIST can
        // update.
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_EXAM_CARD_LIST))
    }
}
