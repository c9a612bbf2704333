/*
 * Binds ranked hot-search article rows: each row shows its one-based position as a rank number,
 * colored red for the first three rows, a hot icon only for articles flagged hot, and a title cut
 * to 22 characters.
 */
package com.selrario.classroom.model.search.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.ArticleBean

class HotInfoSearchAdapter( mData: MutableList<ArticleBean>) : BaseAdapter<ArticleBean, BaseViewHolder>(R.layout.item_hot_search, mData) {
    override fun onBindData(listHolder: BaseViewHolder, item: ArticleBean) {
        val img = listHolder.getView<ImageView>(R.id.img_right)
        img.setImageResource(R.mipmap.icon_hot)
        // Positions 0, 1 and 2 (ranks 1 to 3) get base_red; position 3 onward gets text_color, so
        // recycled rows are always recolored.
        if(listHolder.bindingAdapterPosition < 3){
            listHolder.setTextColor(R.id.tv_data,ContextCompat.getColor(mContext!!,R.color.base_red))
        }else{
            listHolder.setTextColor(R.id.tv_data,ContextCompat.getColor(mContext!!,R.color.text_color))
        }
        if (item.is_hot== 1) {
            img.setVisibility(View.VISIBLE)
        } else {
            img.setVisibility(View.GONE)
        }
        listHolder.setText(R.id.tv_data, (listHolder.getAdapterPosition()+1).toString())
        // A 30-character title shows its first 22 characters plus "..", while one of exactly 22
        // characters shows unchanged.
        if (item.title.length > 22) {
            val text: String = item.title.substring(0, 22)
            listHolder.setText(R.id.tv_title, (text + ".."))
        } else {
            listHolder.setText(R.id.tv_title, item.title)
        }
    }
}
