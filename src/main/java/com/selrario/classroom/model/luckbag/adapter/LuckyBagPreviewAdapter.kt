/*
 * Binds each LuckyBag into a preview row. It shows the goods title, builds an end-time label and
 * restyles the row by status: a pending bag is orange with no tag, and a drawn bag is gray with a
 * status tag and a record icon. The record icon is registered as a child-click target, so the host
 * handles taps through the adapter's child-click listener.
 */
package com.selrario.classroom.model.luckbag.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.utils.TimeUtil

/**
 * description : 福袋列表
 */


class LuckyBagPreviewAdapter(mData: MutableList<LuckyBag>) :
    BaseAdapter<LuckyBag, BaseViewHolder>(R.layout.item_lucky_bag_preview, mData) {

    override fun onBindData(helper: BaseViewHolder, item: LuckyBag) {
        val tvEndAt = helper.getView<TextView>(R.id.tv_end_at)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val ivLuckyBag = helper.getView<ImageView>(R.id.iv_lucky_bag)
        val ivRecord = helper.getView<ImageView>(R.id.iv_record)
        val clBag = helper.getView<ConstraintLayout>(R.id.cl_bag)
        val viewLine = helper.getView<View>(R.id.view_line)

        tvTitle.text = item.goods_title

        // end_at must be non-null or the !! throws. It is multiplied by 1000 before being passed
        // on and formatted with the pattern HH:mm.
        val xTimes = TimeUtil.unixTimestamp2BeijingTime(item.end_at!! * 1000, "HH:mm")
        // 0: 待开奖, 1: 未参与, 2: 未中奖, 3: 已中奖
        when (item.status) {
            // Rows are recycled, so each branch sets visibility, backgrounds, image, divider and
            // end-time colour itself. A status outside 0–3 matches no branch and keeps whatever
            // the previously bound item left.
            0 -> {
                // Only draw_time_type "1" puts the time in the label; any other value, including
                // null, gives the text without it. For example, status 0 with type "1" and a time
                // of 20:30 gives "福袋20:30待开奖".
                if (item.draw_time_type == "1") {
                    tvEndAt.text = "福袋${xTimes}待开奖"
                } else {
                    tvEndAt.text = "福袋待开奖"
                }
                // There is no result yet, so the tag and the record entry are both hidden.
                tvStatus.isVisible = false
                ivRecord.isVisible = false

                clBag.setBackgroundResource(R.drawable.shape_corner_4_fff2e9)
                ivLuckyBag.setImageResource(R.mipmap.lucky_bag_orange)
                viewLine.setBackgroundColor(Color.parseColor("#FFE8D8"))
                tvEndAt.setTextColor(Color.parseColor("#F56A24"))
            }

            // Statuses 1 and 2 share the gray styling and differ only in the tag text.
            1 -> {
                if (item.draw_time_type == "1") {
                    tvEndAt.text = "福袋${xTimes}已开奖"
                } else {
                    tvEndAt.text = "福袋已开奖"
                }
                tvStatus.text = "未参与"
                tvStatus.isVisible = true
                ivRecord.isVisible = true

                tvStatus.setTextColor(Color.parseColor("#999999"))
                tvEndAt.setTextColor(Color.parseColor("#999999"))
                clBag.setBackgroundResource(R.drawable.shape_corner_4_f6f6f6)
                ivLuckyBag.setImageResource(R.mipmap.lucky_bag_gray)
                viewLine.setBackgroundColor(Color.parseColor("#EEEEEE"))
            }

            2 -> {
                if (item.draw_time_type == "1") {
                    tvEndAt.text = "福袋${xTimes}已开奖"
                } else {
                    tvEndAt.text = "福袋已开奖"
                }
                tvStatus.text = "未中奖"
                tvStatus.isVisible = true
                ivRecord.isVisible = true
                tvStatus.setTextColor(Color.parseColor("#999999"))
                tvEndAt.setTextColor(Color.parseColor("#999999"))

                clBag.setBackgroundResource(R.drawable.shape_corner_4_f6f6f6)
                ivLuckyBag.setImageResource(R.mipmap.lucky_bag_gray)
                viewLine.setBackgroundColor(Color.parseColor("#EEEEEE"))
            }

            3 -> {
                if (item.draw_time_type == "1") {
                    tvEndAt.text = "福袋${xTimes}已开奖"
                } else {
                    tvEndAt.text = "福袋已开奖"
                }
                tvStatus.text = "已中奖"
                tvStatus.isVisible = true
                ivRecord.isVisible = true
                // A won bag differs from the other drawn states only in its green tag colour.
                tvStatus.setTextColor(Color.parseColor("#0AD192"))
                tvEndAt.setTextColor(Color.parseColor("#999999"))

                clBag.setBackgroundResource(R.drawable.shape_corner_4_f6f6f6)
                ivLuckyBag.setImageResource(R.mipmap.lucky_bag_gray)
                viewLine.setBackgroundColor(Color.parseColor("#EEEEEE"))
            }
        }
        // The icon is visible only for statuses 1–3, so taps can only arrive from drawn bags.
        helper.addOnClickListener(R.id.iv_record)
    }
}
