/*
 * Renders the courses in a combined order. Each row shows the original price struck through and
 * the pay price after the combined discount. The discount rule is matched to the total number of
 * items in the adapter's list, not to a selection count. Each bind stores the reduction in
 * item.reduce_price.
 */
package com.selrario.classroom.model.combinecourse.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.Course
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.SpanUtil

class CombineOrderCourseAdapter(data: MutableList<Course>?) : BaseAdapter<Course, BaseViewHolder>(R.layout.item_combine_order_course, data) {

    override fun onBindData(helper: BaseViewHolder, item: Course) {
        helper.setText(R.id.tv_course_name, item.name)
        helper.setText(R.id.tv_course_hours, "课时：${item.section_count}节")
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvPayPrice = helper.getView<TextView>(R.id.tv_pay_price)
        val line = helper.getView<View>(com.tencent.qcloud.tuikit.tuichat.R.id.view_line)
        // Draws the original price with a strike-through line.
        tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvPrice.text = SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(item.price)}", 1, 10f, 12f)
        // Hides the divider under the last row only; this depends on adapterPosition matching the
        // list index at bind time.
        if (helper.adapterPosition == mData!!.size - 1) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }
        var reducePrice = 0.0
        // 按订单中的课程数量匹配组合折扣
        if (item.is_select && mData!!.size > 1) {
            // Exactly one rule for the list size is required; otherwise no reduction applies and
            // the pay price is the course's own price.
            val plist = item.joint_discount_params?.filter { it.number == mData!!.size }
            if (plist?.size == 1) {
                val p = plist[0]
                reducePrice = when (p.style) {
                    1 -> {
                        // 按折扣计算立减金额，折后价为0时不减
                        if (ArithUtil.round(item.price * p.detail / 10, 2) == 0.0) {
                            0.0
                        } else {
                            // Example: price 200, detail 7.5 gives 150.0, so the reduction is 50.
                            item.price - ArithUtil.round(item.price * p.detail / 10, 2)
                        }
                    }
                    2 -> {
                        // A style 2 rule takes detail as a fixed amount, e.g. detail 30 on a price
                        // of 200 gives a pay price of 170.
                        p.detail
                    }
                    else -> {
                        0.0
                    }
                }
            }
        }
        // The pay price is price minus reduction, e.g. 200 - 50 = 150 under the style 1 example
        // above.
        tvPayPrice.text = SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(item.price-reducePrice)}", 1, 10f, 18f)
        item.reduce_price = reducePrice
    }
}
