/*
 * Handles a coupon-list reply for OrderBuyActivity. Non-empty results go into the adapter and are
 * appended to mList and coupons, and tv_choose_coupon turns red. Otherwise the label reads "暂无优惠"
 * in light black. Either way getDefultSelectCoupon runs last, after those lists are updated.
 */
package com.selrario.classroom.activity

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selrario.classroom.R
import com.selrario.classroom.bean.CouponBean
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class OrderBuyActivityGetCouponClosure(private val orderBuyActivity: OrderBuyActivity) : MyCallBack<BaseListBean<CouponBean>>(orderBuyActivity) {
    override fun onSuccess(response: BaseListBean<CouponBean>?) {
        val couponList = response?.list
        // The adapter is emptied on every reply, a null one included, so an empty result leaves no
        // old rows shown.
        orderBuyActivity.adapter?.data?.clear()
        if (!couponList.isNullOrEmpty()) {
            orderBuyActivity.adapter?.addData(couponList)
            orderBuyActivity.mList.addAll(couponList)
            orderBuyActivity.coupons.addAll(couponList)
            orderBuyActivity.findViewById<TextView>(R.id.tv_choose_coupon).apply {
                setTextColor(ContextCompat.getColor(mContext!!, R.color.base_red3))
            }
        } else {
            orderBuyActivity.findViewById<TextView>(R.id.tv_choose_coupon)
                .text = "暂无优惠"
            orderBuyActivity.findViewById<TextView>(R.id.tv_choose_coupon).apply {
                setTextColor(ContextCompat.getColor(mContext!!, R.color.base_light_black))
            }
        }
        orderBuyActivity.getDefultSelectCoupon()
    }
}
