/*
 * Renders a child category tile with its name and icon, and outlines it with a green rounded
 * border while isSelect is true.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.Children
import com.selrario.classroom.utils.ImageUtil

class QuestionRightAdapter(mData: MutableList<Children>?) :
    BaseAdapter<Children, BaseViewHolder>(R.layout.item_question_right, mData) {
    override fun onBindData(helper: BaseViewHolder, item: Children) {
        helper.setText(R.id.tv_name,item.name)
        val ivIcon=helper.getView<ImageView>(R.id.iv_header_icon)
        ImageUtil.LoadImage(mContext,item.icon,ivIcon)
            val layout = helper.getView<LinearLayoutCompat>(R.id.ll_root)
           // A null isSelect counts as unselected. The else branch restores the transparent
           // background, so a recycled tile never keeps an old outline.
           if (item.isSelect==true){
               layout.setBackgroundResource(R.drawable.shape_corner_8_stroke_green)
           }else{
               layout.setBackgroundResource(R.drawable.shape_corner_8_tran)
           }
    }
}
