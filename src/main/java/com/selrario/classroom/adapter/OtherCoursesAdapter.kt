/*
 * Binds one OtherCourse into an item_other_courses row: the cover, the name, the validity date, a
 * sale counter and a price area whose look depends on the item's flag strings. The validity date
 * comes from study_end_at in seconds, multiplied by 1000, and the !! makes a null value throw.
 * onBindData styles the price views first. It then picks exactly one pricing branch, checking
 * free, then is_team_buy, then group buy, then coupon, and otherwise the plain price. Last, it may
 * overwrite the tag and the counter when sales have not opened yet.
 */
package com.selrario.classroom.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.OtherCourse
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.widget.TotalSaleView

/**
 *  @description  : 其他课程适配器
 **/
class OtherCoursesAdapter(mData: List<OtherCourse?>?) : BaseAdapter<OtherCourse, BaseViewHolder>(R.layout.item_other_courses, mData){

    override fun onBindData(helper: BaseViewHolder, item: OtherCourse) {
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        val tvLimitTag = helper.getView<TextView>(R.id.tv_limit_tag)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvFree = helper.getView<TextView>(R.id.tv_free)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        val tvPrice = helper.getView<TextView>(R.id.tv_pintuan_or_youhui_price)
        val tvValidity = helper.getView<TextView>(R.id.tv_validity)
        val tvSaleCount = helper.getView<TextView>(R.id.tv_sale_count)
        val totalSaleView = helper.getView<TotalSaleView>(R.id.total_sale_view)
        // The total and the is_show_sale flag are handed over unchanged; the separate tvSaleCount
        // counter is controlled below.
        totalSaleView.setData(item.total_sale, item.is_show_sale)

        // The original price is struck through for every row, even in branches where it ends up
        // hidden.
        tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线
        tvOriginalPrice.typeface = TextUtil.getMediumDin(mContext)
        tvPrice.typeface = TextUtil.getMediumDin(mContext)

        ImageUtil.LoadImage(mContext, item.cover, ivCover)
        tvName.text = item.name
        //课程有效期，结束时间
        tvValidity.text ="课程有效期："+ TimeUtil.unixTimestamp2BeijingTime(item.study_end_at!!.toLong() * 1000, "yyyy-MM-dd")
        // Only the exact string "0" hides the counter; null or any other value shows it. INVISIBLE
        // keeps its space in the layout.
        if (item.is_show_sale == "0"){
            tvSaleCount.visibility = View.INVISIBLE
        }else {
            tvSaleCount.visibility = View.VISIBLE
        }

        // Every flag is a string compared with "1" on the left, so a null flag fails the test and
        // falls through to the next branch. Each branch sets the visibility of the tag, the free
        // label and both prices, so a reused holder keeps none of the previous item's state.
        if ("1" == item.is_free) { //免费
            tvLimitTag.visibility = View.GONE
            // The suffix depends on price: free courses count sign-ups, and paid courses count
            // purchases.
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人报名"

            tvFree.visibility = View.VISIBLE
            tvOriginalPrice.visibility = View.GONE
            // INVISIBLE rather than GONE, so the price slot keeps its room next to the free label.
            tvPrice.visibility = View.INVISIBLE
        } else {
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人购买"

            //是否限免
            if ("1" == item.is_team_buy) {
                // Limited-free branch: the struck-through price stays visible, and the main price
                // is green text instead of a number.
                tvLimitTag.visibility = View.VISIBLE
                tvLimitTag.text = "限免"
                tvLimitTag.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
                tvFree.visibility = View.GONE

                tvOriginalPrice.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                tvOriginalPrice.text = "￥" + ArithUtil.subZero(item.price)
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                tvPrice.text = "免费"
            } else {
                if ("1" == item.is_group_buy) {
                    tvLimitTag.visibility = View.VISIBLE
                    tvLimitTag.text = "拼团"
                    tvLimitTag.setBackgroundResource(R.drawable.shape_corner_8_base_orange_lefttop)
                    tvFree.visibility = View.GONE

                    tvOriginalPrice.visibility = View.VISIBLE
                    tvPrice.visibility = View.VISIBLE
                    tvOriginalPrice.text = "￥" + ArithUtil.subZero(item.price)
                    tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange4))
                    // The same spannable formatting as the coupon and plain branches, applied to
                    // group_amount instead of price.
                    tvPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(item.group_amount), 1, 10f, 18f)
                } else {
                    if ("1" == item.is_coupon) {
                        tvLimitTag.visibility = View.VISIBLE
                        tvLimitTag.text = "优惠"
                        tvLimitTag.setBackgroundResource(R.drawable.shape_corner_8_base_red_lefttop)
                        tvFree.visibility = View.GONE

                        tvOriginalPrice.visibility = View.VISIBLE
                        tvPrice.visibility = View.VISIBLE
                        tvOriginalPrice.text = "￥" + ArithUtil.subZero(item.price)
                        tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
                        // The shown figure is ArithUtil.sub of price and coupon_amount, while the
                        // full price stays visible, struck through, above it.
                        tvPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(ArithUtil.sub(item.price, item.coupon_amount)), 1, 10f, 18f)
                    } else {
                        // Plain paid course: the tag is hidden, though its text and background are
                        // still set to the group-buy look. Only item.price is shown, with no
                        // struck-through price.
                        tvLimitTag.visibility = View.GONE
                        tvLimitTag.text = "拼团"
                        tvLimitTag.setBackgroundResource(R.drawable.shape_corner_8_base_orange_lefttop)
                        tvPrice.visibility = View.VISIBLE
                        tvFree.visibility = View.GONE

                        tvOriginalPrice.visibility = View.GONE
                        tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
                        tvPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(item.price), 1, 10f, 18f)
                    }
                }
            }
        }

        // With no sale start time, the pricing result stands as set above.
        if (item.sale_start_at == null) {
            return
        }
        // sale_start_at is in seconds, so ×1000 matches currentTimeMillis; 1,700,000,000 becomes
        // 1,700,000,000,000 ms. If that lies ahead, the reservation tag and reserve_number replace
        // the branch's tag and counter, but the price views stay as the branch left them.
        if ((item.sale_start_at ?: 0L) * 1000 > System.currentTimeMillis()) {
            tvLimitTag.visibility = View.VISIBLE
            tvLimitTag.text = "预约"
            tvLimitTag.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
            tvSaleCount.text = StringUtils.showMoreThan10W(item.reserve_number) + "人预约"
        }

    }
}
