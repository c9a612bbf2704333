/*
 * Binds education-level entries to title chips, giving the entry whose id matches the stored
 * selection the selected background.
 */
package com.selrario.classroom.model.schoolinfo.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.NameAndIdBean

class LevelAdapter(mData: MutableList<NameAndIdBean>) :
    BaseAdapter<NameAndIdBean, BaseViewHolder>(R.layout.item_year, mData) {
    private var selectLevel = ""

    override fun onBindData(helper: BaseViewHolder, item: NameAndIdBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.name
        // The id is compared as text, so setSelectLevel("3") highlights id 3, and the empty
        // default highlights nothing.
        if (selectLevel == item.id.toString()) {
            tvTitle.setBackgroundResource(R.drawable.shape_corner_25_year_select)
        } else {
            tvTitle.setBackgroundResource(R.drawable.shape_corner_25_stroke_efefef)
        }
    }

    /**
     * This only stores the value; rows restyle when they are next bound.
     */
    fun setSelectLevel(selectLevel: String) {
        this.selectLevel = selectLevel
    }
}
