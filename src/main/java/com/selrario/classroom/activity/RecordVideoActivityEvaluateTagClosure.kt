package com.selrario.classroom.activity

import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class RecordVideoActivityEvaluateTagClosure internal constructor(
    private val activity: RecordVideoActivity
) : MyCallBack<BaseListBean<EvaluateTagBean>>(activity) {
    /**
     * Replaces the tag list with the response and opens the evaluate popup.
     */
    override fun onSuccess(response: BaseListBean<EvaluateTagBean>?) {
        activity.evaluateList.clear()
        // The cast throws when the response or its list is null, so the popup is not shown then.
        activity.evaluateList = response?.list as MutableList<EvaluateTagBean>
        activity.showPinjiaPop(activity.evaluateList)
    }
}
