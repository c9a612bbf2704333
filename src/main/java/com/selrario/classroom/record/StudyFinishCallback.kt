/*
 * Callback for the study-finish request that only logs when the request succeeds.
 * StudyReport.videoStudyFinish passes it to HttpClient.request.
 */
package com.selrario.classroom.record

import android.content.Context
import com.orhanobut.logger.Logger
import unnamed.MyCallBack

/** 视频学习完成上报回调。 */
class StudyFinishCallback(context: Context) : MyCallBack<Void?>(context) {
    override fun onSuccess(t: Void?) {
        Logger.e("recordVideoActivity -->学习视频完成")
    }
}
