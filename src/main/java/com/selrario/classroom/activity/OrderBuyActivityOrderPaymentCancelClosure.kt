/*
 * After a cancel succeeds, it puts OrderBuyActivity back into the unsigned-agreement state and
 * closes confirmDialog if one is set. It then refetches coupons and shows a toast.
 */
package com.selrario.classroom.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selrario.classroom.R
import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class OrderBuyActivityOrderPaymentCancelClosure(private val orderBuyActivity: OrderBuyActivity) : MyCallBack<Void>(orderBuyActivity) {
    override fun onSuccess(bean: Void?) {
        // These UI changes match the 0 case of the agreement-sign handler: red "未签署" text and the
        // unsigned icon.
        orderBuyActivity.isSignAgreement = false
        orderBuyActivity.findViewById<TextView>(R.id.tv_is_sign).text = "未签署"
        orderBuyActivity.findViewById<TextView>(R.id.tv_is_sign).apply {
            setTextColor(ContextCompat.getColor(orderBuyActivity, R.color.base_red3))
        }
        orderBuyActivity.findViewById<ImageView>(R.id.iv_is_sign).setImageResource(R.mipmap.agreement_unsign)
        orderBuyActivity.confirmDialog?.dismiss()
        orderBuyActivity.getCoupon() // 取消订单后重新获取优惠券数据
        ToastUtils.showToastSafe("您已取消订单")
    }
}
