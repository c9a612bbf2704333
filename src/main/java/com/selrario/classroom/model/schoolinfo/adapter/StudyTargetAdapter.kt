/*
 * Shows each study-target category as a row with its icon, its title and a three-column grid of
 * its child options. Each bind builds a new child adapter for that row. Taps in any grid are
 * reported through the single outer callback as (row position, child position).
 */
package com.selrario.classroom.model.schoolinfo.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.utils.ImageUtil

class StudyTargetAdapter(mData: MutableList<MainCourseClassifyBean>) :
    BaseAdapter<MainCourseClassifyBean, BaseViewHolder>(R.layout.item_study_target, mData) {
    private var childClickListener: ((Int, Int) -> Unit)? = null

    override fun onBindData(helper: BaseViewHolder, item: MainCourseClassifyBean) {
        // The position is captured at bind time, so the child click lambda reports the row this
        // holder showed when it was bound.
        val bindingAdapterPosition = helper.adapterPosition
        helper.setText(R.id.tv_title, item.name)
        val childRv: RecyclerView = helper.getView(R.id.recycler_view_child)
        val ivImage: ImageView = helper.getView(R.id.iv_img)
        ImageUtil.LoadImage(mContext,item.icon,ivImage)
        val childAdapter = StudyTargetChildAdapter(item.children)
        childRv.adapter = childAdapter
        childRv.layoutManager = GridLayoutManager(mContext, 3)
        childAdapter.setOnItemClickListener { _, _, position ->
            childClickListener?.invoke(bindingAdapterPosition, position)
        }
    }

    /**
     * Passing null stops the grids from reporting taps.
     */
    fun setOnChildClickListener(childListener: ((Int, Int) -> Unit)?) {
        childClickListener = childListener
    }
}
