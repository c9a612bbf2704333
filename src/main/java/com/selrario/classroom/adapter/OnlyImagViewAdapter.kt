/*
 * Shows each ContentParams image in a list row. The URL is built from the stored picture_prefix
 * plus the item's img path.
 */
package com.selrario.classroom.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.ContentParams
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GlideUtil
import com.selrario.classroom.utils.SPUtil

class OnlyImagViewAdapter(mData: List<ContentParams>?) :
    BaseAdapter<ContentParams, BaseViewHolder>(R.layout.item_only_image, mData) {
    override fun onBindData(helper: BaseViewHolder, item: ContentParams) {
        val ivImage = helper.getView<ImageView>(R.id.iv_image)
        // 24 dp is converted to pixels for the current screen density with DensityUtil, and the
        // result is passed as the first argument to loadBigImageLimitWidth.
        val rounded = DensityUtil.dip2px(mContext,24f)
        // The prefix is read from preferences on each bind, so an empty or changed prefix shows up
        // directly in the URL used for that row.
        GlideUtil.loadBigImageLimitWidth(rounded, mContext, SPUtil.getString("picture_prefix")+item.img,ivImage,0)

    }
}
