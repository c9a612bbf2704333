/*
 * Fills each item_expire_coupon row from a CouponBean, showing the remark, the spending threshold,
 * the start and end dates and the coupon amount styled by SpanUtil, and registers the coupon area
 * for child clicks.
 */
package com.selrario.classroom.model.pop.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CouponBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.SpanUtil

class ExpireCouponAdapter(mData: List<CouponBean>?) :
    BaseAdapter<CouponBean, BaseViewHolder>(R.layout.item_expire_coupon, mData) {
    override fun onBindData(helper: BaseViewHolder, item: CouponBean) {
        helper.setText(R.id.tv_coupon_name, item.remark)
            .setText(R.id.tv_usage_std, "满${ArithUtil.subZero(item.limit_amount)}可用")
            .setText(R.id.tv_time_limit, "${item.start_date}-${item.end_date}")
            .setText(
                R.id.tv_coupon_fee,
                SpanUtil.setTextViewSizeSpannable(
                    "￥${ArithUtil.subZero(item.amount)}",
                    1,
                    12f,
                    28f
                )
            )
        // This only registers the view, and the owner of the adapter handles the tap through its
        // item-child click listener by checking for cl_coupon_area.
        helper.addOnClickListener(R.id.cl_coupon_area)
    }
}
