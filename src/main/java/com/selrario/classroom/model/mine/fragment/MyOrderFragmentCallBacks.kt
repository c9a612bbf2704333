package com.selrario.classroom.model.mine.fragment

import android.content.Context

import com.selrario.classroom.bean.OrderBean
import com.selrario.classroom.model.order.activity.OrderStudySectionCallback
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ConfirmDialog

import org.greenrobot.eventbus.EventBus

import unnamed.MyCallBack

/**
 * Callbacks of MyOrderFragment's requests. A changed order posts MyEvent(8), which refreshes the
 * status counts and reloads the order lists from page 1.
 */

/** Hands a page of orders to the base list, which replaces or appends by page. */
class GetMyOrderCallBack(private val fragment: MyOrderFragment, context: Context) :
    MyCallBack<BaseListBean<OrderBean>>(context) {
    override fun onSuccess(response: BaseListBean<OrderBean>?) {
        fragment.onSuccessProcessData(response?.list, response?.limit)
    }
}

/** 进入当前学习的小节 */
class UserStudySectionCallBack(fragment: MyOrderFragment, context: Context) :
    OrderStudySectionCallback(context)

/** Evaluation sent: closes the rating popup and reloads; on failure the input stays. */
class UserOrderEvaluateCallBack(private val fragment: MyOrderFragment, context: Context) :
    MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("评价成功")
        fragment.mPopWindow?.dissmiss()
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_MY_ORDER))
    }
}

/** Order cancelled: closes the dialog and reloads. */
class OrderPaymentCancelCallBack(
    private val fragment: MyOrderFragment,
    private val dialog: ConfirmDialog,
    context: Context
) : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        dialog.dismiss()
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_MY_ORDER))
    }
}

/** Payment confirmed: closes the dialog and reloads. */
class OrderPaymentConfirmCallBack(
    private val fragment: MyOrderFragment,
    private val dialog: ConfirmDialog,
    context: Context
) : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        dialog.dismiss()
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_MY_ORDER))
    }
}
