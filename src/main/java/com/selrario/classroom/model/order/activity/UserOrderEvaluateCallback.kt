package com.selrario.classroom.model.order.activity

import android.content.Context

import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

/**
 * Evaluation sent: closes the rating popup and reloads the list; on failure the input stays.
 */
class UserOrderEvaluateCallback(private val activity: MyOrderHistoryListActivity, context: Context) :
    MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("评价成功")
        activity.mPopWindow?.dissmiss()
        refreshOrderList(activity)
    }
}
