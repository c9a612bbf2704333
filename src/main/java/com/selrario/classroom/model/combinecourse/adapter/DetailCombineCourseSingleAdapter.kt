/*
 * Renders single-course cards on a detail page with the validity end, name, cover and a price. The
 * price uses the discount rule with the largest course count. Price logic matches the multi-course
 * detail adapter; only the sale count is replaced by the validity date.
 */
package com.selrario.classroom.model.combinecourse.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.bean.Course
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil

class DetailCombineCourseSingleAdapter(data: MutableList<Course>?) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_detail_combine_course_single, data) {

    override fun convert(helper: BaseViewHolder, item: Course) {
        val tvCourseEndDate = helper.getView<TextView>(R.id.tv_course_end_date)
        val tvCourseName = helper.getView<TextView>(R.id.tv_course_name)
        val tvPayPrice = helper.getView<TextView>(R.id.tv_price)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        tvCourseEndDate.text = "课程有效期：${item.study_end_at}"
        tvCourseName.text = item.name
        ImageUtil.LoadImage(mContext,item.cover, ivCover)
        // 取课程数最多的组合折扣展示价格
        val p = item.joint_discount_params?.maxByOrNull { it.number }
        when (p?.style) {
            1 -> {
                // Example: price 80, detail 5 gives round(40.0, 2), which is formatted and then
                // compared as a string against "0".
                val discountPrice = ArithUtil.subZero(ArithUtil.round(item.price * p.detail/10, 2))
                // A zero discounted price falls back to the undiscounted price, printed as the raw
                // Double.
                if (discountPrice == "0") {
                    tvPayPrice.text = SpanUtil.setTextViewSizeSpannable("￥${item.price}", 1, 10f, 18f)
                } else {
                    tvPayPrice.text = SpanUtil.setTextViewSizeSpannable("￥${discountPrice}", 1, 10f, 18f)
                }
            }
            2 -> {
                // The price minus a fixed amount, e.g. 80 - 10 shows 70.
                tvPayPrice.text = SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(item.price - p.detail)}", 1, 10f, 18f)
            }
        }
    }
}
