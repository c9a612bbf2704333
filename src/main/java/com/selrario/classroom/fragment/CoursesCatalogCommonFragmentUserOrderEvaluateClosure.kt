/*
 * When the order evaluation is accepted, shows a success toast and closes the fragment's rating
 * popup if one is open.
 */
package com.selrario.classroom.fragment

import android.content.Context
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

class CoursesCatalogCommonFragmentUserOrderEvaluateClosure(private val fragment: CoursesCatalogCommonFragment, context: Context) :
    MyCallBack<Void>(context) {

    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("评价成功")
        fragment.mPopWindow?.dissmiss()
    }
}
