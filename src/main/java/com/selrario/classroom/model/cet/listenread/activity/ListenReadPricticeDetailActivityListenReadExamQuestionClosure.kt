/*
 * Loads exam question groups into CetTopicManager and starts the practice in this order: the
 * timer, the new pageList, question indexing, the first group's page type, the title, study index
 * 0 and the mode UI.
 */
package com.selrario.classroom.model.cet.listenread.activity

import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class ListenReadPricticeDetailActivityListenReadExamQuestionClosure internal constructor(private val activity: ListenReadPricticeDetailActivity)
    :MyCallBack<BaseListBean<ListenReadGroupQuestionBean>>(activity){
    override fun onSuccess(response: BaseListBean<ListenReadGroupQuestionBean>?) {
        // A null or empty list does nothing, so the timer never starts and the old pageList stays;
        // this check also makes it[0] below valid.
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
