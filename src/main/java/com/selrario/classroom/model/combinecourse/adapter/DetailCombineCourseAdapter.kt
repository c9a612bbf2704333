/*
 * Renders combined-course cards on a detail page with the sale count, name, cover and a price. The
 * price uses the discount rule with the largest course count, not the current selection. No
 * selection or reduction state is read or written here.
 */
package com.selrario.classroom.model.combinecourse.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.bean.Course
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils

class DetailCombineCourseAdapter(data: MutableList<Course>?) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_detail_combine_course, data) {

    override fun convert(helper: BaseViewHolder, item: Course) {
        val tvsaleNumber = helper.getView<TextView>(R.id.tv_sale_number)
        val tvCourseName = helper.getView<TextView>(R.id.tv_course_name)
        val tvPayPrice = helper.getView<TextView>(R.id.tv_price)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        tvsaleNumber.text = "${StringUtils.showMoreThan10W(item.sale_number)}人购买"
        tvCourseName.text = item.name
        ImageUtil.LoadImage(mContext,item.cover, ivCover)
        // A value of "0" hides the count with INVISIBLE, so the card layout keeps its space.
        if (item.is_show_sale == "0") {
            tvsaleNumber.visibility = View.INVISIBLE
        } else {
            tvsaleNumber.visibility = View.VISIBLE
        }
        // 取课程数最多的组合折扣展示价格
        val p = item.joint_discount_params?.maxByOrNull { it.number }
        when (p?.style) {
            1 -> {
                // Example: price 100, detail 6 gives round(60.0, 2); the formatted result is
                // compared as a string against "0".
                val discountPrice = ArithUtil.subZero(ArithUtil.round(item.price * p.detail/10, 2))
                if (discountPrice == "0") {
                    // When the discounted price comes out as zero, the full price is shown as the
                    // raw Double, without subZero formatting.
                    tvPayPrice.text = SpanUtil.setTextViewSizeSpannable("￥${item.price}", 1, 10f, 18f)
                } else {
                    tvPayPrice.text = SpanUtil.setTextViewSizeSpannable("￥${discountPrice}", 1, 10f, 18f)
                }
            }
            2 -> {
                // A fixed-amount rule subtracts detail from the price, e.g. 100 - 20 shows 80.
                tvPayPrice.text = SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(item.price - p.detail)}", 1, 10f, 18f)
            }
        }
    }
}
