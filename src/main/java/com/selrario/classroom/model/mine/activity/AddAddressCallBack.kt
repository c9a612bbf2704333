/*
 * Handles the server reply to an add-address request: if the reply is non-null, its
 * user_address_id goes to AddressActivity.dealAddress, and a success toast follows in every case.
 */
package com.selrario.classroom.model.mine.activity

import android.content.Context

import com.selrario.classroom.bean.AddressIdBean
import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class AddAddressCallBack(private val activity: AddressActivity, context: Context) :
    MyCallBack<AddressIdBean?>(context) {
    override fun onSuccess(response: AddressIdBean?) {
        response?.run {
            activity.dealAddress(this.user_address_id)
        }
        ToastUtils.showToastSafe("添加收货地址成功")
    }
}
