/*
 * Callback for the claim request; on success it shows a toast and then calls the activity's
 * luckyBagOrderInfo, ignoring the empty response.
 */
package com.selrario.classroom.model.luckbag.activity

import android.content.Context

import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

/**
 * 【领取】
 */
class AwardDetailActivityLuckyBagOrderClosure(
    private val activity: AwardDetailActivity,
    context: Context
) : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("领取成功")
        activity.luckyBagOrderInfo()
    }
}
