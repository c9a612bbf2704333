package com.selrario.classroom.model.order.activity

import android.content.Context

import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.GroupOrderBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ConfirmDialog

import unnamed.MyCallBack

/**
 * Callbacks of PintuanOrderHistoryListActivity's requests.
 */

/** Hands a page of group-buy history orders to the base list, which replaces or appends by page. */
internal fun userOrderGroupHistoricalListCallBack(activity: PintuanOrderHistoryListActivity) =
    object : MyCallBack<BaseListBean<GroupOrderBean>>(activity) {
        override fun onSuccess(response: BaseListBean<GroupOrderBean>?) {
            activity.onSuccessProcessData(response?.list, response?.limit)
        }
    }

/** 进入当前学习的小节 */
internal fun userStudySectionCallBack(activity: PintuanOrderHistoryListActivity, context: Context):
    MyCallBack<CurrentCourseSection> = OrderStudySectionCallback(context)

/** Stores the fetched evaluation tags on the activity and then opens the rating popup with them. */
internal fun evaluateTagCallBack(activity: PintuanOrderHistoryListActivity, context: Context) =
    object : MyCallBack<BaseListBean<EvaluateTagBean>>(context) {
        override fun onSuccess(response: BaseListBean<EvaluateTagBean>?) {
            activity.list.clear()
            // When the response or its list is null, the cleared list is kept.
            (response?.list as? MutableList<EvaluateTagBean>)?.let { activity.list = it }
            activity.showPinjiaPop(activity.list)
        }
    }

/** Payment confirmed: closes the dialog and reloads the list from page 1. */
internal fun orderPaymentConfirmCallBack(
    activity: PintuanOrderHistoryListActivity, dialog: ConfirmDialog, context: Context
) = object : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        dialog.dismiss()
        refreshOrderList(activity)
    }
}

/** Order cancelled: closes the dialog and reloads the list from page 1. */
internal fun orderPaymentCancelCallBack(
    activity: PintuanOrderHistoryListActivity, dialog: ConfirmDialog, context: Context
) = object : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        dialog.dismiss()
        refreshOrderList(activity)
    }
}

/** Evaluation sent: closes the rating popup and reloads the list; on failure the input stays. */
internal fun userOrderEvaluateCallBack(activity: PintuanOrderHistoryListActivity, context: Context) =
    object : MyCallBack<Void>(context) {
        override fun onSuccess(response: Void?) {
            ToastUtils.showToastSafe("评价成功")
            activity.mPopWindow?.dissmiss()
            refreshOrderList(activity)
        }
    }
