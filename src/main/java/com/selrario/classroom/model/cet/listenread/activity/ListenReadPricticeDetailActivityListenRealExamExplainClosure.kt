/*
 * Loads real-exam question groups for the explanation view into CetTopicManager, then starts the
 * timer and builds the parse indexes before choosing where to open.
 */
package com.selrario.classroom.model.cet.listenread.activity

import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class ListenReadPricticeDetailActivityListenRealExamExplainClosure internal constructor(private val activity: ListenReadPricticeDetailActivity)
    : MyCallBack<BaseListBean<ListenReadGroupQuestionBean>>(activity) {
    override fun onSuccess(response: BaseListBean<ListenReadGroupQuestionBean>?) {
        if ((response?.list?.size ?: 0) > 0) {
            //开始计时
            activity.startCountDown()
            response?.list?.let {
                CetTopicManager.pageList = it as MutableList<ListenReadGroupQuestionBean>//章节题目
                CetTopicManager.addParseQuestionIndex()
                //加载题目
                if (activity.soft == 0) {
                    activity.loadPageDataByType(it[0].type)
                    activity.upDataStudyIndex(0)
                    activity.showRealExamTitle()
                } else {
                    activity.jumpPositonBySoft(activity.soft)
                }
                activity.changeModeUI()
            }
        }
    }
}
