/*
 * When a task reward is claimed, this refreshes the user's details and resets the popup's page
 * counter to 1. It then passes both reward lists through changeTaskGetStatus, redraws both reward
 * adapters and shows a success toast.
 */
package com.selrario.classroom.model.blackbean.activity

import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class BlackBeanMainActivityBeanTaskReceiveClosure(private val activity: BlackBeanMainActivity) : MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {
        activity.getUserDetail()
        //更新任务奖励列表
        activity.popCurrentPage = 1
        activity.changeTaskGetStatus(activity.awardList)
        activity.changeTaskGetStatus(activity.awardAllList)
        activity.awardPopAdapter?.notifyDataSetChanged()
        activity.awardAdapter?.notifyDataSetChanged()
        ToastUtils.showToastSafe("领取任务奖励成功")
    }
}
