/*
 * Handles the joint-course list response by replacing the owner activity's list contents,
 * refreshing its adapter and then applying the owner's default selection.
 */
package com.selrario.classroom.model.combinecourse.activity

import android.content.Context

import com.selrario.classroom.bean.Course
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class BuyCombineCourseActivityJointCourseListClosure(private val owner: BuyCombineCourseActivity, context: Context) : MyCallBack<BaseListBean<Course>>(context) {
    override fun onSuccess(response: BaseListBean<Course>?) {
        // A null response or a null list skips everything, so the owner's current list, adapter
        // and selection stay as they were.
        response?.list?.let { list->
            owner.list.clear()
            owner.list.addAll(list)
            owner.adapter?.notifyDataSetChanged()

            owner.initDefaltSelect()
        }
    }

}
