/*
 * Renders each CourseCommonBean into an item_courses_hot_hor_two row from a MutableList.
 * onBindData reads the views once, then derives the tag, the free label, the struck-through
 * original price and the current price from string flags checked in priority order. A last step
 * re-tags courses whose sale has not started yet. Because the pricing branches run first and the
 * reservation step second, the reservation tag and count always override whatever pricing chose.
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

class CoursesHotHorTwoAdapter(mData: MutableList<CourseCommonBean>) : BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_courses_hot_hor_two, mData) {

    /**
     * Row views may carry state from an earlier course, so every pricing branch explicitly sets
     * the tag, free label and both price views visible, invisible or gone.
     */
    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        val cover = helper.getView<ImageView>(R.id.iv_cover)
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        val tvName = helper.getView<TextView>(R.id.tv_title)
        val tvFree = helper.getView<TextView>(R.id.tv_free)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_price)
        val tvPrice = helper.getView<TextView>(R.id.tv_pintuan_or_youhui_price)
        val tvSaleCount = helper.getView<TextView>(R.id.tv_sale_count)


        // Strike-through replaces all other paint flags on the original-price view and is
        // reapplied on every bind.
        tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvOriginalPrice.typeface = TextUtil.getMediumDin(mContext)
        tvPrice.typeface = TextUtil.getMediumDin(mContext)
        //加载封面
        ImageUtil.LoadImage(mContext, item.cover, cover)
        tvName.text = item.name
        // A count is hidden only when is_show_sale is exactly "0"; INVISIBLE keeps the layout from
        // shifting, and null shows it.
        if (item.is_show_sale == "0") {
            tvSaleCount.setVisibility(View.INVISIBLE)
        } else {
            tvSaleCount.setVisibility(View.VISIBLE)

        }
        //设置标签
        if (item.is_free == "1") {
            // Free takes priority over every promotion flag: only tvFree and the enrolment count
            // show, and tvPrice is made INVISIBLE without rewriting its text.
            tvTag.visibility = View.GONE
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人报名"
            tvFree.visibility = View.VISIBLE
            tvOriginalPrice.visibility = View.GONE
            tvPrice.visibility = View.INVISIBLE
        } else {
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人购买"
            // Only the first flag equal to "1" applies, in the order team buy, group buy, coupon,
            // so several flags set together never mix their prices.
            if (item.is_team_buy == "1") {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "限免"
                tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
                tvFree.visibility = View.GONE
                tvOriginalPrice.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                // Team buy strikes through item.price and shows the word 免费 in green as the
                // current price.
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
                // The group price comes straight from group_amount, while item.price stays struck
                // through.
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
                // The coupon price is ArithUtil.sub of price and coupon_amount, formatted by
                // subZero and prefixed with ￥.
                tvPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(ArithUtil.sub(item.price,item.coupon_amount)), 1, 10f, 18f)
            } else {
                // The fallback shows only item.price in red with no tag; the tag text and
                // background set here are replaced whenever the reservation step below shows the
                // tag.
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
        // Multiplying by 1000 reads sale_start_at as seconds: 1,900,000,000 is compared as
        // 1,900,000,000,000 ms with the current time, and 0 is never in the future.
        if (startTime * 1000 > System.currentTimeMillis()) {
            tvTag.visibility = View.VISIBLE
            tvTag.text = "预约"
            tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
            // Being last, this overrides every branch's tag and count text with reserve_number,
            // even for free courses, and leaves prices and count visibility unchanged.
            tvSaleCount.text = StringUtils.showMoreThan10W(item.reserve_number) + "人预约"
        }
    }
}
