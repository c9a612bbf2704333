/*
 * Binds one mistake entry: its name, a 1-based number from the holder's adapter position, and a
 * yellow or gray icon and row background chosen by the item's isSelect flag.
 */
package com.selrario.classroom.model.course.adapter

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.thirdext.superplayer.model.NoteInfo

class MistakeListAdapter(mData: List<NoteInfo>?) : BaseAdapter<NoteInfo, BaseViewHolder>(R.layout.item_mistake, mData) {
    override fun onBindData(helper: BaseViewHolder, item: NoteInfo) {
        val posi = helper.bindingAdapterPosition

        val ll_icon_bg: LinearLayoutCompat = helper.getView(R.id.ll_icon_bg)
        val root: LinearLayoutCompat = helper.getView(R.id.root)
        val tv_position: TextView = helper.getView(R.id.tv_position)
        val tvTitle: TextView = helper.getView(R.id.tv_name)

        tvTitle.text = item.name
        // bindingAdapterPosition is 0-based, so the first row shows "1". The number follows the
        // row's position, not any field of the item.
        tv_position.text = (posi + 1).toString()

        // Both backgrounds are set in each branch, so a recycled row never keeps the previous
        // item's highlight.
        if (item.isSelect) {
            ll_icon_bg.setBackgroundResource(R.mipmap.icon_mistake_yellow)
            root.setBackgroundResource(R.drawable.shape_corner_8_fffaf1)
        } else {
            ll_icon_bg.setBackgroundResource(R.mipmap.icon_mistake_gray)
            root.setBackgroundResource(R.drawable.shape_corner_8_f9f9f9)
        }
    }
}
