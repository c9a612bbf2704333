/*
 * Renders an order's details onto the award detail activity in three passes. It first resets the
 * layout and stores the order and its lucky_bag_id on the activity. Next it chooses the goods
 * panel by goods.type, which the existing comments mark as "1" physical and "2" course. Last, it
 * chooses actions by status: under "0" a physical item fetches the user's address, and under "1" a
 * physical item shows the address saved on the order and calls dealOrder. Status "2" only relabels
 * the confirm button.
 */
package com.selrario.classroom.model.luckbag.activity

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.selrario.classroom.R
import com.selrario.classroom.model.luckbag.bean.LuckyBagOrderBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.widget.RadiusImageView

import unnamed.MyCallBack

/**
 * 【订单详情】
 */
class AwardDetailActivityLuckyBagOrderInfoClosure(
    private val activity: AwardDetailActivity,
    context: Context,
) : MyCallBack<LuckyBagOrderBean>(context) {
    override fun onSuccess(response: LuckyBagOrderBean?) {
        // initLayout runs before the null check, so even a null response resets the layout.
        activity.initLayout()
        if (response == null)
            return
        activity.luckyBagOrderBean = response
        // Stored as the string form of the id, whatever its field type.
        activity.lucky_bag_id = "${response.lucky_bag_id}"
        // order_no is read with a safe call, so a missing order prints "null" after the label in
        // both order-number views.
        activity.findViewById<TextView>(R.id.tv_order_num).text =
            "订单编号：${response.order?.order_no}"
        activity.findViewById<TextView>(R.id.tv_order_num2).text =
            "订单编号：${response.order?.order_no}"
        // Any type other than "1" or "2" leaves both panels as initLayout set them.
        when (response.goods.type) {
            "1" -> {//实物商品
                activity.findViewById<ConstraintLayout>(R.id.cl_good_info).visibility =
                    View.VISIBLE
                activity.findViewById<ConstraintLayout>(R.id.cl_course_info).visibility =
                    View.GONE
                ImageUtil.LoadImage(
                    mContext,
                    response.goods.cover,
                    activity.findViewById<RadiusImageView>(R.id.iv_cover)
                )
                activity.findViewById<TextView>(R.id.tv_goods_title).text =
                    "${response.goods.title}"
                // award_end_at is treated as Unix seconds and scaled to milliseconds for the
                // formatter, e.g. 1700000000 becomes 1700000000000.
                activity.findViewById<TextView>(R.id.tv_time).text =
                    "领取截止时间：${
                        TimeUtil.unixTimestamp2BeijingTime(
                            response.goods.award_end_at * 1000,
                            "yyyy-MM-dd HH:mm"
                        )
                    }"
            }

            "2" -> {//课程
                activity.findViewById<ConstraintLayout>(R.id.cl_good_info).visibility =
                    View.GONE
                activity.findViewById<ConstraintLayout>(R.id.cl_course_info).visibility =
                    View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_goods_title2).text =
                    "${response.goods.title}"
                activity.findViewById<TextView>(R.id.tv_time2).text =
                    "课程有效期：${
                        TimeUtil.unixTimestamp2BeijingTime(
                            response.goods.study_end_at * 1000,
                            "yyyy-MM-dd"
                        )
                    }  课时${response.goods.section_count}节"

                // Each teacher name is followed by a space, e.g. ["A", "B"] gives "A B " with a
                // trailing space; an empty list leaves only the label.
                var str = ""
                for (index in 0 until response.goods.teacher.size) {
                    str += response.goods.teacher.get(index) + " "
                }
                activity.findViewById<TextView>(R.id.tv_teacher_name).text = "主讲老师：$str"

            }
        }
        // Statuses "0" and "1" branch again on goods type, "2" only relabels the confirm button,
        // and any other value changes nothing further.
        when (response.status) {
            "0" -> {
                when (response.goods.type) {
                    "1" -> {
                        // For a physical item, filling the address is left to getMyAddress instead
                        // of using the order's own address.
                        activity.getMyAddress()
                    }

                    "2" -> {
                        activity.findViewById<TextView>(R.id.tv_confirm).text = "立即领取"
                        activity.findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
                        activity.findViewById<LinearLayoutCompat>(R.id.ll_look_award_course)
                            .visibility = View.VISIBLE
                    }
                }
            }

            "1" -> {
                when (response.goods.type) {
                    "1" -> {
                        // This path reads the address saved on the order and uses region where the
                        // other path uses area_name.
                        activity.currentAddress = activity.luckyBagOrderBean?.order_address
                        val bean = activity.currentAddress
                        if (bean != null) {
                            activity.findViewById<TextView>(R.id.tv_address).text =
                                "${bean.region} ${bean.street} ${bean.address}"
                            activity.findViewById<TextView>(R.id.tv_consignee).text =
                                "${bean.consignee}"
                            activity.findViewById<TextView>(R.id.tv_phone).text = bean.phone
                            activity.user_address_id = bean.user_address_id
                        }
                        // dealOrder is called even when order_address is null and the address
                        // fields stay unfilled.
                        activity.dealOrder()
                    }

                    "2" -> {
                        activity.findViewById<TextView>(R.id.tv_confirm).text = "立即学习"
                        activity.findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
                        // Source "1" shows the enter-class layout and "2" the add-assistant
                        // layout; any other value shows neither.
                        when (response.source) {
                            "1" -> {
                                activity.findViewById<LinearLayoutCompat>(R.id.ll_enter_class).visibility =
                                    View.VISIBLE
                            }

                            "2" -> {
                                activity.findViewById<LinearLayoutCompat>(R.id.ll_add_assistant).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
                // Runs for both goods types under status "1" and overwrites tv_time with the award
                // time, shown to the second; for a course this still writes tv_time, not tv_time2.
                activity.findViewById<TextView>(R.id.tv_time).text =
                    "领取时间：${
                        TimeUtil.unixTimestamp2BeijingTime(
                            activity.luckyBagOrderBean?.goods?.award_at!! * 1000,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }"
            }

            "2" -> {
                // Only the confirm button text changes for this status.
                activity.findViewById<TextView>(R.id.tv_confirm).text = "已过期"
            }
        }
    }
}
