/*
 * Handles the result of claiming a free live course. It marks the given TodayLiveBean as bought
 * and refreshes the list, then picks a popup from the response's source and customer type. Source
 * "1" shows the fragment's free-success popup with android_key and group_no. Source "2" shows
 * either an official-account or a consultation popup anchored on the refresh layout.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Context
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.bean.OrderPayResultBean
import com.selrario.classroom.bean.TodayLiveBean
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

class OtherRecordFragmentOrderFreeClosure(
        private val bean: TodayLiveBean,
        private val fragment: OtherRecordFragment,
        context: Context
) : MyCallBack<OrderPayResultBean>(context) {

    override fun onSuccess(response: OrderPayResultBean?) {
        // The bean is marked bought before the null check, so the row updates even when the body
        // is empty.
        bean.is_buy = "1"
        fragment.mainMultAdapter.notifyDataSetChanged()
        if (response != null) {
            if (response.source == "1") {
                fragment.showFreeSucPop(response.android_key, response.group_no)
            } else if (response.source == "2") {
                if (response.customer?.type == "1") {
                    // Customer type "1" takes this branch. If the fragment has no view, the return
                    // ends onSuccess with no popup, while the bean stays marked bought.
                    CommonPopUtils.showOfficialAccountsPop(
                            mContext,
                            (fragment.view ?: return).findViewById<SmartRefreshLayout>(R.id.refresh_layout),
                            response.customer.wx_qrcode, response.customer.id
                    )
                } else if (response.customer?.type == "2") {
                    // Customer type "2" takes this branch. Any other source or type shows no
                    // popup.
                    CommonPopUtils.showZiXunPop(
                            mContext,
                            (fragment.view ?: return).findViewById<SmartRefreshLayout>(R.id.refresh_layout),
                            response.customer.wx_qrcode, response.customer.id
                    )
                }

            }
        }


    }


}
