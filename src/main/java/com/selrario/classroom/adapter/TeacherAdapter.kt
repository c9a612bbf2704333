/*
 * Puts each teacher name string straight into tv_name of item_teacher. The list holds plain
 * strings, not teacher objects.
 */
package com.selrario.classroom.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter

/**
 *  @description  :课程老师列表适配器
 **/
class TeacherAdapter(var mData: MutableList<String>) : BaseAdapter<String, BaseViewHolder>(R.layout.item_teacher,mData){
    override fun onBindData(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_name,item)
    }
}
