/*
 * Binds course search result rows: cover, name, validity date, a sold or enrolled count, and a
 * price block chosen by the course's pricing flags. Free courses show the free badge and an
 * enrolment count; paid courses take the first flag set among is_team_buy, is_group_buy and
 * is_coupon, else a plain price. After the price block, a sale start time still in the future
 * overrides the label and the count with a reservation state. Because rows are recycled, each
 * branch sets the visibility of the views it uses.
 */
package com.selrario.classroom.model.search.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.CourseSearchTextView
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TextUtil

class SearchCoursesAdapter(mData: List<CourseCommonBean>?) : BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_search_courses, mData) {


    override fun onBindData(listHolder: BaseViewHolder, item: CourseCommonBean) {
        val img = listHolder.getView<ImageView>(R.id.img_left)
        val tvLabel = listHolder.getView<TextView>(R.id.tv_label)
        val tvTitle = listHolder.getView<CourseSearchTextView>(R.id.tv_title)
        val tvFree = listHolder.getView<TextView>(R.id.tv_free)
        val tvPrice = listHolder.getView<TextView>(R.id.tv_price)
        val tvPrice2 = listHolder.getView<TextView>(R.id.tv_pintuan_or_youhui_price)
        val tvData = listHolder.getView<TextView>(R.id.tv_info_time)
        val tvSale = listHolder.getView<TextView>(R.id.tv_sale)

        // tvPrice always holds the original price drawn struck through. Assigning flags replaces
        // any other paint flags instead of adding to them.
        tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvPrice.setTypeface(TextUtil.getMediumDin(mContext!!))
        tvPrice2.setTypeface(TextUtil.getMediumDin(mContext!!))


        ImageUtil.LoadImage(mContext, item.cover, img)
        tvTitle.setCustomText(item.name)
        tvData.setText("课程有效期："+item.study_end_at)
        // Only the exact string "0" hides the count, and INVISIBLE keeps its space in the layout.
        // Any other value, null included, shows it.
        if (item.is_show_sale == "0") {
            tvSale.setVisibility(View.INVISIBLE)
        } else {
            tvSale.setVisibility(View.VISIBLE)
        }
        // Free course: the label is hidden, the count reads as sign-ups, and tvPrice2 is INVISIBLE
        // so its space stays reserved.
        if (item.is_free == "1") {
            tvLabel.setVisibility(View.GONE)
            tvSale.setText(StringUtils.showMoreThan10W(item.sale_number) + "人报名")
            tvFree.setVisibility(View.VISIBLE)
            tvPrice.setVisibility(View.GONE)
            tvPrice2.setVisibility(View.INVISIBLE)
        } else {
            tvSale.setText(StringUtils.showMoreThan10W(item.sale_number) + "人购买")
            // The flags are checked in this order and the first one equal to "1" wins.
            // Limited-time free shows the struck original price next to "免费" in green.
            if (item.is_team_buy == "1") {//限免
                tvLabel.setVisibility(View.VISIBLE)
                tvLabel.setText("限免")
                tvLabel.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)

                tvFree.setVisibility(View.GONE)
                tvPrice.setVisibility(View.VISIBLE)
                tvPrice2.setVisibility(View.VISIBLE)

                tvPrice.setText("￥" + ArithUtil.subZero(item.price))
                tvPrice2.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_green))
                tvPrice2.text = "免费"
            } else if (item.is_group_buy == "1") {//拼团
                // Group buy shows the struck original price next to group_amount in orange, sized
                // through SpanUtil.
                tvLabel.setVisibility(View.VISIBLE)
                tvLabel.setText("拼团")
                tvLabel.setBackgroundResource(R.drawable.shape_corner_8_base_orange_lefttop)

                tvFree.setVisibility(View.GONE)
                tvPrice.setVisibility(View.VISIBLE)
                tvPrice2.setVisibility(View.VISIBLE)

                tvPrice.setText("￥" + ArithUtil.subZero(item.price))
                tvPrice2.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_orange4))
                tvPrice2.text = SpanUtil.setTextViewSizeSpannable(
                    "￥" + ArithUtil.subZero(
                        item.group_amount
                    ), 1, 10.0F, 18.0F
                )
            } else if (item.is_coupon == "1") {//优惠
                // Coupon shows the struck original price next to the result of ArithUtil.sub on
                // price and coupon_amount, in red.
                tvLabel.setVisibility(View.VISIBLE)
                tvLabel.setText("优惠")
                tvLabel.setBackgroundResource(R.drawable.shape_corner_8_base_red_lefttop)

                tvFree.setVisibility(View.GONE)
                tvPrice.setVisibility(View.VISIBLE)
                tvPrice2.setVisibility(View.VISIBLE)

                tvPrice.setText("￥" + ArithUtil.subZero(item.price))
                tvPrice2.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_red3))
                tvPrice2.text = SpanUtil.setTextViewSizeSpannable(
                    "￥" + ArithUtil.subZero(
                        ArithUtil.sub(
                            item.price,
                            item.coupon_amount
                        )
                    ), 1, 10.0F, 18.0F
                )
            } else {//正常购买
                // Normal purchase hides the label and the struck price, so only tvPrice2 shows the
                // price in red. The label text and background are still set here.
                tvLabel.setVisibility(View.GONE)
                tvLabel.setText("拼团")
                tvLabel.setBackgroundResource(R.drawable.shape_corner_8_base_orange_lefttop)
                tvPrice2.setVisibility(View.VISIBLE)
                tvFree.setVisibility(View.GONE)
                tvPrice.setVisibility(View.GONE)
                tvPrice2.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_red3))

                tvPrice2.text = SpanUtil.setTextViewSizeSpannable(
                    "￥" + ArithUtil.subZero(
                        item.price
                    ), 1, 10.0F, 18.0F
                )
            }
        }



        //预约状态
        val sale_start_at = item.sale_start_at
        // sale_start_at is in seconds and is multiplied by 1000 to compare with the millisecond
        // clock: 1,700,000,000 becomes 1,700,000,000,000. When the start is still ahead, the label
        // from the price branch is replaced, even a hidden one, and the count shows
        // reserve_number.
        if ((sale_start_at * 1000) > System.currentTimeMillis()) {
            tvLabel.setVisibility(View.VISIBLE)
            tvLabel.setText("预约")
            tvLabel.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)
            tvSale.setText(StringUtils.showMoreThan10W(item.reserve_number) + "人预约")
        }
    }
}
