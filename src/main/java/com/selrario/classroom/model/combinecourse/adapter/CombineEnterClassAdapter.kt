/*
 * Binds order rows for combined courses, showing the order number, validity end, name and a
 * group-entry link whose label comes from item.source. The entry link and the whole row both
 * register as child clicks. The host's listener therefore tells them apart by view id.
 */
package com.selrario.classroom.model.combinecourse.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.combinecourse.bean.CombineCourseBean

class CombineEnterClassAdapter(data: MutableList<CombineCourseBean>) : BaseAdapter<CombineCourseBean, BaseViewHolder>(R.layout.item_combine_enter_class, data) {

    override fun onBindData(helper: BaseViewHolder, item: CombineCourseBean) {
        helper.setText(R.id.tv_order_no, item.order_no.toString())
        helper.setText(R.id.tv_valid_date, "课程有效期：${item.study_end_at}")
        helper.setText(R.id.tv_course_name, item.name)
        val tvOpenClass = helper.getView<TextView>(R.id.tv_open_class)
        // 按课程来源显示入群入口
        when (item.source) {
            0 -> {
                tvOpenClass.visibility = View.INVISIBLE
            }
            1 -> {
                tvOpenClass.text = "加入班群"
                tvOpenClass.visibility = View.VISIBLE
            }
            2 -> {
                tvOpenClass.text = "加助教老师"
                tvOpenClass.visibility = View.VISIBLE
            }
        }
        helper.addOnClickListener(R.id.tv_open_class)
        helper.addOnClickListener(R.id.r_main)
    }
}
