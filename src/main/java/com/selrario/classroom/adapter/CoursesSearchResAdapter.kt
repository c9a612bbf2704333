/*
 * Binds each course search result row with its cover, name, teacher line, enrolment count and a
 * price block. The price block is chosen by the is_free, is_group_buy and is_coupon flags. Every
 * price view starts hidden, and each branch shows only what its case needs. The divider under the
 * row is hidden only on the last row.
 */
package com.selrario.classroom.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil

class CoursesSearchResAdapter(mData: List<CourseCommonBean?>?) :
    BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_courses_catalog_child, mData) {
    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        val view2: View = helper.getView(R.id.view_line2)
        val ivCoverImg: ImageView = helper.getView(R.id.iv_cover_img)
        val tvType: TextView = helper.getView(R.id.tv_type)
        val tvPrice: TextView = helper.getView(R.id.tv_price)
        val tvOriginPrice: TextView = helper.getView(R.id.tv_origin_price)
        val tvFree: TextView = helper.getView(R.id.tv_free)
        val tvPriceOnly: TextView = helper.getView(R.id.tv_price_only)
        val tvSaleCount: TextView = helper.getView(R.id.tv_sale_count)
        // Reset every price view first, because a reused holder may still show the views set for
        // the item it bound before.
        tvPrice.visibility = View.GONE
        tvOriginPrice.visibility = View.GONE
        tvFree.visibility = View.GONE
        tvPriceOnly.visibility = View.GONE
        // Assigning flags replaces any other paint flags with strike-through alone, so the
        // original price is drawn crossed out.
        tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Each teacher's toString is followed by a space, so the joined string keeps a trailing
        // space; an empty teachers list leaves only the label prefix.
        var teacherNames = ""
        val num = item.teachers.size
        for (i in 0 until num) {
            teacherNames += item.teachers[i].toString() + " "
        }
        ImageUtil.LoadImage(mContext, item.cover, ivCoverImg)
        // The raw price written to tv_price_only here is replaced by the formatted span in the
        // plain-price branch. In the other branches that view stays hidden.
        helper.setText(R.id.tv_login, item.name).setText(R.id.tv_price_only, item.price.toString())
            .setText(
                R.id.tv_teacher_name,
                "主讲老师：$teacherNames"
            )
        // Counts of 10000 or more are shown in units of ten thousand. For example, 25000 divided
        // by 10000.0 gives 2.5, followed by the ten-thousand-people suffix. Smaller counts are
        // printed as whole numbers.
        if (item.sale_number >= 10000) {
            tvSaleCount.text =
                ArithUtil.subZero(ArithUtil.div(item.sale_number.toDouble(), 10000.0, 1.toInt())) + "万人报名"
        } else {
            tvSaleCount.text = item.sale_number.toString() + "人报名"
        }
        // The flags are compared as strings against "1", and the order sets precedence: free beats
        // group buy, which beats coupon. Free courses show no type badge and no price.
        if ("1" == item.is_free) {
            tvFree.visibility = View.VISIBLE
            tvType.visibility = View.GONE
        } else {
            tvFree.visibility = View.GONE
            // For a group buy, group_amount is the current price and the list price is shown
            // struck through beside it.
            if ("1" == item.is_group_buy) {
                tvPrice.visibility = View.VISIBLE
                tvOriginPrice.visibility = View.VISIBLE
                tvType.visibility = View.VISIBLE
                tvType.setBackgroundResource(R.drawable.shape_corner_4_f8f8f8)
                tvType.text = "拼团"
                tvPrice.text = SpanUtil.setTextViewSizeSpannable(
                    "￥" + ArithUtil.subZero(
                        item.group_amount,
                    ),
                    1,
                    10f,
                    18f
                )
                tvOriginPrice.text = "￥" + ArithUtil.subZero(item.price)
            } else if ("1" == item.is_coupon) {
                tvPrice.visibility = View.VISIBLE
                tvOriginPrice.visibility = View.VISIBLE
                tvType.visibility = View.VISIBLE
                tvType.setBackgroundResource(R.drawable.shape_corner_4_700000)
                tvType.text = "优惠"
                tvPrice.text = SpanUtil.setTextViewSizeSpannable(
                    "￥" + ArithUtil.subZero(
                        ArithUtil.sub(item.price, item.coupon_amount)
                    ), 1, 10f, 18f
                )
                tvOriginPrice.text = "￥" + ArithUtil.subZero(item.price)
            } else {
                // With no discount flag, only tv_price_only is shown, and the type badge is
                // hidden.
                tvPriceOnly.visibility = View.VISIBLE
                tvPriceOnly.text = SpanUtil.setTextViewSizeSpannable(
                    "￥" + ArithUtil.subZero(
                        item.price,
                    ), 1, 10f, 18f
                )
                tvType.visibility = View.GONE
            }
        }
        // Compares the holder's adapter position with the last index of mData, so only the final
        // row loses its divider.
        if (helper.adapterPosition == mData.size - 1) {
            view2.visibility = View.GONE
        } else {
            view2.visibility = View.VISIBLE
        }
    }
}
