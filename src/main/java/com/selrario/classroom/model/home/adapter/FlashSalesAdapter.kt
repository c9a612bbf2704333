/*
 * Binds each flash-sale course row: cover, name, a struck-through list price, a discounted price,
 * and a buy button styled for either group buying or a coupon sale. It also runs a
 * day/hour/minute/second countdown to when that sale ends. The countdown is a Runnable posted on
 * the row's day view that reposts itself each second, and it is stored as a tag on that view so a
 * later bind of the recycled row can cancel it first. Each tick measures the time left against one
 * fixed end instant, so late ticks add no drift.
 */
package com.selrario.classroom.model.home.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView


import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.TimeUtil

class FlashSalesAdapter(mData: List<CourseCommonBean>?) : BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_courses_flash_sales, mData) {
    /**
     * Reassigned on every bind, so it only ever refers to the time view of the most recently bound
     * row.
     */
    private lateinit var tvTime: TextView

    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvYouhuiPrice = helper.getView<TextView>(R.id.tv_youhui_price)
        val tvBuy = helper.getView<TextView>(R.id.tv_buy)
        tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvDay = helper.getView<TextView>(R.id.tv_day)
        val tvHour = helper.getView<TextView>(R.id.tv_hour)
        val tvMinute = helper.getView<TextView>(R.id.tv_minute)
        val tvSecond = helper.getView<TextView>(R.id.tv_second)
        // Replaces the paint flags with strike-through alone, crossing out the list price.
        tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        ImageUtil.LoadImage(mContext, item.cover, ivCover)
        helper.setText(R.id.tv_name, item.name)
        tvYouhuiPrice.typeface = TextUtil.getMediumDin(mContext)
        tvPrice.typeface = TextUtil.getMediumDin(mContext)
        // remaining time in milliseconds
        var secondsElapsed: Long = 0L
        // Only the string "1" selects group buying; any other value, null included, falls to the
        // coupon sale.
        if (item.is_group_buy == "1") {
            tvPrice.text = "￥" + ArithUtil.subZero(item.price)
            tvYouhuiPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(item.group_amount), 1, 10f, 18f)
            tvBuy.text = "立即拼团"
            tvBuy.setBackgroundResource(R.drawable.shape_corner_25_ff7620)
            // The end time arrives in seconds and is scaled to milliseconds; e.g. an end of 2000 s
            // with the clock at 1,900,000 ms leaves 100,000 ms. toLong() throws if the field is
            // not a number.
            secondsElapsed = item.group_end_at.toLong() * 1000 - System.currentTimeMillis()
        } else {
            tvPrice.text = "￥" + ArithUtil.subZero(item.price)
            tvYouhuiPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(ArithUtil.sub(item.price, item.coupon_amount)), 1, 10f, 18f)
            tvBuy.text = "立即抢购"
            tvBuy.setBackgroundResource(R.drawable.shape_corner_25_ff4141)
            secondsElapsed = item.coupon_end_at.toLong() * 1000 - System.currentTimeMillis()
        }
        (tvDay.getTag(R.id.cv_countdown) as? Runnable)?.let { tvDay.removeCallbacks(it) }
        val endAt = System.currentTimeMillis() + secondsElapsed
        var runnable = object : Runnable {
            override fun run() {
                // Once the time left is negative, the row shows all zeros and the tick stops
                // without reposting. A sale already over when bound reaches this on its first run.
                if (secondsElapsed < 0) {
                    tvDay.text = "00"
                    tvHour.text = "00"
                    tvMinute.text = "00"
                    tvSecond.text = "00"
                    tvDay.removeCallbacks(this)
                    return
                }
                // A further 1000 ms is taken off, so with 5000 ms to the end the digits are
                // computed from 4000 ms.
                secondsElapsed = endAt - System.currentTimeMillis() - 1000
                val day = TimeUtil.timeToDay(secondsElapsed)
                val hour = TimeUtil.timeToHour(secondsElapsed)
                val minute = TimeUtil.timeToMinute(secondsElapsed)
                val second = TimeUtil.timeToSecond(secondsElapsed)
                tvDay.text = StringUtils.AddZero(day)
                tvHour.text = StringUtils.AddZero(hour)
                tvMinute.text = StringUtils.AddZero(minute)
                tvSecond.text = StringUtils.AddZero(second)
                // The tick reposts itself every 1000 ms, and each run recomputes the time left from the end time.
                tvDay.postDelayed(this, 1000)
            }
        }
        // Ticks are posted through this row's tvDay view, so they run on the UI thread and are held
        // back while the row is detached; the first runs once the row is attached, not inside this
        // bind call.
        tvDay.setTag(R.id.cv_countdown, runnable)
        tvDay.post(runnable)
    }
}
