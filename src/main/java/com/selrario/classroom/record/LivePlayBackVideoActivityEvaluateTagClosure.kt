package com.selrario.classroom.record

import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * Replaces the rating tag list with the response list and opens the rating popup.
 */
class LivePlayBackVideoActivityEvaluateTagClosure(private val activity: LivePlayBackVideoActivity) :
    MyCallBack<BaseListBean<EvaluateTagBean>?>(activity) {
    override fun onSuccess(response: BaseListBean<EvaluateTagBean>?) {
        activity.evaluateList.clear()
        // The cast throws if the response or its list is null, and it keeps the response's list
        // object itself instead of a copy.
        activity.evaluateList = response?.list as MutableList<EvaluateTagBean>
        activity.showPinjiaPop(activity.evaluateList)
    }

}
