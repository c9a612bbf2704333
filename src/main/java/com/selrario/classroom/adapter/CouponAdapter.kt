/*
 * Binds each coupon row: it fills in the amount, a threshold-and-discount title, the validity
 * range and the source remark, then sets the unusable marker and the selection style from two
 * flags on the coupon. For example, limit_amount 100 and amount 20 give the title "[优惠券]
 * 满100减20元".
 */
package com.selrario.classroom.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CouponBean

class CouponAdapter(data: MutableList<CouponBean>?) : BaseAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon, data) {
    override fun onBindData(helper: BaseViewHolder,  couponBean: CouponBean) {
        val llRoot = helper.getView<ConstraintLayout>(R.id.ll_root_coupon)
        helper.setText(R.id.tv_amount, couponBean.amount.toString())
                .setText(R.id.tv_name, "[优惠券] 满" + couponBean.limit_amount + "减" + couponBean.amount + "元")
                .setText(R.id.tv_valid_time, "有效期" + couponBean.start_date + " - " + couponBean.end_date)
                .setText(R.id.tv_source, couponBean.remark)
        val ivUnused = helper.getView<ImageView>(R.id.iv_coupon_unused)
        val ivSelect = helper.getView<ImageView>(R.id.iv_coupon_select)
        // The unusable overlay appears only when isCanUsed is false.
        if (couponBean.isCanUsed) {
            ivUnused.visibility = View.GONE
        } else {
            ivUnused.visibility = View.VISIBLE
        }

        // Both branches set the background and the check icon, so a recycled row never keeps the
        // previous coupon's selection look.
        if (couponBean.isChecked) {
            llRoot.setBackgroundResource(R.drawable.shape_corner_1_select)
            ivSelect.visibility = View.VISIBLE
        } else {
            llRoot.setBackgroundResource(R.drawable.shape_corner_1_unselect)
            ivSelect.visibility = View.GONE
        }

    }

}
