/*
 * Does the same binding as VideoAddAdapter, with a label and a drawable resource per entry, but
 * into item_video_add_white.
 */
package com.selrario.classroom.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.LocalData

/**
 * 视频模式底下的加减控制适配器
 */
class VideoAddWhiteAdapter(mData: List<LocalData?>?) : BaseAdapter<LocalData, BaseViewHolder>(R.layout.item_video_add_white,mData){
    override fun onBindData(helper: BaseViewHolder, item: LocalData) {
        helper.setText(R.id.tv_name,item.name)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        // An entry without an icon id throws here when bound, because id is forced non-null.
        ivIcon.setImageResource(item.id!!)
    }
}
