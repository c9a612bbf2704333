/*
 * Shows a success toast once the reset request completes; the empty response body is ignored.
 */
package com.selrario.classroom.model.question

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class QuestionCommonFragmentListenReadResetClosure(activity: FragmentActivity) : MyCallBack<Void?>(activity) {
    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("重置数据成功")
    }
}
