/*
 * Fills the refund detail page from an order detail response in two passes over the same response.
 * The first pass copies amounts, names, times and the pay method into the views, and hands
 * course_id back to the activity for its course link. The second pass picks the progress layout by
 * new_status: one red step for a refund in progress, or two steps with only the second in red once
 * it has succeeded. A null response changes nothing.
 */
package com.selrario.classroom.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import com.selrario.classroom.bean.MyOrderDetailBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.SpanUtil
import kotlinx.android.synthetic.main.activity_refund_detail.*
import unnamed.MyCallBack

/**
 * Holds the activity so the callback can write straight into its synthetic view fields and its
 * internal course_id.
 */
class RefundDetailOrderCallBack(private val owner: RefundDetailActivity) : MyCallBack<MyOrderDetailBean>(owner) {
    // 订单详情返回后填充页面
    @SuppressLint("SetTextI18n")
    override fun onSuccess(response: MyOrderDetailBean?) {
        response?.let {
            owner.course_id = it.course_id
            // real_payment_amount is parsed from text first, so it must be a numeric string;
            // payment_amount and refund_amount go to subZero as they are.
            owner.tv_real_payment_amount.text =
                SpanUtil.setTextViewSizeSpannable(
                    "￥" + ArithUtil.subZero(
                        java.lang.Double.parseDouble(
                            it.real_payment_amount
                        )
                    ), 1, 14F, 20F
                )

            owner.tv_payment_amount.text =
                SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(it.payment_amount), 1, 12F, 16F)
            owner.tv_refund_amount.text =
                SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(it.refund.refund_amount), 1, 12F, 16F)
            owner.tv_name.text = it.course_name

            owner.tv_refund_created_at.text = it.refund.refund_created_at
            owner.tv_refund_num.text = it.refund.refund_no
            owner.tv_refund_updated_at.text = it.refund.refund_updated_at
            owner.tv_payment_at.text = it.payment_at
            // Only the style codes 0 to 3 set the pay method; any other value leaves tv_pay_type
            // unchanged.
            when (it.style) {
                "0" -> {
                    owner.tv_pay_type.text = "赠送"
                }
                "1" -> {
                    owner.tv_pay_type.text = "微信"
                }
                "2" -> {
                    owner.tv_pay_type.text = "支付宝"

                }
                "3" -> {
                    owner.tv_pay_type.text = "黑豆"

                }
            }
        }

        // new_status 5:退款中 只显示第一条进度，线隐藏；6:退款成功 显示两条进度
        response?.let {
            // Any new_status other than 5 or 6 leaves the progress views and status texts as they
            // were.
            when (it.new_status) {
                5 -> {
                    // refund_process needs at least one entry here or the index throws; a null
                    // describe shows as empty text.
                    owner.tv_des_one!!.text = it.refund.refund_process[0].describe ?: ""
                    owner.tv_order_created_at!!.text = it.refund.refund_process[0].handle_at


                    owner.iv_circle.setImageResource(R.drawable.shape_corner_8_solid_red)  // 颜色使用红色

                    // Hiding the line, the second dot and the second time leaves a single step;
                    // status 6 makes them visible again.
                    owner.view.visibility = View.GONE
                    owner.iv_circle2.visibility = View.GONE
                    owner.tv_refund_updated_at.visibility = View.GONE

                    owner.tv_des_one!!.setTextColor(ContextCompat.getColor(owner, R.color.base_red))
                    owner.tv_order_created_at!!.setTextColor(
                        ContextCompat.getColor(
                            owner,
                            R.color.base_red
                        )
                    )

                    owner.tv_status.text = "退款中"
                    owner.tv_status_content.text = "退款中，请耐心等待~"

                }
                6 -> {

                    // Status 6 reads refund_process[0] and [1], so the list needs two entries; the
                    // second step's time overwrites the refund_updated_at text set in the first
                    // pass.
                    owner.tv_des_one!!.text = it.refund.refund_process[0].describe ?: ""
                    owner.tv_des_two!!.text = it.refund.refund_process[1].describe ?: ""
                    owner.tv_order_created_at!!.text = it.refund.refund_process[0].handle_at
                    owner.tv_refund_updated_at.text = it.refund.refund_process[1].handle_at

                    owner.view.visibility = View.VISIBLE
                    owner.iv_circle2.visibility = View.VISIBLE
                    owner.tv_refund_updated_at.visibility = View.VISIBLE

                    // The first dot becomes an outline and its texts return to the normal text
                    // color, so only the latest step stays red.
                    owner.iv_circle.setImageResource(R.drawable.shape_corner_8_stroke_red)
                    owner.iv_circle2.setImageResource(R.drawable.shape_corner_8_solid_red)


                    owner.tv_des_one!!.setTextColor(ContextCompat.getColor(owner, R.color.text_color))
                    owner.tv_order_created_at!!.setTextColor(
                            ContextCompat.getColor(
                                    owner,
                                    R.color.text_color
                            )
                    )
                    owner.tv_des_two!!.setTextColor(ContextCompat.getColor(owner, R.color.base_red))
                    owner.tv_refund_updated_at!!.setTextColor(
                            ContextCompat.getColor(
                                    owner,
                                    R.color.base_red
                            )
                    )

                    owner.tv_status.text = "退款成功"
                    owner.tv_status_content.text = "您的订单已经退款成功~"
                }
            }
        }
    }

}
