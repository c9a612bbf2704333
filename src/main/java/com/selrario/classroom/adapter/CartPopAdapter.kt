/*
 * Renders a mixed popup list with four row kinds: coupon, course, service and linked store
 * product. Each kind's layout is registered in init under an itemType value that matches a
 * companion constant. convert switches on itemType and reads the matching nullable field of
 * popCourseOrCouponBean: coupon, course, service or bind_product. Coupon rows are orange when
 * status is 1 or stock is above zero, and gray otherwise. Course rows pick one of five price
 * displays by flag priority. Product rows follow the same string-based price comparison and
 * store-type switch as BindProductAdapter.
 */
package com.selrario.classroom.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.bean.Service
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil

/**
 * BaseMultiItemQuickAdapter picks each row's layout from the item's itemType, using the mapping
 * registered in init.
 */
class CartPopAdapter(mData: MutableList<MultPopCourseOrCouponBean>) :
    BaseMultiItemQuickAdapter<MultPopCourseOrCouponBean, BaseViewHolder>(mData) {
    /**
     * These literals must stay equal to the companion constants: 0 is course, 1 is coupon, 2 is
     * service and 3 is bind product. An itemType with no registered layout has no row layout in
     * this adapter.
     */
    init {
        addItemType(1, R.layout.item_recommend_coupon)
        addItemType(0, R.layout.item_recommend_course)
        addItemType(2, R.layout.item_recommend_service)
        addItemType(3, R.layout.item_recommend_bind_product)
    }

    /**
     * A null item returns at once and leaves the recycled views untouched.
     */
    override fun convert(helper: BaseViewHolder, item: MultPopCourseOrCouponBean?) {
        if (item == null) return
        when (item.itemType) {
            TYPE_COUPON -> {
                val coupon = item.popCourseOrCouponBean.coupon
                // When coupon is null, the remark is set to null and the limit falls back to 0.0.
                // The validity line goes through a string template, so a null start_date or
                // end_date appears as the literal text null.
                helper.setText(R.id.tv_coupon_remark, coupon?.remark)
                    .setText(
                        R.id.tv_coupon_limit,
                        "满${ArithUtil.subZero(item.popCourseOrCouponBean.coupon?.limit_amount ?: 0.0)}元可用"
                    )
                    .setText(
                        R.id.tv_coupon_validity,
                        "有效期：${item.popCourseOrCouponBean.coupon?.start_date}-${item.popCourseOrCouponBean.coupon?.end_date}"
                    )

                val tvCouponStatus = helper.getView<TextView>(R.id.tv_coupon_status)
                val tvCouponType = helper.getView<TextView>(R.id.tv_coupon_type)
                val tvCouponRemark = helper.getView<TextView>(R.id.tv_coupon_remark)
                val tvCouponLimit = helper.getView<TextView>(R.id.tv_coupon_limit)
                val tvCouponAmount = helper.getView<TextView>(R.id.tv_coupon_amount)
                val tvCouponValidity = helper.getView<TextView>(R.id.tv_coupon_validity)
                val layoutCoupon = helper.getView<ConstraintLayout>(R.id.layout_coupon)
                val viewLine = helper.getView<View>(R.id.view_line)
                // The length includes the leading ￥. For example, if subZero returns "10000",
                // amountStr is "￥10000" (length 6) and gets 14f/26f. A result of "100" gives
                // length 4, and anything longer than 8 also lands in else, which uses the largest
                // pair, 14f/32f.
                val amountStr = "￥${
                    ArithUtil.subZero(
                        item.popCourseOrCouponBean.coupon?.amount ?: 0.0
                    )
                }"
                // longer amounts get smaller text sizes
                when (amountStr.length) {
                    6 -> tvCouponAmount.text = SpanUtil.setTextViewSizeSpannable(
                        amountStr, 1,
                        14f, 26f
                    )
                    7 -> tvCouponAmount.text = SpanUtil.setTextViewSizeSpannable(
                        amountStr, 1,
                        12f, 20f
                    )
                    8 -> tvCouponAmount.text = SpanUtil.setTextViewSizeSpannable(
                        amountStr, 1,
                        10f, 16f
                    )
                    else -> tvCouponAmount.text = SpanUtil.setTextViewSizeSpannable(
                        amountStr, 1,
                        14f, 32f
                    )
                }

                // Only type 1 is labeled as a course coupon. Any other value, including a null
                // coupon, gets the platform label.
                if (item.popCourseOrCouponBean.coupon?.type == 1) {
                    tvCouponType.text = "课程优惠券"
                } else {
                    tvCouponType.text = "平台优惠券"
                }

                // status 1 takes the orange styling no matter what stock is. Within it, type 1
                // shows "去使用" and every other type shows "已领取".
                if (item.popCourseOrCouponBean.coupon?.status == 1) {
                    if (item.popCourseOrCouponBean.coupon?.type == 1) {
                        tvCouponStatus.text = "去使用"
                    } else {
                        tvCouponStatus.text = "已领取"

                    }
                    // This orange block is repeated line for line in the in-stock branch below, so
                    // any color or drawable change has to be made in both places to keep them
                    // matching.
                    tvCouponStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.base_orange2
                        )
                    )
                    tvCouponType.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.base_orange2
                        )
                    )
                    tvCouponType.setBackgroundResource(R.drawable.shape_corner_8_f9dbca_coupon)
                    tvCouponRemark.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.base_orange2
                        )
                    )
                    tvCouponLimit.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.base_orange2
                        )
                    )
                    tvCouponAmount.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.base_orange2
                        )
                    )
                    tvCouponValidity.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.base_orange2
                        )
                    )
                    layoutCoupon.setBackgroundResource(R.drawable.shape_corner_8_fcefe8)
                    viewLine.setBackgroundResource(R.drawable.shape_dotted_vertical_orange2)

                } else {


                    // A null coupon or null stock counts as 0, so it falls to the gray "已领完"
                    // styling. For example, stock 0 is gray and stock 1 is orange.
                    if ((item.popCourseOrCouponBean.coupon?.stock ?: 0) > 0) {
                        tvCouponStatus.text = "领取"
                        tvCouponStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_orange2
                            )
                        )
                        tvCouponType.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_orange2
                            )
                        )
                        tvCouponType.setBackgroundResource(R.drawable.shape_corner_8_f9dbca_coupon)
                        tvCouponRemark.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_orange2
                            )
                        )
                        tvCouponLimit.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_orange2
                            )
                        )
                        tvCouponAmount.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_orange2
                            )
                        )
                        tvCouponValidity.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_orange2
                            )
                        )
                        layoutCoupon.setBackgroundResource(R.drawable.shape_corner_8_fcefe8)
                        viewLine.setBackgroundResource(R.drawable.shape_dotted_vertical_orange2)
                    } else {
                        tvCouponStatus.text = "已领完"
                        tvCouponStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_gray2
                            )
                        )
                        // In the gray state the type label uses white text on a gray background,
                        // instead of the gray text used by the other fields.
                        tvCouponType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        tvCouponType.setBackgroundResource(R.drawable.shape_corner_8_c2c2c2_coupon)
                        tvCouponRemark.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_gray2
                            )
                        )
                        tvCouponLimit.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_gray2
                            )
                        )
                        tvCouponAmount.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_gray2
                            )
                        )
                        tvCouponValidity.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.base_gray2
                            )
                        )
                        layoutCoupon.setBackgroundResource(R.drawable.shape_corner_8_f0f0f0)
                        viewLine.setBackgroundResource(R.drawable.shape_dotted_vertical_gray2)

                    }

                }
                // The click target is registered on every coupon row whatever state was chosen
                // above. Taps arrive through the adapter's item-child click listener, so the
                // listener has to check the coupon's state itself.
                helper.addOnClickListener(R.id.cl_coupon_status)

            }
            // Course rows set the status button first, then the name, then label, badge and
            // struck-through price based on the course flags.
            TYPE_COURSE -> {
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                val tvLabel = helper.getView<TextView>(R.id.tv_label)
                val tvBadge = helper.getView<TextView>(R.id.tv_badge)
                val tvStatus = helper.getView<TextView>(R.id.tv_status)
                val tvPrice = helper.getView<TextView>(R.id.tv_original_price)
                ImageUtil.LoadImage(mContext, item.popCourseOrCouponBean.course?.cover, ivCover)


                // Only status 0 and 1 restyle tvStatus. Any other value, or a null course, keeps
                // the reused view's previous text, color and background.
                when (item.popCourseOrCouponBean.course?.status) {
                    0 -> {
                        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        tvStatus.text = "马上抢"
                        // Only the path is_free 0, is_group_buy 0, is_coupon 1 gets the fa5656
                        // background; every other combination gets ff7620. For example, is_free 0,
                        // is_group_buy 0, is_coupon 0 gives ff7620.
                        when {
                            item.popCourseOrCouponBean.course?.is_free == 0 -> {
                                when {
                                    item.popCourseOrCouponBean.course?.is_group_buy == 0 -> {
                                        if (item.popCourseOrCouponBean.course?.is_coupon == 1) {
                                            tvStatus.setBackgroundResource(R.drawable.shape_corner_25_fa5656)
                                        } else {
                                            tvStatus.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                                        }
                                    }
                                    else -> tvStatus.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                                }
                            }
                            else -> tvStatus.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                        }
                    }

                    1 -> {
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.divide_c6c6c6
                            )
                        )
                        tvStatus.text = "已购买"
                        tvStatus.setBackgroundResource(R.drawable.shape_corner_25_f0f0f0)
                    }
                }

                // Calling toString on a nullable name yields the text "null" when course or name
                // is null, rather than leaving the field empty.
                helper.setText(R.id.tv_course_name, item.popCourseOrCouponBean.course?.name.toString())
                // Display priority is is_free 1, then is_team_buy 1, then is_group_buy 1, then
                // is_coupon 1, then the plain price. For example, a course with both is_group_buy
                // 1 and is_coupon 1 shows the group-buy display.
                if (item.popCourseOrCouponBean.course?.is_free == 1) {
                    tvLabel.text = "免费"
                    tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.base_green3))
                    tvPrice.visibility = View.GONE
                    tvBadge.visibility = View.GONE

                } else {
                    tvPrice.visibility = View.VISIBLE
                    // A team-buy course is labeled free but still shows the regular price struck
                    // through, with a green badge.
                    if (item.popCourseOrCouponBean.course?.is_team_buy == 1) {
                        tvLabel.text = "免费"
                        tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.base_green3))
                        // The strike-through is applied again in every branch that shows tvPrice.
                        // The assignment replaces the paint's other flags each time.
                        tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        tvPrice.text =
                            "￥${ArithUtil.subZero(item.popCourseOrCouponBean.course?.price ?: 0.0)}"
                        tvBadge.visibility = View.VISIBLE
                        tvBadge.text = "限免"
                        tvBadge.setBackgroundResource(R.drawable.shape_corner_4_base_green_lefttop)

                    } else {
                        // A group-buy course shows group_amount as the label and the regular price
                        // struck through, with a missing group_amount shown as 0.0.
                        if (item.popCourseOrCouponBean.course?.is_group_buy == 1) {
                            tvLabel.text =
                                SpanUtil.setTextViewSizeSpannable(
                                    "￥${
                                        ArithUtil.subZero(
                                            item.popCourseOrCouponBean.course?.group_amount ?: 0.0
                                        )
                                    }",
                                    1,
                                    10f,
                                    16f
                                )
                            tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange))
                            tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            tvPrice.text =
                                "￥${ArithUtil.subZero(item.popCourseOrCouponBean.course?.price ?: 0.0)}"

                            tvBadge.visibility = View.VISIBLE
                            tvBadge.text = "拼团"
                            tvBadge.setBackgroundResource(R.drawable.shape_corner_4_base_orange_lefttop)

                        } else {
                            // A coupon course's label is built from ArithUtil.sub(price,
                            // coupon_amount), with a missing value on either side treated as 0.0.
                            // The regular price is then shown struck through.
                            if (item.popCourseOrCouponBean.course?.is_coupon == 1) {
                                tvLabel.text =
                                    SpanUtil.setTextViewSizeSpannable(
                                        "￥${
                                            ArithUtil.subZero(
                                                ArithUtil.sub(
                                                    item.popCourseOrCouponBean.course?.price
                                                        ?: 0.0,
                                                    item.popCourseOrCouponBean.course?.coupon_amount
                                                        ?: 0.0
                                                )
                                            )
                                        }",
                                        1,
                                        10f,
                                        16f
                                    )
                                tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.base_red))
                                tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                tvPrice.text =
                                    "￥${ArithUtil.subZero(item.popCourseOrCouponBean.course?.price ?: 0.0)}"

                                tvBadge.visibility = View.VISIBLE
                                tvBadge.text = "优惠"
                                tvBadge.setBackgroundResource(R.drawable.shape_corner_4_base_red_lefttop)

                            } else {
                                // With no special flag, only the plain price is shown, and both
                                // the badge and the struck-through price are hidden.
                                tvLabel.text =
                                    SpanUtil.setTextViewSizeSpannable(
                                        "￥${
                                            ArithUtil.subZero(
                                                item.popCourseOrCouponBean.course?.price ?: 0.0
                                            )
                                        }",
                                        1,
                                        10f,
                                        16f
                                    )
                                tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.base_red))
                                tvBadge.visibility = View.GONE
                                tvPrice.visibility = View.GONE
                            }

                        }
                    }
                }

            }
            // Service rows set only the name and cover. A null service passes null to both, and no
            // label, badge or status view is touched.
            TYPE_SERVICE -> {
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                val service: Service? = item.popCourseOrCouponBean.service
                helper.setText(R.id.tv_course_name, service?.title)
                ImageUtil.LoadImage(mContext, service?.avatar, ivCover)

            }
            // Product rows reuse the course row's view ids, so the label holds the current price
            // and tvPrice holds the struck-through original price.
            TYPE_BIND_PRODUCT -> {
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                val tvLabel = helper.getView<TextView>(R.id.tv_label)
                val tvBadge = helper.getView<TextView>(R.id.tv_badge)
                val tvStatus = helper.getView<TextView>(R.id.tv_status)
                val tvPrice = helper.getView<TextView>(R.id.tv_original_price)
                val bindProduct = item.popCourseOrCouponBean.bind_product
                // When bind_product is null, every view in this branch keeps the values from the
                // row the holder last showed.
                if (bindProduct != null) {
                    helper.setText(R.id.tv_course_name, bindProduct.name)
                    ImageUtil.LoadImage(mContext, bindProduct.cover, ivCover)
                    // An empty price leaves the label as it was; an empty or non-numeric
                    // original_price is shown as 0.
                    if (!TextUtils.isEmpty(bindProduct.price)) {
                        tvLabel.text =
                            SpanUtil.setTextViewSizeSpannable(
                                "￥${
                                    ArithUtil.subZero(
                                        bindProduct.price.toDouble()
                                    )
                                }",
                                1,
                                10f,
                                16f
                            )
                    }
                    tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.base_red))
                    tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvPrice.text =
                        "￥${
                            ArithUtil.subZero(
                                bindProduct.original_price.toDoubleOrNull() ?: 0.0
                            )
                        }"
                    // This compares the raw strings, not the numbers. For example, price "99"
                    // against original_price "99.0" keeps the struck-through price visible.
                    if (bindProduct.price == bindProduct.original_price) {
                        tvPrice.visibility = View.GONE
                    } else {
                        tvPrice.visibility = View.VISIBLE
                    }
                    // Only "1" and "2" set the badge and status button. Other types keep the
                    // reused view's previous badge and status, and tvStatus text color is never
                    // set in this branch.
                    when (bindProduct.type) {
                        "1" -> {
                            tvBadge.text = "天猫"
                            tvBadge.setBackgroundResource(R.drawable.shape_corner_4_base_red_lefttop)
                            tvStatus.text = "去天猫"
                            tvStatus.setBackgroundResource(R.drawable.shape_corner_25_fa5656)
                        }
                        "2" -> {
                            tvBadge.text = "淘宝"
                            tvBadge.setBackgroundResource(R.drawable.shape_corner_4_base_orange_lefttop)
                            tvStatus.text = "去淘宝"
                            tvStatus.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
                        }
                    }
                }

            }
        }


    }

    /**
     * These constants are private and are used only by convert's switch, so they must be kept in
     * line with the literals passed to addItemType in init.
     */
    companion object {
        private const val TYPE_COURSE = 0
        private const val TYPE_COUPON = 1
        private const val TYPE_SERVICE = 2
        private const val TYPE_BIND_PRODUCT = 3
    }
}
