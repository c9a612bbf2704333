package com.selrario.classroom.model.order.activity

import android.content.Context
import android.content.Intent

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.record.RecordVideoActivity

import unnamed.MyCallBack

/**
 * Opens the section the user is currently studying in RecordVideoActivity; a null response opens
 * nothing.
 */
open class OrderStudySectionCallback(context: Context) : MyCallBack<CurrentCourseSection>(context) {
    override fun onSuccess(response: CurrentCourseSection?) {
        val section = response ?: return
        val intent = Intent(mContext, RecordVideoActivity::class.java)
        intent.putExtra("cid", section.course_id)
        intent.putExtra("cat_id", section.course_catalogue_id)
        intent.putExtra("sec_id", section.course_section_id)
        intent.putExtra("type", section.type)
        intent.putExtra("status", section.status)
        mContext.startActivity(intent)
    }
}

/**
 * Reloads an order history list from its first page through its pull-to-refresh layout.
 */
internal fun refreshOrderList(activity: BaseListActivity<*>) {
    activity.findViewById<SmartRefreshLayout>(activity.getRefreshLayoutID())?.autoRefresh()
}
