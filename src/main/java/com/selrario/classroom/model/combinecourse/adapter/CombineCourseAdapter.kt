/*
 * Renders each course as a selectable row for building a combined purchase, with its name,
 * validity end, price and cover. Courses whose is_buy is not "0" are greyed out and show a closed
 * icon instead of the select toggle. The discount depends on selectCourseCount, which the host
 * sets through setSelectCount before refreshing. convert writes the computed reduction back into
 * item.reduce_price, so the host can total reductions after binding. Taps on the cover reach the
 * host through the adapter's child click listener.
 */
package com.selrario.classroom.model.combinecourse.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.bean.Course
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil

class CombineCourseAdapter(data: MutableList<Course>?) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_combine_course, data) {

    /**
     * Kept across binds; convert reads it for every row, so a changed count takes effect only for
     * rows bound after setSelectCount.
     */
    private var selectCourseCount = 0  // 选中组合课程的个数
    override fun convert(helper: BaseViewHolder, item: Course) {
        helper.setText(R.id.tv_course_name, item.name)
        helper.setText(R.id.tv_valid_date, "课程有效期：" + item.study_end_at)
        helper.setText(R.id.tv_price, SpanUtil.setTextViewSizeSpannable("￥${ArithUtil.subZero(item.price)}", 1, 10f, 18f))
        val tvCourseName = helper.getView<TextView>(R.id.tv_course_name)
        val tvReducePrice = helper.getView<TextView>(R.id.tv_reduce_price)
        val tvCourseClosed = helper.getView<TextView>(R.id.tv_course_closed)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        ImageUtil.LoadImage(mContext, item.cover, ivCover)
        if (item.is_buy == "0") {
            tvCourseName.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_level1))
            tvPrice.visibility = View.VISIBLE
            tvReducePrice.visibility = View.VISIBLE
            tvCourseClosed.visibility = View.GONE
            if (item.is_select) {
                ivSelect.setImageResource(R.mipmap.combine_course_select)
            } else {
                ivSelect.setImageResource(R.mipmap.combine_course_unselect)
            }
        } else {
            tvCourseName.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_999999))
            tvPrice.visibility = View.GONE
            tvReducePrice.visibility = View.GONE
            tvCourseClosed.visibility = View.VISIBLE
            ivSelect.setImageResource(R.mipmap.combine_course_close)
        }
        // 组合课程有多于1门课程被选中时 显示组合折扣
        var reducePrice = 0.0
        // Unselected rows, and any row while fewer than two courses are selected, keep a reduction
        // of 0.
        if (item.is_select && selectCourseCount > 1) {
            // Only rules whose number equals the selected count apply; a null rule list yields a
            // null plist, which fails the size check below.
            val plist = item.joint_discount_params?.filter { it.number == selectCourseCount }
            // No match, or more than one match, leaves the reduction at 0.
            if (plist?.size == 1) {
                val p = plist[0]
                reducePrice = when (p.style) {
                    1 -> {
                        // 按折扣计算立减金额，折后价为0时不减
                        if (ArithUtil.round(item.price * p.detail / 10, 2) == 0.0) {
                            0.0
                        } else {
                            // Example: price 100, detail 8 gives round(80.0, 2) = 80.0, so the
                            // reduction is 20.
                            item.price - ArithUtil.round(item.price * p.detail / 10, 2)
                        }
                    }
                    2 -> {
                        p.detail
                    }
                    else -> {
                        0.0
                    }
                }
                // The badge text is set only here; when the reduction is 0 the older text stays
                // but the view is hidden below.
                tvReducePrice.text = "立减￥${ArithUtil.subZero(reducePrice)}"
            }
        }
        // Written on every bind, including 0, so a row that is deselected or has too few
        // selections has its stored reduction reset.
        item.reduce_price = reducePrice
        // Overrides the VISIBLE set for unbought courses, so the badge shows only for a non-zero
        // reduction.
        if (reducePrice == 0.0) {
            tvReducePrice.visibility = View.GONE
        } else {
            tvReducePrice.visibility = View.VISIBLE
        }
        helper.addOnClickListener(R.id.iv_cover)
    }

    fun setSelectCount(selectCount: Int) {
        selectCourseCount = selectCount
    }
}
