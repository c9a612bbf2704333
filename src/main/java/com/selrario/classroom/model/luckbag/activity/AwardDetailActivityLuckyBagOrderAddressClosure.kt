/*
 * Callback for an address change request; the response carries no data, so success only shows a
 * toast.
 */
package com.selrario.classroom.model.luckbag.activity

import android.content.Context

import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class AwardDetailActivityLuckyBagOrderAddressClosure(context: Context) : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("更换地址成功")
    }
}
