/*
 * Shows a list of image paths. Each one is loaded without a placeholder from the stored
 * picture_prefix followed by the item string.
 */
package com.selrario.classroom.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.utils.GlideUtil
import com.selrario.classroom.utils.SPUtil

class OnlyImagView2Adapter (mData: List<String>):
    BaseAdapter<String, BaseViewHolder>(R.layout.item_only_image, mData){
    override fun onBindData(helper: BaseViewHolder, item: String) {
        val ivImage = helper.getView<ImageView>(R.id.iv_image)
        // The prefix is read from preferences on every bind, so a changed prefix applies to any
        // rows bound after the change.
        GlideUtil.loadImageWithoutPlaceholder(mContext,SPUtil.getString("picture_prefix")+item,ivImage)
    }

}
