/*
 * Numbers a list of messages with circled digits and colours them all from one shared completion
 * flag, which setIsComplete changes for every row at once.
 */
package com.selrario.classroom.model.luckbag.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter

class LuckyBagJoinSendMsgAdapter(mData: MutableList<String>?) : BaseAdapter<String, BaseViewHolder>(R.layout.item_lucky_bag_join_send_msg, mData) {

    private var completeState = 0

    override fun onBindData(helper: BaseViewHolder, item: String) {
        val arrString = arrayOf("①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨")
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        // Positions 0 to 8 index the nine circled digits, so position 3 shows ④; from position 9
        // on, the plain number position + 1 is used, so position 9 shows 10.
        if (helper.bindingAdapterPosition <= 8) {
            tvContent.text = arrString[helper.bindingAdapterPosition] + " " + item
        } else {
            tvContent.text = (helper.bindingAdapterPosition + 1).toString() + " " + item
        }
        // Only a state of 1 greys the text; every other value keeps the dark colour.
        if (completeState == 1) {
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        } else {
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
        }
    }

    fun setIsComplete(isComplete: Int) {
        completeState = isComplete
        // Every row must be rebound, because the colour depends on completeState and not on each
        // item.
        notifyDataSetChanged()
    }
}
