/*
 * After a real-exam submission succeeds, opens RealExamPracticeReportActivity with the returned
 * _id as record_id, posts REFRESH_REAL_EXAM_LIST so the exam list reloads, and finishes the
 * practice screen.
 */
package com.selrario.classroom.model.cet.listenread.activity

import android.content.Intent
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.cet.topic.activity.RealExamPracticeReportActivity
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class ListenReadPricticeDetailActivityListenRealExamQuestionClosure internal constructor(private val activity: ListenReadPricticeDetailActivity)
    : MyCallBack<NameAndIdBean>(activity) {
    override fun onSuccess(response: NameAndIdBean?) {
        val intent = Intent(mContext, RealExamPracticeReportActivity::class.java)
        // Reads _id, not id as the companion submit path does; a null response puts a null
        // record_id.
        intent.putExtra("record_id", response?._id)
        activity.startActivity(intent)
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_REAL_EXAM_LIST))
        activity.finish()
    }
}
