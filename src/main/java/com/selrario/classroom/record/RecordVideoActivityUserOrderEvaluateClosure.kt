/*
 * When the evaluation is accepted, shows a success toast and closes the activity's rating popup if
 * it is open.
 */
package com.selrario.classroom.record

import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class RecordVideoActivityUserOrderEvaluateClosure(val activity: RecordVideoActivity) : MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("评价成功")
        activity.mPopWindow?.dissmiss()
    }
}
