/*
 * Renders child options as chips: green text with the selected background when the item's isSelect
 * flag is true, grey text with the outlined background otherwise.
 */
package com.selrario.classroom.model.schoolinfo.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.Children

class StudyTargetChildAdapter(mData: List<Children>?) :
    BaseAdapter<Children, BaseViewHolder>(R.layout.item_study_target_child, mData) {

    override fun onBindData(helper: BaseViewHolder, item: Children) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.name
        // Comparing with true treats a null isSelect like false, so unset items show as
        // unselected.
        if (item.isSelect  == true) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
            tvTitle.setBackgroundResource(R.drawable.shape_corner_8_year_select)
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
            tvTitle.setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
        }

    }
}
