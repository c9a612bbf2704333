/*
 * Binds one share-dialog entry, with its label taken from name and its icon from id used as a
 * drawable resource id.
 */
package com.selrario.classroom.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.LocalData

/**
 *  @description  : 分享弹窗图标布局
 **/
class ShareIconAdapter(var mData: MutableList<LocalData?>) : BaseAdapter<LocalData, BaseViewHolder>(R.layout.item_share_icon, mData){
    override fun onBindData(helper: BaseViewHolder, item: LocalData) {
        helper.setText(R.id.tv_name, item.name)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        // A null id becomes 0, which names no resource, so no icon is shown.
        ivIcon.setImageResource(item.id?:0)
    }
}
