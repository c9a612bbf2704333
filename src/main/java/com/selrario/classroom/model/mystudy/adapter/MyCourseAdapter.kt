/*
 * Binds each enrolled course in the list to a row showing its title, study status, progress, task
 * count, validity text, pin label and a horizontal strip of its teachers. Two adapter-wide flags,
 * overdue and showTop, are read on every bind and switch parts of the row on or off. Status is
 * picked from progress first and from course_section_id second. Each row registers the study icon
 * as a clickable child view.
 */
package com.selrario.classroom.model.mystudy.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.adapter.TeacherHorAdapter
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.MyCourseBean

class MyCourseAdapter(data: List<MyCourseBean>?) :
    BaseAdapter<MyCourseBean, BaseViewHolder>(
        R.layout.item_my_course_common, data
    ) {

    /**
     * When true, every row hides the study icon and section count and shows the overdue marker;
     * rows bound after a change use the new value.
     */
    var overdue = false
    /**
     * When false, the pin label is hidden on every row whatever is_top holds; when true it shows
     * only where is_top equals 1.
     */
    var showTop = true

    override fun onBindData(helper: BaseViewHolder, item: MyCourseBean) {
        val tv_title = helper.getView<TextView>(R.id.tv_course_title)
        val img_status = helper.getView<ImageView>(R.id.img_status)
        val tv_study_status = helper.getView<TextView>(R.id.tv_study_status)
        val progressBar = helper.getView<ProgressBar>(R.id.skbProgress)
        val tv_is_top = helper.getView<TextView>(R.id.tv_is_top)
        val tv_validate_date = helper.getView<TextView>(R.id.tv_validate_date)
        val iv_study_icon = helper.getView<ImageView>(R.id.iv_study_icon)
        val iv_over_due = helper.getView<ImageView>(R.id.iv_over_due)
        val tv_study_section_num = helper.getView<TextView>(R.id.tv_study_section_num)
        val ll_study_section = helper.getView<LinearLayoutCompat>(R.id.ll_study_section)
        val recyclerview = helper.getView<RecyclerView>(R.id.recyclerview)
        // A new teacher adapter and layout manager are built on every bind, so a recycled row
        // never keeps the previous course's teachers.
        val teacherHorAdapter=TeacherHorAdapter(item.teacher_list)
        recyclerview.adapter=teacherHorAdapter
        recyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Both branches set all three views, because a recycled row would otherwise keep the
        // visibility left by an earlier item.
        if (overdue){
            iv_study_icon.visibility= View.GONE
            ll_study_section.visibility= View.GONE
            iv_over_due.visibility= View.VISIBLE
        }else{
            iv_study_icon.visibility= View.VISIBLE
            ll_study_section.visibility= View.VISIBLE
            iv_over_due.visibility= View.GONE
        }
        // Progress is checked first, so a course at 100 shows finished even if course_section_id
        // is 0; progress 40 with section 0 shows not started.
        if (item.progress == 100){
            //已完成
            img_status.setBackgroundResource(R.mipmap.my_study_status_finish)
            tv_study_status.text="已学完"
            tv_study_status.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_c3c3c7
                )
            )
        }else{
            // A section id of 0 counts as not yet started; any other id counts as in progress.
            if (item.course_section_id==0){
                img_status.setBackgroundResource(R.mipmap.my_study_status_unstart)
                tv_study_status.text="未开始"
                tv_study_status.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_c3c3c7
                    )
                )
            }else{
                //学习中
                img_status.setBackgroundResource(R.mipmap.my_study_status_starting)
                tv_study_status.text="学习中"
                tv_study_status.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_level1
                    )
                )
            }
        }
        progressBar.progress = item?.progress?:0
        tv_title.text = item.course_name
        tv_validate_date.text = "课程有效期：" + item.study_end_date
        // For example, finish_task 3 and total_task 10 give "3/10".
        tv_study_section_num.text=item.finish_task.toString()+"/"+item.total_task.toString()
        if (showTop){
            if (item?.is_top==1){
                tv_is_top.visibility=View.VISIBLE
            }else{
                tv_is_top.visibility=View.GONE
            }
        }else{
            tv_is_top.visibility=View.GONE
        }
        // Taps on the study icon reach the adapter's child-click listener rather than the row's
        // click.
        helper.addOnClickListener(R.id.iv_study_icon)

    }
}
