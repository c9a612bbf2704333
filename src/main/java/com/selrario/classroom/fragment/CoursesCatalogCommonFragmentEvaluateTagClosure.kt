package com.selrario.classroom.fragment

import android.content.Context
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * Callback that replaces the evaluation tag list and then opens the evaluation popup with it.
 */
class CoursesCatalogCommonFragmentEvaluateTagClosure(private val fragment: CoursesCatalogCommonFragment, context: Context) :
    MyCallBack<BaseListBean<EvaluateTagBean>?>(context) {
    override fun onSuccess(response: BaseListBean<EvaluateTagBean>?) {
        fragment.evaluateList.clear()
        // An absent response or list leaves the list empty before the popup is shown.
        fragment.evaluateList = (response?.list as? MutableList<EvaluateTagBean>) ?: mutableListOf()
        fragment.showPinjiaPop(fragment.evaluateList)
    }
}
