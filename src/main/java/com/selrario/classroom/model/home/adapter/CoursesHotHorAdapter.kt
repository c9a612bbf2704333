/*
 * Binds each CourseCommonBean into a row of the item_courses_hot_hor layout, for what the class
 * comment calls a horizontally sliding course list. onBindData finds the row's views and picks one
 * pricing style from the bean's string flags, in fixed priority: free, team buy, group buy,
 * coupon, then plain price. Last, a sale_start_at still in the future overrides the tag and the
 * count. The class adds no fields, so all per-row state lives in the views.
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
import com.selrario.classroom.widget.TotalSaleView

/**
 * 横着滑动的课程adapter
 */
class CoursesHotHorAdapter(mData: List<CourseCommonBean>?) : BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_courses_hot_hor, mData) {

    /**
     * Row views can be reused for another course, so every pricing branch sets the visibility of
     * the tag, the free label and both price views itself instead of relying on layout defaults.
     */
    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        val cover = helper.getView<ImageView>(R.id.iv_cover)
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        val tvName = helper.getView<TextView>(R.id.tv_title)
        val tvFree = helper.getView<TextView>(R.id.tv_free)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_price)
        val tvPrice = helper.getView<TextView>(R.id.tv_pintuan_or_youhui_price)
        val tvSaleCount = helper.getView<TextView>(R.id.tv_sale_count)
        val totalSelView = helper.getView<TotalSaleView>(R.id.tt_view)
        // The TotalSaleView gets total_sale together with the same is_show_sale flag that controls
        // tvSaleCount below.
        totalSelView.setData(item.total_sale,item.is_show_sale)

        // Assignment makes strike-through the only paint flag on this view, and it is set again on
        // every bind even when the view ends up hidden.
        tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvOriginalPrice.typeface = TextUtil.getMediumDin(mContext)
        tvPrice.typeface = TextUtil.getMediumDin(mContext)
        //加载封面
        ImageUtil.LoadImage(mContext, item.cover, cover)
        tvName.text = item.name
        // Only the exact string "0" hides the count, using INVISIBLE so it keeps its space; any
        // other value, null included, shows it.
        if (item.is_show_sale == "0") {
            tvSaleCount.setVisibility(View.INVISIBLE)
        } else {
            tvSaleCount.setVisibility(View.VISIBLE)

        }
        //设置标签
        if (item.is_free == "1") {
            // A free course wins over every other flag and shows only the free label with an
            // enrolment count; tvPrice keeps its place as INVISIBLE, and its text is not rewritten
            // here.
            tvTag.visibility = View.GONE
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人报名"
            tvFree.visibility = View.VISIBLE
            tvOriginalPrice.visibility = View.GONE
            tvPrice.visibility = View.INVISIBLE
        } else {
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人购买"
            // The first match wins: with is_team_buy and is_coupon both "1", the row shows 限免 and
            // 免费 and never the coupon price.
            if (item.is_team_buy == "1") {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "限免"
                tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
                tvFree.visibility = View.GONE
                tvOriginalPrice.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                tvOriginalPrice.text = "￥" + ArithUtil.subZero(item.price)
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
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
                tvPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(ArithUtil.sub(item.price,item.coupon_amount)), 1, 10f, 18f)
            } else {
                // With no promotion only item.price shows, in red; the tag text and background set
                // here are replaced if the reservation check below makes the tag visible.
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
        // sale_start_at is multiplied by 1000 to compare with the millisecond clock, so it is read
        // as seconds: 1,900,000,000 becomes 1,900,000,000,000 ms, and a value of 0 never passes.
        if (startTime * 1000 > System.currentTimeMillis()) {
            tvTag.visibility = View.VISIBLE
            tvTag.text = "预约"
            tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
            // This check runs last, so it overrides any branch's tag, even on free courses, and
            // switches the count to reserve_number; prices and the count's visibility stay as set
            // above.
            tvSaleCount.text = StringUtils.showMoreThan10W(item.reserve_number) + "人预约"
        }
    }
}
