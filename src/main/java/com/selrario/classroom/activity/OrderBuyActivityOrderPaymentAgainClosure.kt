/*
 * Pays an existing order again. It stores order_id, transaction_no and course_id in SPUtil, then
 * calls requestWxPay with info for payType "1" or Alipay with sign for payType "2".
 */
package com.selrario.classroom.activity

import android.content.Context

import com.selrario.classroom.bean.CourseOrderBean
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class OrderBuyActivityOrderPaymentAgainClosure(private val orderBuyActivity: OrderBuyActivity, context: Context) : MyCallBack<CourseOrderBean>(context) {
    override fun onSuccess(response: CourseOrderBean?) {
        SPUtil.put("wechat_pay_jump_activity", "1")
        SPUtil.put("pay_order_id", response?.order_id)
        SPUtil.put("transaction_no", response?.transaction_no)
        SPUtil.put("course_id", orderBuyActivity.bean?.course_id)

        // A null response or info skips requestWxPay only; the payType "2" check below still runs.
        response?.info?.let {
            if (orderBuyActivity.payType == "1") {
                orderBuyActivity.requestWxPay(it)
            }
        }
        if (orderBuyActivity.payType == "2") {
            orderBuyActivity.Alipay(response?.sign)
        }
    }
}
