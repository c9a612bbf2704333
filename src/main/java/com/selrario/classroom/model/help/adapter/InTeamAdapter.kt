/*
 * Binds one team the user is in, with a live countdown to the team's end time. Each bind works out
 * the remaining milliseconds from end_at, then starts a self-reposting runnable on a shared
 * main-thread handler that ticks once a second. The runnable is kept in the seconds view's tag, so
 * a rebind can cancel the earlier one. The invite button is registered as a child click target,
 * widened on tablets, and the last row hides its divider.
 */
package com.selrario.classroom.model.help.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.help.bean.InTeamList
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TimeUtil

class InTeamAdapter(mData: MutableList<InTeamList>) :BaseAdapter<InTeamList,BaseViewHolder>(R.layout.item_in_team,mData) {
    /**
     * One handler on the main looper is shared by every row, so every tick runs on the UI thread,
     * and removeCallbacks works on runnables posted from any bind.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onBindData(helper: BaseViewHolder, item: InTeamList) {
        val ivHeader = helper.getView<ImageView>(R.id.iv_header)
        val tvInvite = helper.getView<TextView>(R.id.tv_invite_friend)

        ImageUtil.LoadImage(mContext, item.course.cover, ivHeader)
        // Open places are limit_count minus join_count; a team of 5 with 2 joined shows 3.
        helper.setText(R.id.tv_need,  "${item.limit_count-item.join_count}")
        helper.setText(R.id.tv_join_count, item.join_count.toString())

        // On tablets the invite button is set to a fixed 156dp width with a 12dp left margin.
        // Phone layouts keep the sizes from the XML.
        if (DeviceUtil.isTablet(mContext)) {
            val layoutParams = tvInvite.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = DeviceUtil.dpToPixel(mContext, 156f).toInt()
            layoutParams.leftMargin = DeviceUtil.dpToPixel(mContext, 12f).toInt()
            tvInvite.layoutParams = layoutParams
        }

        // The divider's id comes from the tuichat library's R class, not from the app's own R.
        val view_line = helper.getView<View>(com.tencent.qcloud.tuikit.tuichat.R.id.view_line)

        // 倒计时
        // end_at is in Unix seconds, so it is scaled to milliseconds before subtracting the
        // current time; an end_at of 1000 seconds from now gives 1,000,000 ms.
        var timeStart = item.end_at.toLong() * 1000 - System.currentTimeMillis()
        val tvHour = helper.getView<TextView>(R.id.tv_hour)
        val tvMin = helper.getView<TextView>(R.id.tv_min)
        val tvSec = helper.getView<TextView>(R.id.tv_sec)

        // Each bind posts a new runnable on the main looper; the one posted on this view's earlier
        // bind, kept in the seconds view's tag, is removed first, so a recycled row counts down
        // only its current team.
        val runnable = object : Runnable {
            override fun run() {

                // Once the remaining time is below zero, the row shows 00:00:00 and the runnable
                // is not posted again, which ends the tick chain for this bind.
                if (timeStart < 0L) {
                    tvHour.text = "00"
                    tvMin.text = "00"
                    tvSec.text = "00"
                    handler.removeCallbacks(this)
                    return
                }

                // The decrement happens before formatting, so even the first tick, which is posted
                // with no delay, shows one second less than the value computed at bind time.
                timeStart -= 1000L
                val hour = TimeUtil.timeToTotalHours(timeStart)
                val min = TimeUtil.timeToMinute(timeStart)
                val sec = TimeUtil.timeToSecond(timeStart)
                tvHour.text = StringUtils.AddZero(hour)
                tvMin.text = StringUtils.AddZero(min)
                tvSec.text = StringUtils.AddZero(sec)


                handler.postDelayed(this, 1000L)
            }

        }
        (tvSec.tag as? Runnable)?.let { handler.removeCallbacks(it) }
        tvSec.tag = runnable
        handler.post(runnable)


        // Taps on the invite button reach the adapter's child click listener and do not count as a
        // row click.
        helper.addOnClickListener(R.id.tv_invite_friend)

        // Only the row whose adapter position is the last index of data hides its divider; every
        // other row shows it again explicitly, because row views are reused.
        if (helper.adapterPosition == data.size - 1) {
            view_line.visibility = View.GONE
        } else {
            view_line.visibility = View.VISIBLE
        }

    }
}
