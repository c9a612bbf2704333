package com.selrario.classroom.record

import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class RecordVideoActivityEvaluateTagClosure(
    val activity: RecordVideoActivity
) :
    MyCallBack<BaseListBean<EvaluateTagBean?>>(activity) {
    /**
     * Clears the old tags, replaces the list with the response list, then shows the review popup
     * with it.
     */
    override fun onSuccess(data: BaseListBean<EvaluateTagBean?>?) {
        activity.evaluateList.clear()
        // An empty list is used when data or its list is null.
        activity.evaluateList = (data?.list as? MutableList<EvaluateTagBean>) ?: mutableListOf()
        activity.showPinjiaPop(activity.evaluateList)
    }
}
