/*
 * Renders course category chips. The chip whose isSelect flag is true is shown in green on a light
 * green background, and the rest are drawn in the primary text colour.
 */
package com.selrario.classroom.model.blackbean.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.MainCourseClassifyBean

class BlackBeanCourseTypeAdapter(mData: List<MainCourseClassifyBean>) : BaseAdapter<MainCourseClassifyBean, BaseViewHolder>(R.layout.item_black_bean_type_one, mData) {
    override fun onBindData(helper: BaseViewHolder, item: MainCourseClassifyBean) {
        val view = helper.getView<TextView>(R.id.tv_name)
        view.text = item.name
        // Comparing with true makes a null isSelect count as unselected. The highlight comes only
        // from the item, so moving it means changing isSelect and rebinding.
        if (item.isSelect==true){
            view.setTextColor(ContextCompat.getColor(mContext,R.color.base_green))
            view.setBackgroundResource(R.drawable.shape_corner_25_e7fbef)
        }else{
            view.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
            view.setBackgroundResource(R.drawable.shape_corner_25_f6f6f6)
        }
    }
}
