/*
 * Shows the course-agreement status on OrderBuyActivity. A value of 0 for is_sign_course_agreement
 * sets isSignAgreement to false, with red "未签署" text and the unsigned icon. Any other value sets
 * it to true, with green "已签署" text and the signed icon.
 */
package com.selrario.classroom.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selrario.classroom.R
import com.selrario.classroom.bean.IsSignAgreementBean

import unnamed.MyCallBack

class OrderBuyActivityOrderCourseAgreementSignClosure(private val orderBuyActivity: OrderBuyActivity) : MyCallBack<IsSignAgreementBean>(orderBuyActivity) {
    override fun onSuccess(bean: IsSignAgreementBean?) {
        // With the safe call, a null bean gives null, which is not 0, so a null reply lands in the
        // signed branch.
        if (bean?.is_sign_course_agreement == 0) {
            orderBuyActivity.isSignAgreement = false
            orderBuyActivity.findViewById<TextView>(R.id.tv_is_sign).text = "未签署"
            orderBuyActivity.findViewById<TextView>(R.id.tv_is_sign).apply {
                setTextColor(ContextCompat.getColor(orderBuyActivity, R.color.base_red3))
            }
            orderBuyActivity.findViewById<ImageView>(R.id.iv_is_sign).setImageResource(R.mipmap.agreement_unsign)
        } else {
            orderBuyActivity.isSignAgreement = true
            orderBuyActivity.findViewById<TextView>(R.id.tv_is_sign).apply {
                setTextColor(ContextCompat.getColor(orderBuyActivity, R.color.base_green))
            }
            orderBuyActivity.findViewById<ImageView>(R.id.iv_is_sign).setImageResource(R.mipmap.agreement_sign)
            // Here the text is set after the color and icon, the reverse of the other branch; the
            // end state is the same.
            orderBuyActivity.findViewById<TextView>(R.id.tv_is_sign).text = "已签署"
        }
    }
}
