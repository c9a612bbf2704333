/*
 * Lists payment type options by name, showing a check mark only beside items whose selected flag
 * is true.
 */
package com.selrario.classroom.model.blackbean.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.LocalData

class BlackBeanPayTypeAdapter(mData: List<LocalData>) : BaseAdapter<LocalData, BaseViewHolder>(R.layout.item_black_bean_type_two, mData) {
    override fun onBindData(helper: BaseViewHolder, item: LocalData) {
        helper.setText(R.id.tv_name, item.name)
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        // A null selected flag is treated as not selected, and GONE removes the mark's space.
        if (item.selected == true){
            ivSelect.visibility = View.VISIBLE
        }else{
            ivSelect.visibility = View.GONE
        }

    }
}
