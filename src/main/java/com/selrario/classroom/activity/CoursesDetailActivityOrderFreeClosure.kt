/*
 * Handles the result of a free course order by clearing the stored invite code, opening the popup
 * that matches the result's source, and then calling getCourseDetail on the activity. Sources "0"
 * and "1" use the activity's own success popups. Source "2" picks an official-account or consult
 * popup from customer.type, and other sources show nothing.
 */
package com.selrario.classroom.activity

import android.widget.RelativeLayout

import com.selrario.classroom.R
import com.selrario.classroom.bean.OrderPayResultBean
import com.selrario.classroom.utils.CommonPopUtils
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class CoursesDetailActivityOrderFreeClosure(private val activity: CoursesDetailActivity) :
    MyCallBack<OrderPayResultBean?>(activity) {
    /**
     * The invite code is cleared before the null check, so even a null response clears it.
     * getCourseDetail runs for every non-null response, including one without a source.
     */
    override fun onSuccess(response: OrderPayResultBean?) {
        //订单支付成功清空推荐码信息
        SPUtil.put("share_user_invite_code", "")
        if (response != null) {
            if (response.source != null) {
                when (response.source) {

                    "0" -> {
                        activity.showFreeSucPop2()
                    }
                    "1" -> {
                        activity.groupNo = response.group_no
                        activity.showFreeSucPop(response.android_key)
                    }
                    "2" -> {
                        // A customer type other than "1" or "2", or a null customer, shows no
                        // popup. Both popups receive the same QR code and id.
                        if (response.customer?.type == "1") {
                            CommonPopUtils.showOfficialAccountsPop(
                                mContext,
                                activity.findViewById<RelativeLayout>(R.id.mroot),
                                response.customer.wx_qrcode,
                                response.customer.id
                            )
                        } else if (response.customer?.type == "2") {
                            CommonPopUtils.showZiXunPop(
                                mContext,
                                activity.findViewById<RelativeLayout>(R.id.mroot),
                                response.customer.wx_qrcode,
                                response.customer.id
                            )
                        }
                    }

                }
            }
            activity.getCourseDetail()
        }
    }
}
