/*
 * Binds notice rows: one adapter-wide type picks the icon and category label for every row, while
 * each item supplies the title, body and timestamp. The body is first laid out in full so its line
 * count can decide whether the expand/collapse strip shows. After that it is clipped to two lines
 * unless the item is expanded. Taps on that strip are passed, with the row position, to a listener
 * set from outside.
 */
package com.selrario.classroom.model.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.NoticeBean
import com.selrario.classroom.utils.TimeUtil

/**
 * @Description: 消息通知
 */
class NoticeAdapter(mData: List<NoticeBean>) :
    BaseAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice, mData) {
    private var statusClickListener: ((Int) -> Unit)? = null
    /**
     * Defaults to 1; a value outside 1 to 3 leaves the icon and label as the layout or the
     * previous bind left them.
     */
    private var type = 1
    override fun onBindData(helper: BaseViewHolder, item: NoticeBean) {
        val tvContent = helper.getView<TextView>(R.id.tv_course)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvAction = helper.getView<TextView>(R.id.tv_action)
        val tvNoticeStatus = helper.getView<TextView>(R.id.tv_notice_status)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val llStatus = helper.getView<LinearLayoutCompat>(R.id.ll_status)
        if (type == 1) {
            ivIcon.setImageResource(R.mipmap.icon_notice5)
            tvNoticeStatus.text = "平台公告"
        } else if (type == 2) {
            ivIcon.setImageResource(R.mipmap.icon_notice4)
            tvNoticeStatus.text = "系统通知"
        } else if (type == 3) {
            ivIcon.setImageResource(R.mipmap.icon_notice6)
            tvNoticeStatus.text = "课程提醒"
        }
        // Lifting the limit first keeps a recycled row that was clipped to two lines from
        // under-reporting the line count.
        tvContent.maxLines = Int.MAX_VALUE
        tvContent.text = item.content
        // The line count is read after the text view has been laid out with the new text, before
        // the line limit is cut back to two.
        tvContent.post {
            if (tvContent.getLineCount() <= 2) {
                llStatus.setVisibility(View.GONE)
            } else {
                llStatus.setVisibility(View.VISIBLE)
            }
            if (item.expand) {
                tvContent.maxLines = Int.MAX_VALUE
                tvAction.text = "收起"
                ivArrow.setImageResource(R.mipmap.arrow_gray_up)
            } else {
                tvContent.maxLines = 2
                tvAction.text = "展开"
                ivArrow.setImageResource(R.mipmap.arrow_gray_down)
            }
        }

        tvTitle.text = item.title
        // created_at is multiplied by 1000 before formatting, so a created_at of 5 becomes 5000.
        tvTime.text = TimeUtil.unixTimestamp2BeijingTime(item.created_at * 1000, "yyyy-MM-dd HH:mm:ss")
        llStatus.setOnClickListener { v: View? ->
            if (statusClickListener != null) {
                // The position is read at tap time, not bind time, so it follows the row if items
                // shift.
                statusClickListener!!.invoke(helper.adapterPosition)
            }
        }
    }

    fun setOnStatusClickListener(listener: ((Int) -> Unit)?) {
        statusClickListener = listener
    }

    /**
     * onBindData reads this on each bind, so rows already on screen keep the old icon until they
     * are bound again.
     */
    fun setType(type: Int) {
        this.type = type
    }
}
