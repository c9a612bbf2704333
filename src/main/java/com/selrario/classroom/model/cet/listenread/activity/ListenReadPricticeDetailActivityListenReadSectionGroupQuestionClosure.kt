/*
 * Loads the section's question groups into CetTopicManager and opens the first one: starts the
 * timer, replaces pageList, runs addQuestionIndex, loads the first group's type, shows the title,
 * sets study index 0 and refreshes the mode UI.
 */
package com.selrario.classroom.model.cet.listenread.activity

import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class ListenReadPricticeDetailActivityListenReadSectionGroupQuestionClosure internal constructor(private val activity: ListenReadPricticeDetailActivity)
    :MyCallBack<BaseListBean<ListenReadGroupQuestionBean>>(activity){
    override fun onSuccess(response: BaseListBean<ListenReadGroupQuestionBean>?) {
        // An empty or null list skips everything, leaving the previous pageList and no running
        // timer.
        if ((response?.list?.size?:0)>0){
            activity.startCountDown()//开始计时
            response?.list?.let {
                CetTopicManager.pageList = it as MutableList<ListenReadGroupQuestionBean>//章节题目
                CetTopicManager.addQuestionIndex()
                activity.loadPageDataByType(it[0].type)//加载题目
                activity.showRealExamTitle()
                activity.upDataStudyIndex(0)
                activity.changeModeUI()
            }

        }
    }
}
