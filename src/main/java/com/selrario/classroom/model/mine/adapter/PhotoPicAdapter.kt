/*
 * Shows each ImageBean as a picture decoded from its base64 image string and registers the
 * iv_select child for clicks.
 */
package com.selrario.classroom.model.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.ImageBean
import com.selrario.classroom.utils.BitmapUtils

class PhotoPicAdapter(mData: MutableList<ImageBean>) :
    BaseAdapter<ImageBean, BaseViewHolder>(R.layout.item_photo_pic, mData) {
    override fun onBindData(helper: BaseViewHolder, item: ImageBean) {
        val iv: ImageView = helper.getView(R.id.iv_photo)
        // Decoding runs on every bind, so the bitmap is rebuilt each time the row is bound again.
        val bitmap = BitmapUtils.base64ToBitmap(item.image)
        iv.setImageBitmap(bitmap)
        helper.addOnClickListener(R.id.iv_select)

    }
}
