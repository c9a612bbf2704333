/*
 * Only when is_wait_pay is 1 does it copy order_id into orderId and open the wait-pay popup; a
 * null bean or other value does nothing.
 */
package com.selrario.classroom.activity

import com.selrario.classroom.bean.WaitPayBean

import unnamed.MyCallBack

class OrderBuyActivityGetOrderPaymentWaitClosure(private val orderBuyActivity: OrderBuyActivity) : MyCallBack<WaitPayBean>(orderBuyActivity) {
    override fun onSuccess(bean: WaitPayBean?) {
        if (bean != null) {
            if (bean.is_wait_pay == 1) { // 有待付款数据
                orderBuyActivity.orderId = bean.order_id
                orderBuyActivity.showWaitPayOrderPop()
            }
        }
    }
}
