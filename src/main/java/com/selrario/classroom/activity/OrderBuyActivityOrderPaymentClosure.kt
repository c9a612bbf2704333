/*
 * Handles the main order reply. It saves the payment keys in SPUtil and blanks the stored share
 * codes, then takes one of three routes. A zero_pay of "1" opens OrderPayCommonActivity with the
 * whole response and closes this screen. A type of 1 calls orderPaymentAgain. Otherwise payType
 * "1" or "2" picks requestWxPay or Alipay.
 */
package com.selrario.classroom.activity

import android.content.Intent

import com.selrario.classroom.bean.CourseOrderBean
import com.selrario.classroom.utils.SPUtil

import java.io.Serializable

import unnamed.MyCallBack

class OrderBuyActivityOrderPaymentClosure(private val orderBuyActivity: OrderBuyActivity) : MyCallBack<CourseOrderBean>(orderBuyActivity) {
    override fun onSuccess(response: CourseOrderBean?) {
        SPUtil.put("wechat_pay_jump_activity", "1")
        SPUtil.put("share_user_invite_code", "")
        SPUtil.put("share_user_promotion_code", "")
        SPUtil.put("pay_order_id", response?.order_id)
        SPUtil.put("transaction_no", response?.transaction_no)
        SPUtil.put("course_id", orderBuyActivity.bean?.course_id)
        if (response?.zero_pay == "1") {
            val intent = Intent(mContext, OrderPayCommonActivity::class.java)
            // The cast throws unless CourseOrderBean is Serializable, since the bean extra needs
            // it.
            val b = response as Serializable?
            intent.putExtra("bean", b)
            orderBuyActivity.startActivity(intent)
            orderBuyActivity.finish()
            // Returning here skips the type and payType checks, so no payment call follows a
            // zero-pay order.
            return
        }
        if (response?.type == 1) {//再次支付
            orderBuyActivity.orderPaymentAgain(response?.order_id)
        } else {
            response?.info?.let {
                if (orderBuyActivity.payType == "1" && it != null) {
                    orderBuyActivity.requestWxPay(it)
                }
            }
            if (orderBuyActivity.payType == "2") {

                orderBuyActivity.Alipay(response?.sign)

            }
        }
    }
}
