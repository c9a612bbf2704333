/*
 * Binds each home course category as a titled row holding its own grid of courses. Clicks inside
 * that grid are forwarded to an outer listener as a pair of category position and course index.
 * The grid has 4 columns when DeviceUtil reports a tablet and 2 otherwise, and a new layout
 * manager and CoursesHomeAdapter are created on every bind.
 */
package com.selrario.classroom.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.HomeCourse
import com.selrario.classroom.model.home.adapter.CoursesHomeAdapter

class CoursesHomeClassifyAdapter(mData: MutableList<HomeCourse>?)
    :BaseAdapter<HomeCourse,BaseViewHolder>(R.layout.item_courses_home_classify, mData){


    /**
     * Set through setOnChildClickListener; receives the category position first and the course
     * index second.
     */
    private var childClickListener :((Int, Int) -> Unit?)?= null
    override fun onBindData(helper: BaseViewHolder, item: HomeCourse) {
        // Captured at bind time, so the child click reports the row position as it was when the
        // row was last bound.
        val position = helper.adapterPosition
        helper.setText(R.id.tv_nick_name,item.name)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view_child)
        if (DeviceUtil.isTablet(mContext)) {
            recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        }else{
            recyclerView.layoutManager = GridLayoutManager(mContext,2)
        }
        val childAdapter = CoursesHomeAdapter(item.courses)
        recyclerView.adapter = childAdapter
        childAdapter.setOnItemClickListener { adapter, view, i ->
            childClickListener?.invoke(position,i)
        }
        // Routes taps on tv_more to the host's item-child click listener.
        helper.addOnClickListener(R.id.tv_more)
    }

    fun setOnChildClickListener(childListener: ((Int,  Int) -> Unit)?){
        this.childClickListener = childListener
    }

}
