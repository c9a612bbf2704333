/*
 * Binds a mixed list of award records to rows, and every item carries a LuckyBag whatever its
 * type. Type 1 rows use the course layout, while types 0, 2 and 3 share the goods layout, yet
 * convert fills all four in the same way. It first sets the award time, title and cover. It then
 * sets a status label, a time line and a countdown, chosen by the bag's status and the current
 * clock.
 */
package com.selrario.classroom.model.luckbag.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.model.luckbag.bean.AwardRecordMultBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeUtil

class AwardRecordMultAdapter(mData: List<AwardRecordMultBean<*>>) :
    BaseMultiItemQuickAdapter<AwardRecordMultBean<*>, BaseViewHolder>(mData) {

    /**
     * Both layouts must contain every view ID that convert looks up, because all four item types
     * are bound by the same code.
     */
    init {
        addItemType(1, R.layout.item_award_record_course)
        addItemType(0, R.layout.item_award_record_good)
        addItemType(2, R.layout.item_award_record_good)
        addItemType(3, R.layout.item_award_record_good)
    }

    override fun convert(helper: BaseViewHolder, bean: AwardRecordMultBean<*>?) {
        // A null bean, or an itemType outside 0 to 3, matches no branch, so the row is left
        // unbound.
        when (bean?.itemType) {
            1, 0, 2, 3 -> {
                (bean!!.t as LuckyBag).apply {
                    val tvEndAt = helper.getView<TextView>(R.id.tv_end_at)
                    val tvStatus = helper.getView<TextView>(R.id.tv_status)
                    val tvTime = helper.getView<TextView>(R.id.tv_time)
                    val cvCountdownView = helper.getView<CountdownView>(R.id.cv_countdownView)
                    val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                    val tvGoodsTitle = helper.getView<TextView>(R.id.tv_goods_title)
                    //中奖时间
                    tvEndAt.text = "中奖时间：${TimeUtil.unixTimestamp2BeijingTime(end_at!! * 1000L, "yyyy.MM.dd HH:mm")}"
                    tvGoodsTitle.text = goods_title
                    //设置图片
                    ImageUtil.LoadImage(mContext, goods_cover, ivCover)
                    // Each status branch sets the countdown's visibility and the colour of both
                    // text views, because a recycled row would otherwise keep the previous bag's
                    // settings; a status other than 0, 1 or 2 sets none of them.
                    when (status) {
                        0 -> {
                            //未领取
                            tvStatus.text = "未领取"
                            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                            // Compares the start of the claim window with now, to choose between a
                            // live countdown and a message saying when claiming opens.
                            if (award_start_at!! * 1000L < System.currentTimeMillis()) {
                                //显示现在时间到领取结束时间的倒计时
                                tvTime.text = "领取截止时间:"
                                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
                                cvCountdownView.visibility = View.VISIBLE
                                // The countdown is given the remaining time in milliseconds, so an
                                // award_end_at 90 seconds after now starts it at 90000.
                                cvCountdownView.start(award_end_at!! * 1000L - System.currentTimeMillis())
                            } else {
                                cvCountdownView.visibility = View.GONE
                                //显示领取开始时间
                                tvTime.text =
                                    "${TimeUtil.unixTimestamp2BeijingTime(award_start_at!! * 1000L, "yyyy-MM-dd HH:mm")}后可领取"
                                tvTime.setTextColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.base_red3
                                    )
                                )
                            }
                        }
                        1 -> {
                            //已领取 显示领取时间
                            tvStatus.text = "已领取"
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_999999
                                )
                            )
                            cvCountdownView.visibility = View.GONE
                            // The claimed branch reads award_at, not award_end_at, and its format
                            // includes seconds.
                            tvTime.text = "领取时间：${TimeUtil.unixTimestamp2BeijingTime(award_at!! * 1000L, "yyyy-MM-dd HH:mm:ss")}"
                            tvTime.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_999999
                                )
                            )
                        }
                        2 -> {
                            //  显示领取已过期
                            //过期时间
                            tvStatus.text = "已过期"
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_999999
                                )
                            )
                            cvCountdownView.visibility = View.GONE
                            // The expiry shown here comes from award_end_at, the same field that
                            // drives the countdown for status 0.
                            tvTime.text = "过期时间：${TimeUtil.unixTimestamp2BeijingTime(award_end_at!! * 1000L, "yyyy-MM-dd HH:mm")}"
                            tvTime.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.text_999999
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
