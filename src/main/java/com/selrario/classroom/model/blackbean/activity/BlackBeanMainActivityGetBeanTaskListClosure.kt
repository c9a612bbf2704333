/*
 * Rebuilds the task lists from the response. taskAllList receives every task, taskPartList at most
 * the first four, and taskList, which is bound to taskAdapter, copies the part list. All three
 * lists are cleared first, so a null response or a null list leaves them empty and the adapter
 * shows nothing.
 */
package com.selrario.classroom.model.blackbean.activity

import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.selrario.classroom.R
import com.selrario.classroom.model.blackbean.bean.BlackBeanTask
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class BlackBeanMainActivityGetBeanTaskListClosure(private val activity: BlackBeanMainActivity) : MyCallBack<BaseListBean<BlackBeanTask>>(activity) {

    override fun onSuccess(response: BaseListBean<BlackBeanTask>?) {
        //展示前4个任务 + 更多弹出任务列表 全部数据放在全部列表中
        activity.taskList.clear()
        activity.taskPartList.clear()
        activity.taskAllList.clear()
        activity.initBeanTaskStatus()
        if (response != null) {
            val taskList = response.list
            if (taskList != null) {
                // For 6 tasks, indices 0 to 3 fill the part list and the more-tasks entry appears.
                // For 4 or fewer tasks the entry is hidden and every task goes into both lists.
                if (taskList.size > 4) {
                    activity.findViewById<LinearLayoutCompat>(R.id.ll_task_more).visibility = View.VISIBLE
                    for (i in 0..3) {
                        activity.taskPartList.add(taskList[i])
                    }
                    activity.taskAllList.addAll(taskList)
                } else {
                    activity.findViewById<LinearLayoutCompat>(R.id.ll_task_more).visibility = View.GONE
                    activity.taskPartList.addAll(taskList)
                    activity.taskAllList.addAll(taskList)
                }
            }
        }
        activity.taskList.addAll(activity.taskPartList)
        activity.taskAdapter?.notifyDataSetChanged()
    }
}
