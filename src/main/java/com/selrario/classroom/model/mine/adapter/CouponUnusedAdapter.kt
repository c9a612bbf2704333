/*
 * Binds unused coupons to item_coupon_unused rows with the same text, price span and type label as
 * the other coupon lists. It also forwards taps on the how-to-use button to the adapter's
 * child-click listener. Both amounts are formatted by ArithUtil.subZero first.
 */
package com.selrario.classroom.model.mine.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CouponBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.SpanUtil

class CouponUnusedAdapter(mData: List<CouponBean>?) : BaseAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon_unused, mData) {
    override fun onBindData(helper: BaseViewHolder, item: CouponBean){
        helper.setText(R.id.tv_content, item.remark)
            .setText(R.id.tv_full_available, "满${ArithUtil.subZero(item.limit_amount)}可用")
            .setText(R.id.tv_available, "有效期：${item.start_date}-${item.end_date}")
            .setText(R.id.tv_price, SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(item.amount)}", 1, 12F, 28F))
        // Only type "1" gets the course coupon label; anything else gets the platform label.
        if (item.type.equals("1")) {
            helper.setText(R.id.tv_name, "课程优惠券")
        } else {
            helper.setText(R.id.tv_name, "平台优惠券")
        }
        // This is the only clickable child in this row; the owning screen's child-click listener
        // decides what happens.
        helper.addOnClickListener(R.id.tv_how_use)
    }
}
