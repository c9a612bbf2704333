/*
 * Binds CourseCommonBean items into item_courses_home cards: a cover image, the name, the study
 * end date, a total sale view, a sign-up count and a price area. Each bind first hides all four
 * price views. The is_free, is_group_buy and is_coupon flags then turn on only the views the mode
 * needs, so recycled cards start from a clean state. Unlike the other course adapters, this one
 * has no team-buy or reservation handling.
 */
package com.selrario.classroom.model.home.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.widget.TotalSaleView

class CoursesHomeAdapter(mData: MutableList<CourseCommonBean>?) : BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_courses_home, mData) {

    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        // The prefix is read from SPUtil on every bind and prepended to item.cover to form the
        // image path.
        val picturePrefix = SPUtil.getString("picture_prefix")
        var img_cover = helper.getView<ImageView>(R.id.img_cover)
        val total_sale = helper.getView<TotalSaleView>(R.id.tv_num)

        val tv_tag =
            helper.getView<TextView>(R.id.tv_tag)
        val tv_price = helper.getView<TextView>(R.id.tv_pintuan_or_youhui_price)
        val tv_origin_price = helper.getView<TextView>(R.id.tv_origin_price)
        val tv_free = helper.getView<TextView>(R.id.tv_free)//免费
        val tv_sale_number = helper.getView<TextView>(R.id.tv_sale_number)


        helper.setText(R.id.tv_like, item.study_end_date)
        val tv_course_price =
            helper.getView<TextView>(R.id.tv_course_price)

        tv_course_price.visibility = View.GONE

        tv_origin_price.visibility = View.GONE
        tv_free.visibility = View.GONE
        tv_price.visibility = View.GONE

        // Assigning the flag keeps strike-through as the sole paint flag on the original price.
        tv_origin_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        helper.setText(R.id.tv_course_name, item.name)
        System.out.println("111121212")
        // The total sale view shows only for a positive total; zero collapses it with GONE.
        if (item.total_sale!! > 0) {
            total_sale.visibility = View.VISIBLE
            total_sale.setData(item.total_sale, item.is_show_sale)
        } else {
            total_sale.visibility = View.GONE
        }


        // At 100000 or more, the count is given in units of ten thousand via ArithUtil.div with
        // 10000.0, so 150000 is divided down to 15 before 万人报名 is appended. 99999 is printed as
        // is.
        if (item.sale_number!! >= 100000) {
            tv_sale_number.text =
                "${ArithUtil.subZero(ArithUtil.div(item.sale_number, 10000.0, 1))}万人报名"
        } else {
            tv_sale_number.text = "${item.sale_number}人报名"
        }
        ImageUtil.LoadImage(mContext, picturePrefix+item.cover, img_cover)
        //是否免费课程[0：否 1：是]
        if (item.is_free == "1") {
            // tv_tag is set in every branch, GONE here and for plain prices, because it is not
            // part of the reset above.
            tv_free.visibility = View.VISIBLE
            tv_tag.visibility = View.GONE
        } else {
            tv_free.visibility = View.GONE
            // Group buy shows the group_amount span in tv_price beside the struck list price,
            // under a 拼团 tag.
            if (item.is_group_buy == "1") {
                tv_origin_price.visibility = View.VISIBLE
                tv_price.visibility = View.VISIBLE
                tv_tag.visibility = View.VISIBLE
                tv_tag.setBackgroundResource(R.drawable.shape_corner_4_pintuan)
                tv_tag.text = "拼团"

                tv_price.text = SpanUtil.setTextViewSizeSpannable(
                    "￥${ArithUtil.subZero(item.group_amount)}",
                    1,
                    10.0f,
                    18.0f
                )

                tv_origin_price.text = "￥${ArithUtil.subZero(item.price)}"
            } else {
                // Coupon mode shows ArithUtil.sub over price and coupon_amount as the price, with
                // the list price struck out and a 优惠 tag.
                if (item.is_coupon == "1") {
                    tv_origin_price.visibility = View.VISIBLE
                    tv_price.visibility = View.VISIBLE
                    tv_tag.visibility = View.VISIBLE
                    tv_tag.setBackgroundResource(R.drawable.shape_corner_4_coupon)
                    tv_tag.text = "优惠"
                    tv_price.text = SpanUtil.setTextViewSizeSpannable(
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
                    tv_origin_price.text = "￥${ArithUtil.subZero(item.price)}"
                } else {
                    // The plain price uses tv_course_price, a view separate from tv_price, so the
                    // discounted-price views stay hidden.
                    tv_course_price.visibility = View.VISIBLE
                    tv_course_price.text = SpanUtil.setTextViewSizeSpannable(
                        "￥${ArithUtil.subZero(item.price)}",
                        1,
                        10.0f,
                        18.0f
                    )
                    tv_tag.visibility = View.GONE
                }

            }
        }

    }
}
