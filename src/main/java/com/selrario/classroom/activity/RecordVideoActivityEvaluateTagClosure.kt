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
        // An empty list is used when the response or its list is null.
        activity.evaluateList = (response?.list as? MutableList<EvaluateTagBean>) ?: mutableListOf()
        activity.showPinjiaPop(activity.evaluateList)
    }
}
