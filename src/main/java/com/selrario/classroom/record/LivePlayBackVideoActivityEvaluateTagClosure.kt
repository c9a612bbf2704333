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
        // A null response or list leaves an empty list; otherwise a copy of the response's list is kept.
        activity.evaluateList = response?.list?.toMutableList() ?: mutableListOf()
        activity.showPinjiaPop(activity.evaluateList)
    }

}
