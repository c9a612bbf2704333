/*
 * Binds each replay chat message as a single line of name and content, split into two colours.
 * user_type 1, 2 and 3 show a role label view and pad the name with leading spaces. Every other
 * type hides the label, uses the bare nickname, and gives the content a different second colour.
 */
package com.selrario.classroom.record.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.record.bean.LivePlayBackMsgBean
import com.selrario.classroom.utils.SpanUtil

class LiveChatAdapter(mData: List<LivePlayBackMsgBean>) :
    BaseAdapter<LivePlayBackMsgBean, BaseViewHolder>(R.layout.item_live_chat, mData) {

    override fun onBindData(helper: BaseViewHolder, item: LivePlayBackMsgBean) {

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvContent = helper.getView<TextView>(R.id.tv_content)

        // user_type 1 gets 15 leading spaces, while types 2 and 3 get 12.
        if (item.user_type == 1) {
            val msg = "               " + item.nickname
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = "管理员"
            tvContent.text = msg + ": " + item.content

            // The split index msg.length + 1 falls just past the colon. With 15 spaces and
            // nickname "Ann", msg has 18 characters, the colon sits at index 18, and 19 is the
            // first index after it.
            SpanUtil.setContentColorSpan(
                tvContent,
                msg + ": " + item.content,
                msg.length + 1,
                Color.parseColor("#95FFDD"),
                Color.parseColor("#FFFFFF")
            )
        } else if (item.user_type == 2) {
            val msg = "            " + item.nickname
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = "老师"
            tvContent.text = msg + ": " + item.content

            SpanUtil.setContentColorSpan(
                tvContent,
                msg + ": " + item.content,
                msg.length + 1,
                Color.parseColor("#95FFDD"),
                Color.parseColor("#FFFFFF")
            )
        } else if (item.user_type == 3) {
            val msg = "            " + item.nickname
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = "助教"
            tvContent.text = msg + ": " + item.content

            SpanUtil.setContentColorSpan(
                tvContent,
                msg + ": " + item.content,
                msg.length + 1,
                Color.parseColor("#95FFDD"),
                Color.parseColor("#FFFFFF")
            )
        } else {
            // Hiding the label here is needed because a recycled row may have shown one for a
            // staff message.
            tvStatus.visibility = View.GONE
            tvContent.text = item.nickname + ": " + item.content

            SpanUtil.setContentColorSpan(
                tvContent,
                item.nickname + ": " + item.content,
                item.nickname.length + 1,
                Color.parseColor("#95FFDD"),
                Color.parseColor("#EFEFEF")
            )
        }


    }


}
