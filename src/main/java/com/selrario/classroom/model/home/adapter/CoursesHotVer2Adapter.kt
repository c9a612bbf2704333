/*
 * Fills one course row in a list from a CourseCommonBean, picking which tag, price views and count
 * label to show from the bean's string flags. onBindData first looks up the row's views and sets
 * the fields every course has: the sales widget, cover, title and validity. It then checks the
 * flags in a fixed order where the first one equal to "1" wins: free, team-buy, group-buy, coupon,
 * and otherwise a plain price. A check on the sale start time runs last, so it overrides the tag
 * and count text chosen earlier. Each branch sets the visibility of every price view itself,
 * because a row's views can be reused for a different course.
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

class CoursesHotVer2Adapter(mData: List<CourseCommonBean>?) :
    BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_courses_hot_ver2, mData) {

    /**
     * Every flag is compared with the string "1" (or "0" for is_show_sale), so any other value,
     * null included, counts as off and falls through to the next check.
     */
    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        // Views are looked up by id on each bind; the later `!!` uses throw if a view is missing
        // from item_courses_hot_ver2.
        val imageView = helper.getView<ImageView>(R.id.iv_image)
        val tv_tag = helper.getView<TextView>(R.id.tv_tag)
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val tv_free = helper.getView<TextView>(R.id.tv_free)
        val tv_data = helper.getView<TextView>(R.id.tv_data)
        val tv_original_price = helper.getView<TextView>(R.id.tv_original_price)
        val tv_pintuan_or_youhui_price = helper.getView<TextView>(R.id.tv_pintuan_or_youhui_price)
        val tv_num = helper.getView<TextView>(R.id.tv_num)

        // The raw total_sale and the show flag are passed on every bind, whichever pricing branch
        // runs below.
        helper.getView<TotalSaleView>(R.id.totalSaleView).setData(item.total_sale,item.is_show_sale)

        // The strike-through shows this view as the crossed-out list price in the team-buy,
        // group-buy and coupon branches; the flags are assigned, not added to.
        tv_original_price!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tv_original_price!!.typeface = TextUtil.getMediumDin(mContext)
        tv_pintuan_or_youhui_price!!.typeface = TextUtil.getMediumDin(mContext)

        // study_end_at is inserted as it comes, with no date formatting in this code.
        tv_data.text = "课程有效期：${item.study_end_at}"

        ImageUtil.LoadImage(mContext, item.cover, imageView)
        tv_title!!.text = item.name  //课程名称

        // INVISIBLE keeps the count's space in the layout; the count text is still filled in
        // below, and the reservation check changes only its text, never this visibility.
        if (item.is_show_sale == "0"){
            tv_num.visibility = View.INVISIBLE
        }else{
            tv_num.visibility = View.VISIBLE
        }

        // A free course ignores every promotion flag: no tag, the free label shows, the list price
        // is removed and the promo price is hidden but keeps its space.
        if (item.is_free == "1") {//是免费课
            tv_tag.visibility = View.GONE
            tv_num!!.text = "${StringUtils.showMoreThan10W(item.sale_number)}人报名"

            tv_free.visibility = View.VISIBLE

            tv_original_price!!.visibility = View.GONE
            tv_pintuan_or_youhui_price!!.visibility = View.INVISIBLE
        } else {
            // Paid courses show sale_number as purchases; showMoreThan10W formats the number
            // before the suffix is added.
            tv_num!!.text = "${StringUtils.showMoreThan10W(item.sale_number)}人购买"

            // Checked before group-buy and coupon, so a course with several of these flags set to
            // "1" shows only this tag; the struck list price sits next to a fixed free label in
            // green.
            if (item.is_team_buy == "1") {  //限免
                tv_tag!!.visibility = View.VISIBLE
                tv_tag!!.text = "限免"
                tv_tag!!.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)

                tv_free.visibility = View.GONE

                tv_original_price!!.visibility = View.VISIBLE
                tv_pintuan_or_youhui_price!!.visibility = View.VISIBLE

                val price = "￥${ArithUtil.subZero(item.price)}"
                tv_original_price!!.text = price

                tv_pintuan_or_youhui_price!!.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_green
                    )
                )

                tv_pintuan_or_youhui_price!!.text = "免费"
            } else if (item.is_group_buy == "1") { //是拼团
                tv_tag!!.visibility = View.VISIBLE
                tv_tag!!.text = "拼团"
                tv_tag!!.setBackgroundResource(R.drawable.shape_corner_8_base_orange_lefttop)

                tv_free.visibility = View.GONE

                val price = "￥${ArithUtil.subZero(item.price)}"

                tv_original_price!!.visibility = View.VISIBLE
                tv_pintuan_or_youhui_price!!.visibility = View.VISIBLE

                tv_original_price!!.text = price

                tv_pintuan_or_youhui_price!!.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange4))

                val group_amount = "￥${ArithUtil.subZero(item.group_amount)}"

                // The same SpanUtil call with 1, 10f and 18f is used in every branch that shows a
                // spanned price, so those prices are styled alike.
                val result = SpanUtil.setTextViewSizeSpannable(group_amount, 1, 10f,18f)
                tv_pintuan_or_youhui_price!!.text = result
            } else if (item.is_coupon == "1") { //优惠价
                tv_tag!!.visibility = View.VISIBLE
                tv_tag!!.setBackgroundResource(R.drawable.shape_corner_8_base_red_lefttop)
                tv_tag!!.text = "优惠"

                //优惠类处理
                //还是展示【优惠】、【拼团】、【限免】标签
                //展示老师标定的标价
                //同时展示一个红色的价格，表面最终购买价格为（原价-优惠券面额）

                tv_free.visibility = View.GONE

                tv_original_price!!.visibility = View.VISIBLE
                tv_pintuan_or_youhui_price!!.visibility = View.VISIBLE

                //标价
                val price = "￥${ArithUtil.subZero(item.price)}"
                tv_original_price!!.text = price

                tv_pintuan_or_youhui_price!!.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_red3
                    )
                )

                //最终优惠价格
                val realPrice = ArithUtil.sub(item.price, item.coupon_amount)
                // The shown price is coupon_amount subtracted from price by ArithUtil.sub, for
                // example 99 and 20 give 79 before subZero and the ￥ prefix; nothing here stops a
                // coupon larger than the price.
                val youhui_price = "￥${ArithUtil.subZero(realPrice)}"
                val textSpanned = SpanUtil.setTextViewSizeSpannable(
                    youhui_price,
                    1,
                    10f,
                    18f
                )
                tv_pintuan_or_youhui_price!!.text = textSpanned
            } else {  //正常售价处理
                // The plain price is the only price view shown, in red, taken straight from
                // item.price with no discount.
                tv_tag!!.visibility = View.GONE

                tv_tag!!.text = "拼团"
                tv_tag!!.setBackgroundResource(R.drawable.shape_corner_8_base_orange_lefttop)

                tv_pintuan_or_youhui_price!!.visibility = View.VISIBLE
                tv_free.visibility = View.GONE
                tv_original_price!!.visibility = View.GONE

                tv_pintuan_or_youhui_price!!.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_red3
                    )
                )

                //最终价格（售价）
                val youhui_price = "￥${ArithUtil.subZero(item.price)}"
                val textSpanned = SpanUtil.setTextViewSizeSpannable(
                    youhui_price,
                    1,
                    10f,
                    18f
                )
                tv_pintuan_or_youhui_price!!.text = textSpanned
            }
        }


        //预约
        val sale_start_at = item.sale_start_at
        // sale_start_at is in seconds and is multiplied by 1000 to compare with the clock in
        // milliseconds; for example, 100 becomes 100000, which is already past, so nothing
        // changes. A future start shows the green reservation tag even where the chain hid the
        // tag, and switches the count to reserve_number, but leaves the prices from the chain as
        // they are.
        if (sale_start_at * 1000 > System.currentTimeMillis()) { //还未售价
            tv_tag!!.visibility = View.VISIBLE
            tv_tag!!.text = "预约"
            tv_tag!!.setBackgroundResource(R.drawable.shape_corner_8_base_green_lefttop)

            //数量
            tv_num!!.text = "${StringUtils.showMoreThan10W(item.reserve_number)}人预约"

        }
    }
}
