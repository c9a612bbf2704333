/*
 * Loads question groups for the explanation view into CetTopicManager, starts the timer and builds
 * the parse indexes. It then either opens the first group or jumps to a saved position.
 */
package com.selrario.classroom.model.cet.listenread.activity

import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class ListenReadPricticeDetailActivityListenReadExplainClosure internal constructor(private val activity: ListenReadPricticeDetailActivity)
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
                    activity.showRealExamTitle()
                    activity.upDataStudyIndex(0)
                } else {
                    activity.jumpPositonBySoft(activity.soft)
                }
                activity.changeModeUI()
            }
        }
    }
}
