/*
 * Binds one PhotoBgBean into an item_photo_bg swatch. Type 1, 2 or 3 picks the red, blue or white
 * sample image, and isSelect picks a coloured or transparent rounded stroke around it.
 */
package com.selrario.classroom.model.mine.adapter

import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.mine.bean.PhotoBgBean

class PhotoBgAdapter(mData: MutableList<PhotoBgBean>) :
    BaseAdapter<PhotoBgBean, BaseViewHolder>(R.layout.item_photo_bg, mData) {
    override fun onBindData(helper: BaseViewHolder, item: PhotoBgBean) {
        val imageView: ImageView = helper.getView(R.id.iv_photo)
        val llBg: LinearLayoutCompat = helper.getView(R.id.ll_bg)

        // Selection is read only from isSelect at bind time, so moving the highlight means
        // changing the beans' flags and rebinding the affected rows. Type 3 pairs the white image
        // with the green stroke. Any other type sets neither image nor background, so the reused
        // row keeps its old ones.
        when (item.type) {
            1 -> {
                imageView.setImageResource(R.mipmap.id_photo_red)
                if (item.isSelect) {
                    llBg.setBackgroundResource(R.drawable.shape_corner_50_stroke_red)
                } else {
                    llBg.setBackgroundResource(R.drawable.shape_corner_50_stroke_tran)
                }

            }
            2 -> {
                imageView.setImageResource(R.mipmap.id_photo_blue)
                if (item.isSelect) {
                    llBg.setBackgroundResource(R.drawable.shape_corner_50_stroke_blue)
                } else {
                    llBg.setBackgroundResource(R.drawable.shape_corner_50_stroke_tran)
                }

            }
            3 -> {
                imageView.setImageResource(R.mipmap.id_photo_white)
                if (item.isSelect) {
                    llBg.setBackgroundResource(R.drawable.shape_corner_50_stroke_green)
                } else {
                    llBg.setBackgroundResource(R.drawable.shape_corner_50_stroke_tran)
                }

            }
        }
    }
}
