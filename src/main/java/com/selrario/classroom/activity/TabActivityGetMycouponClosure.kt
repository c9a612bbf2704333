/*
 * Handles a coupon-list response by picking at most one batch of unused coupons to show as a popup
 * over the tab screen. Coupons are split by time left before end_at: under six hours and over six
 * hours, and the shorter group is tried first. Each group keeps its own persisted set of coupon
 * ids that have already been shown, so a coupon pops up once per group. The shared GlobalConfig
 * currentPopType gates the flow: it must be 0 for anything to show, and it is set to 3 once a
 * popup appears.
 */
package com.selrario.classroom.activity

import android.widget.RelativeLayout

import com.selrario.classroom.R
import com.selrario.classroom.bean.CouponBean
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.model.pop.CouponPopUtils
import com.selrario.classroom.model.pop.CouponSpUtils
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class TabActivityGetMycouponClosure(private val tabActivity: TabActivity) : MyCallBack<BaseListBean<CouponBean>>(tabActivity) {
    override fun onSuccess(response: BaseListBean<CouponBean>?) {
        if (GlobalConfig.getInstance().currentPopType != 0) {
            return
        }

        if (response == null) {
            return
        }

        val coupons = response.list ?: return

        // 分类优惠券（未使用）
        val under6Hours = coupons.filter {
            // end_at is in seconds, so it is multiplied by 1000 to compare with the clock in
            // milliseconds. For example, an end_at two hours ahead gives about 7,200,000 and lands
            // in this group, while an expired coupon gives a non-positive diff and is dropped.
            val diff = it.end_at * 1000 - System.currentTimeMillis()
            diff in 1..21_599_999 // 小于 6小时
        }

        val over6Hours = coupons.filter {
            val diff = it.end_at * 1000 - System.currentTimeMillis()
            diff > 21_600_000 // 大于 6小时
        }

        // 优先使用 6 小时内的

        if (under6Hours.isNotEmpty()) {
            val shownIds = CouponSpUtils.getShownIds("key_coupon_under_six_date")
            // Coupons whose ids are stored under this group's key were shown before and are
            // skipped.
            val filtered = under6Hours.filter { !shownIds.contains(it.coupon_id.toString()) }

            if (filtered.isNotEmpty()) {
                showPopup(filtered)
                CouponSpUtils.addShownIds("key_coupon_under_six_date", filtered.map { it.coupon_id.toString() })  // ✅ tab 优惠券对话框
                // Setting a non-zero pop type makes later calls return at the first check.
                GlobalConfig.getInstance().currentPopType=3
                return
            }
        }
        if (over6Hours.isNotEmpty()) {
            val shownIds = CouponSpUtils.getShownIds("key_coupon_more_than_six_date")
            val filtered = over6Hours.filter { !shownIds.contains(it.coupon_id.toString()) }

            if (filtered.isNotEmpty()) {
                showPopup(filtered)
                CouponSpUtils.addShownIds("key_coupon_more_than_six_date", filtered.map { it.coupon_id.toString() })  // ✅ tab 优惠券对话框
                GlobalConfig.getInstance().currentPopType=3
                return
            }
        }
    }

    private fun showPopup(coupons: List<CouponBean>) {
        val rootView = tabActivity.findViewById<RelativeLayout>(R.id.layout_base)
        // One coupon, two coupons, and three or more each get their own popup layout.
        when (coupons.size) {
            1 -> CouponPopUtils.showUnUsedCouponPopSingle(tabActivity, rootView, coupons)
            2 -> CouponPopUtils.showUnUsedCouponPopTwo(tabActivity, rootView, coupons)
            else -> CouponPopUtils.showUnUsedCouponPopMult(tabActivity, rootView, coupons)
        }
    }
}
