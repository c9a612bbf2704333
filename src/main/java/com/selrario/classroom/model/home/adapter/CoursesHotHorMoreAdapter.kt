/*
 * Fills one item_courses_hot_hor_more row per CourseCommonBean, taking the list as a MutableList.
 * onBindData works in three passes on the same views: cover, name and count visibility first, then
 * one pricing branch chosen by the string flags is_free, is_team_buy, is_group_buy and is_coupon
 * in that order, then a reservation override when sale_start_at lies in the future. The later
 * passes depend on running after the earlier ones, since each can overwrite the tag and count text
 * set before it.
 */
package com.selrario.classroom.model.home.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TextUtil

class CoursesHotHorMoreAdapter(mData: MutableList<CourseCommonBean>) : BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_courses_hot_hor_more, mData) {


    /**
     * Each branch sets all four of tvTag, tvFree, tvOriginalPrice and tvPrice visibilities, so a
     * reused row never keeps a previous course's price layout.
     */
    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        val cover = helper.getView<ImageView>(R.id.iv_cover)
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        val tvName = helper.getView<TextView>(R.id.tv_title)
        val tvFree = helper.getView<TextView>(R.id.tv_free)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_price)
        val tvPrice = helper.getView<TextView>(R.id.tv_pintuan_or_youhui_price)
        val tvSaleCount = helper.getView<TextView>(R.id.tv_sale_count)


        // Assigning the flags, not adding to them, leaves strike-through as the only paint flag;
        // it applies to whichever branch later shows this view.
        tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvOriginalPrice.typeface = TextUtil.getMediumDin(mContext)
        tvPrice.typeface = TextUtil.getMediumDin(mContext)
        //加载封面
        ImageUtil.LoadImage(mContext, item.cover, cover)
        tvName.text = item.name
        // INVISIBLE rather than GONE keeps the count's space in the row; only the string "0" hides
        // it, and null or other values show it.
        if (item.is_show_sale == "0") {
            tvSaleCount.setVisibility(View.INVISIBLE)
        } else {
            tvSaleCount.setVisibility(View.VISIBLE)

        }
        //设置标签
        if (item.is_free == "1") {
            tvTag.visibility = View.GONE
            // Free courses count enrolments and hide both prices; tvPrice becomes INVISIBLE, and
            // its earlier text and colour are left untouched.
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人报名"
            tvFree.visibility = View.VISIBLE
            tvOriginalPrice.visibility = View.GONE
            tvPrice.visibility = View.INVISIBLE
        } else {
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人购买"
            // Flags are tested in order and only the first "1" counts: a course with both
            // is_group_buy and is_coupon set shows the group price, not the coupon price.
            if (item.is_team_buy == "1") {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "限免"
                tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
                tvFree.visibility = View.GONE
                tvOriginalPrice.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                tvOriginalPrice.text = "￥" + ArithUtil.subZero(item.price)
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                // In team buy the price is the fixed word 免费 in green, while item.price still
                // appears struck through as the original.
                tvPrice.text = "免费"

            } else if (item.is_group_buy == "1") {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "拼团"
                tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_orange_lefttop)
                tvFree.visibility = View.GONE
                tvOriginalPrice.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                tvOriginalPrice.text = "￥" + ArithUtil.subZero(item.price)
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange4))
                // Group buy shows group_amount directly as the current price, with item.price as
                // the struck-through original.
                tvPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(item.group_amount), 1, 10f, 18f)
            } else if (item.is_coupon == "1") {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "优惠"
                tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_red_lefttop)
                tvFree.visibility = View.GONE
                tvOriginalPrice.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                tvOriginalPrice.text = "￥" + ArithUtil.subZero(item.price)
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
                // The coupon price comes from item.price and coupon_amount through ArithUtil.sub,
                // then subZero, with the full price kept in tvOriginalPrice.
                tvPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(ArithUtil.sub(item.price,item.coupon_amount)), 1, 10f, 18f)
            } else {
                // With no promotion the tag and original price are hidden and tvPrice shows
                // item.price in red; the tag text set here only shows if the reservation check
                // turns the tag back on, and that check sets its own text.
                tvTag.visibility = View.GONE
                tvTag.text = "拼团"
                tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_orange_lefttop)
                tvPrice.visibility = View.VISIBLE
                tvFree.visibility = View.GONE
                tvOriginalPrice.visibility = View.GONE
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
                tvPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(item.price), 1, 10f, 18f)

            }
        }

        //预约逻辑
        val startTime = item.sale_start_at
        // The factor of 1000 treats sale_start_at as seconds against the millisecond clock; for
        // example 1,900,000,000 s is compared as 1,900,000,000,000 ms, and 0 never counts as
        // upcoming.
        if (startTime * 1000 > System.currentTimeMillis()) {
            tvTag.visibility = View.VISIBLE
            tvTag.text = "预约"
            tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
            // Set after the branches, so upcoming courses, free ones included, show the
            // reservation tag and reserve_number in place of the sale count, while prices and
            // count visibility stay unchanged.
            tvSaleCount.text = StringUtils.showMoreThan10W(item.reserve_number) + "人预约"
        }
    }
}
