package com.selrario.classroom.model.order.activity

import android.content.Context

import com.selrario.classroom.widget.ConfirmDialog

import unnamed.MyCallBack

/**
 * Order cancelled: closes the dialog and reloads the list from page 1.
 */
class OrderPaymentCancelCallback(
    private val activity: MyOrderHistoryListActivity,
    private val dialog: ConfirmDialog,
    context: Context
) : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        dialog.dismiss()
        refreshOrderList(activity)
    }
}
