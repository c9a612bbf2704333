/*
 * Binds each PhotoSizeBean into an item_photo_size row, showing its description after a size label
 * and its name. The isSelect flag drives both the check icon and the border drawable, so a
 * selected row shows the icon with a green stroke.
 */
package com.selrario.classroom.model.mine.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.mine.bean.PhotoSizeBean

class PhotoSizeAdapter (mData: MutableList<PhotoSizeBean>) :
    BaseAdapter<PhotoSizeBean, BaseViewHolder>(R.layout.item_photo_size, mData) {

    override fun onBindData(helper: BaseViewHolder, item: PhotoSizeBean) {
        helper.setText(R.id.tv_photo_size, "照片尺寸："+item.description)
        helper.setText(R.id.tv_name, item.name)
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        val ccRoot = helper.getView<ConstraintLayout>(R.id.cc_root)
        // Both branches set both the icon and the background, so a recycled row never keeps the
        // previous item's selection look.
        if (item.isSelect){
            ivSelect.visibility=View.VISIBLE
            ccRoot.setBackgroundResource(R.drawable.shape_corner_8_stroke_green)
        }else{
            ivSelect.visibility=View.GONE
            ccRoot.setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
        }
    }
}
