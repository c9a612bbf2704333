/*
 * Shows each Section as a row with its title and a cover image loaded from data.cover through
 * ImageUtil.
 */
package com.selrario.classroom.model.cet.listenread.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.listenread.bean.Section
import com.selrario.classroom.utils.ImageUtil

class ListenReadModleAdapter( mData: MutableList<Section>?) : BaseAdapter<Section, BaseViewHolder>(
    R.layout.item_listen_read_modle,
    mData
) {
    override fun onBindData(holder: BaseViewHolder, data: Section) {
        holder.setText(R.id.txt_title, data.title)
        val coverImg = holder.getView<ImageView>(R.id.img_cover)
        // The same circular default picture is passed for both fallback image arguments, so
        // whichever case each one covers, the same placeholder appears.
        ImageUtil.LoadImage(
            mContext,
            data.cover,
            coverImg,
            R.mipmap.default_load_pic_circle,
            R.mipmap.default_load_pic_circle
        )
    }
}
