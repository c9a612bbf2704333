/*
 * Renders each LocalData feedback type as a chip in item_feed_back_type. A selected chip has a
 * green background and white text; an unselected one has a grey background and normal text colour.
 * The adapter only reads the selected flag, so selection is changed elsewhere and then rebound.
 */
package com.selrario.classroom.model.mine.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.LocalData

class FeedBackAdapter(mData: List<LocalData>) : BaseAdapter<LocalData, BaseViewHolder>(R.layout.item_feed_back_type, mData) {
    override fun onBindData(helper: BaseViewHolder, item: LocalData) {
        val mBtnType: TextView = helper.getView(R.id.tv_name)
        mBtnType.text = item.name
        // Compared with true, so a null selected flag is treated as unselected.
        if (item.selected == true) {
            mBtnType.setBackgroundResource(R.drawable.shape_corner_8_base_green)
            mBtnType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            mBtnType.setBackgroundResource(R.drawable.shape_corner_8_f2f2f2)
            mBtnType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color))
        }
    }
}
