/*
 * Handles the result of a free order for a live item. It marks the item as bought on the client
 * and redraws the list, then chooses a follow-up popup from the response source. Source 1 opens
 * the fragment's free-success popup. Source 2 picks a popup from CommonPopUtils by customer type.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Context

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.bean.OrderPayResultBean
import com.selrario.classroom.bean.TodayLiveBean
import com.selrario.classroom.utils.pop.CommonPopUtils

import unnamed.MyCallBack

class HomeRecordFragmentOrderFreeClosure(private val bean:TodayLiveBean, private val owner:HomeRecordFragment, context: Context) : MyCallBack<OrderPayResultBean>(context) {

    override fun onSuccess(response: OrderPayResultBean?) {
        // The item is marked bought before the source is checked, so the list updates even when no
        // popup follows.
        bean.is_buy = "1"
        owner.mainMultAdapter.notifyDataSetChanged()
        if (response?.source == "1") {
            owner.showFreeSucPop(response.android_key, response.group_no)
        } else if (response?.source == "2") {
            // Customer type 1 and type 2 both anchor their popup on the refresh layout and pass
            // the QR code and id. If the fragment has no view, the method returns without showing
            // anything.
            if (response.customer?.type == "1") {
                CommonPopUtils.showOfficialAccountsPop(
                    mContext,
                    (owner.view ?: return)
                        .findViewById<SmartRefreshLayout>(R.id.refresh_layout), response.customer.wx_qrcode,
                    response.customer.id
                )
            } else if (response.customer?.type == "2") {
                CommonPopUtils.showZiXunPop(
                    mContext,
                    (owner.view ?: return)
                        .findViewById<SmartRefreshLayout>(R.id.refresh_layout), response.customer.wx_qrcode,
                    response.customer.id
                )
            }
        }
    }
}
