/*
 * Takes the evaluation-tag response for the order history screen, puts the returned tags in the
 * activity's list and opens the rating popup with them.
 */
package com.selrario.classroom.model.order.activity

import android.content.Context

import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class EvaluateTagCallback(private val activity:MyOrderHistoryListActivity,context:Context) : MyCallBack<BaseListBean<EvaluateTagBean>>(context) {
    public override fun onSuccess(appResponse: BaseListBean<EvaluateTagBean>?) {
        // Clearing first means that a null response leaves the previous tags empty rather than
        // stale.
        activity.list.clear()
        // The popup is skipped when the response or its list is null.
        activity.list = appResponse?.list as? MutableList<EvaluateTagBean> ?: return
        activity.showPinjiaPop(activity.list)
    }

}
