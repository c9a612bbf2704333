/*
 * Fills one item_courses_common row per CourseCommonBean with the same binding rules as the
 * common2 adapter: a horizontal teacher strip capped at three, the validity period and lesson
 * count, a sale count and a price area. The string flags are tested in the order is_free,
 * is_team_buy, is_group_buy, is_coupon, and the first one equal to "1" decides which price views
 * show and what the tag says. Because rows are recycled, each pricing mode sets visibility on all
 * five price views. The reservation check at the end must run after the pricing block, since it
 * overwrites the tag and the sale text.
 */
package com.selrario.classroom.model.home.adapter

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.adapter.TeacherVerAdapter
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.widget.TotalSaleView

class CoursesCommonAdapter(mData: List<CourseCommonBean>?) : BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_courses_common, mData) {
    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        val tvName: TextView = helper.getView(R.id.tv_name)
        val tvProgress: TextView = helper.getView(R.id.tv_progress)
        val tvTestStudy: TextView = helper.getView(R.id.tv_test_study)
        val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)
        val tvFree: TextView = helper.getView(R.id.tv_free)

        val tvPin: TextView = helper.getView(R.id.tv_pin)
        val tvPricePre: TextView = helper.getView(R.id.tv_price_pre)
        val tvPrice1: TextView = helper.getView(R.id.tv_origin_price)
        val tvPrice2: TextView = helper.getView(R.id.tv_pintuan_or_youhui_price)

        val tvSale: TextView = helper.getView(R.id.tv_sale)
        val tvNum: TotalSaleView = helper.getView(R.id.tv_num)
        tvNum.setData(item.total_sale, item.is_show_sale)
        // Plain assignment makes strike-through the only paint flag, so tvPrice1 always renders as
        // a crossed-out original price.
        tvPrice1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvPrice1.typeface = TextUtil.getMediumDin(mContext)
        tvPrice2.typeface = TextUtil.getMediumDin(mContext)

        // Size is read as 0 for a null list, so null passes straight to TeacherVerAdapter. A list
        // of four or more is cut to its first three entries.
        val list = ArrayList<TeacherBean>()
        val teacherAdapter: TeacherVerAdapter
        // At most three teachers are shown
        if ((item.teacher_list?.size ?: 0) <= 3) {
            teacherAdapter = TeacherVerAdapter(item.teacher_list)
            recyclerView.adapter = teacherAdapter
        } else {
            list.add(item.teacher_list!!.get(0))
            list.add(item.teacher_list.get(1))
            list.add(item.teacher_list.get(2))
            teacherAdapter = TeacherVerAdapter(list)
            recyclerView.adapter = teacherAdapter
        }
        // The adapter and layout manager are rebuilt on each bind, so a recycled row shows only
        // this course's teachers.
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // The listener ignores which teacher was tapped and always opens CoursesDetailActivity
        // with this row's course_id, captured from item.
        teacherAdapter.setOnItemClickListener { adapter, view, position ->
            mContext.startActivity(Intent(mContext, CoursesDetailActivity::class.java).apply {
                putExtra("course_id", item.course_id)
            })
        }
        tvName.text = item.name
        // tvProgress is cleared when study_end_at is null, so a recycled row does not show
        // another course's text.
        if (item.study_end_at != null) {
            tvProgress.text = "课程有效期：${item.study_end_at}  课时:${item.section_count}节"
        } else {
            tvProgress.text = ""
        }
        // Null or any value other than "0" leaves the count visible. INVISIBLE rather than GONE
        // keeps the surrounding layout from moving.
        if (item.is_show_sale == "0") {
            tvSale.visibility = View.INVISIBLE
        } else {
            tvSale.visibility = View.VISIBLE
        }
        // Free courses count sign-ups (人报名) and paid ones count purchases (人购买). Here tvPrice2
        // goes INVISIBLE rather than GONE, so its space is kept.
        if (item.is_free == "1") {
            tvSale.text = "${StringUtils.showMoreThan10W(item.sale_number)}人报名"
            tvFree.visibility = View.VISIBLE
            tvPricePre.visibility = View.GONE
            tvPin.visibility = View.GONE
            tvPrice1.visibility = View.GONE
            tvPrice2.visibility = View.INVISIBLE
        } else {
            tvSale.text = "${StringUtils.showMoreThan10W(item.sale_number)}人购买"
            // Team buy takes precedence over group buy and coupon. tvPrice2 shows the plain word
            // 免费 in green, not a span, beside the struck list price.
            if (item.is_team_buy == "1") {
                tvPin.visibility = View.VISIBLE
                tvPin.text = "限免"
                tvPin.setBackgroundResource(R.drawable.shape_corner_4_base_green)
                tvFree.visibility = View.GONE
                tvPricePre.visibility = View.GONE
                tvPrice1.visibility = View.VISIBLE
                tvPrice2.visibility = View.VISIBLE
                tvPrice1.text = "￥${ArithUtil.subZero(item.price)}"
                tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                tvPrice2.text = "免费"
            } else if (item.is_group_buy == "1") {
                tvFree.visibility = View.GONE
                tvPin.visibility = View.VISIBLE
                tvPricePre.visibility = View.VISIBLE
                tvPrice1.visibility = View.VISIBLE
                tvPrice2.visibility = View.VISIBLE
                // For example, group_limit_count 5 reads "5人团". tvPricePre is shown only in this
                // mode.
                tvPin.text = "${item.group_limit_count}人团"
                tvPin.setBackgroundResource(R.drawable.shape_corner_4_ff7620)
                tvPrice1.text = "￥${ArithUtil.subZero(item.price)}"
                tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange4))

                tvPrice2.text = SpanUtil.setTextViewSizeSpannable(
                    "￥${ArithUtil.subZero(item.group_amount)}",
                    1,
                    10.0f,
                    18.0f
                )
            } else {
                // This branch is reached only when is_free, is_team_buy and is_group_buy are all
                // something other than "1". The coupon price comes from ArithUtil.sub over price
                // and coupon_amount.
                if (item.is_coupon == "1") {
                    tvFree.visibility = View.GONE
                    tvPricePre.visibility = View.GONE
                    tvPin.visibility = View.VISIBLE
                    tvPrice1.visibility = View.VISIBLE
                    tvPrice2.visibility = View.VISIBLE
                    tvPin.text = "券后"
                    tvPin.setBackgroundResource(R.drawable.shape_corner_4_ff4141)
                    tvPrice1.text = "￥${ArithUtil.subZero(item.price)}"
                    tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))

                    tvPrice2.text = SpanUtil.setTextViewSizeSpannable(
                        "￥${
                            ArithUtil.subZero(
                                ArithUtil.sub(
                                    item.price,
                                    item.coupon_amount
                                )
                            )
                        }",
                        1,
                        10.0f,
                        18.0f
                    )
                } else {
                    // The plain case shows the list price alone in tvPrice2, since there is no
                    // discounted value to set against it.
                    tvPrice2.visibility = View.VISIBLE
                    tvFree.visibility = View.GONE
                    tvPricePre.visibility = View.GONE
                    tvPin.visibility = View.GONE
                    tvPrice1.visibility = View.GONE
                    tvPrice2.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))

                    tvPrice2.text = SpanUtil.setTextViewSizeSpannable(
                        "￥${ArithUtil.subZero(item.price)}",
                        1,
                        10.0f,
                        18.0f
                    )
                }
            }
        }
        // Only "1" shows tvTestStudy; null or any other value hides it.
        if (item.is_test == "1") {
            tvTestStudy.visibility = View.VISIBLE
        } else {
            tvTestStudy.visibility = View.GONE
        }
        // Sale not started yet: show as reservation
        if (item.sale_start_at!! * 1000 > System.currentTimeMillis()) {
            // Multiplying sale_start_at by 1000 puts it, in seconds, on the millisecond scale of
            // System.currentTimeMillis(). When the check is true, it replaces whatever tag and
            // sale text the pricing block set, so a group-buy row with a future start shows 预约 and
            // reserve_number. When it is false, nothing here runs, and tvPin keeps the state its
            // pricing mode gave it.
            tvPin.visibility = View.VISIBLE
            tvPin.text = "预约"
            tvPin.setBackgroundResource(R.drawable.shape_corner_4_base_green)
            tvSale.text = "${StringUtils.showMoreThan10W(item.reserve_number)}人预约"
        }
    }
}
