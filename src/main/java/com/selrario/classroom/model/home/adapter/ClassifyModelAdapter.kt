/*
 * Binds each Children entry into an item_model row: the name goes to tv_name and the icon is
 * loaded into the ImageView through ImageUtil.
 */
package com.selrario.classroom.model.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.Children
import com.selrario.classroom.utils.ImageUtil

class ClassifyModelAdapter(mData: List<Children>?) : BaseAdapter<Children, BaseViewHolder>(
    R.layout.item_model, mData
) {

    override fun onBindData(helper: BaseViewHolder, item: Children) {
        helper.setText(R.id.tv_name,item.name)
        val iv = helper.getView<ImageView>(R.id.iv)
        // The same circular default drawable is passed for both drawable arguments of LoadImage.
        ImageUtil.LoadImage(mContext,item.icon,iv, R.mipmap.default_load_pic_circle, R.mipmap.default_load_pic_circle)
    }

}
