/*
 * Handles a successful delete-address request: shows a toast, posts EVENT_UPDATE_ADDRESS_LIST on
 * the default EventBus and finishes the AddressActivity.
 */
package com.selrario.classroom.model.mine.activity

import android.content.Context

import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

import unnamed.MyCallBack

class DeleteAddressCallBack(private val activity: AddressActivity, context: Context) :
    MyCallBack<Void?>(context) {
    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("删除收货地址成功")
        EventBus.getDefault().post(MyEvent(MyEvent.EVENT_UPDATE_ADDRESS_LIST))
        activity.finish()
    }
}
