/*
 * Handles a successful modify-address request by passing the activity's own userAddressId to
 * dealAddress, since the reply has no body, then showing a toast.
 */
package com.selrario.classroom.model.mine.activity

import android.content.Context

import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class ModifyAddressCallBack(
    private val activity: AddressActivity,
    context: Context
) : MyCallBack<Void?>(context) {
    override fun onSuccess(response: Void?) {
        activity.dealAddress(activity.userAddressId)
        ToastUtils.showToastSafe("修改收货地址成功")
    }
}
