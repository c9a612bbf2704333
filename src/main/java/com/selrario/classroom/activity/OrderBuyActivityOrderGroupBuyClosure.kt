/*
 * Handles a group-buy order reply. It saves order_id, transaction_no and course_id in SPUtil and
 * blanks the stored share codes. A type of 1 re-pays through orderPaymentAgain. Otherwise payType
 * "1" calls requestWxPay with info and payType "2" calls Alipay with sign.
 */
package com.selrario.classroom.activity

import com.selrario.classroom.bean.CourseOrderBean
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class OrderBuyActivityOrderGroupBuyClosure(private val orderBuyActivity: OrderBuyActivity) : MyCallBack<CourseOrderBean>(orderBuyActivity) {
    override fun onSuccess(response: CourseOrderBean?) {
        SPUtil.put("wechat_pay_jump_activity", "1")
        SPUtil.put("share_user_invite_code", "")
        SPUtil.put("share_user_promotion_code", "")
        SPUtil.put("pay_order_id", response?.order_id)
        SPUtil.put("transaction_no", response?.transaction_no)
        SPUtil.put("course_id", orderBuyActivity.bean?.course_id)
        if (response?.type == 1) {//再次支付
            orderBuyActivity.orderPaymentAgain(response?.order_id)
        } else {
            response?.info?.let {
                if (orderBuyActivity.payType == "1" && it != null) {
                    orderBuyActivity.requestWxPay(it)
                }
            }
            // This check runs apart from the info block above, so Alipay is reached even when info
            // is null.
            if (orderBuyActivity.payType == "2") {

                orderBuyActivity.Alipay(response?.sign)

            }
        }
    }
}
