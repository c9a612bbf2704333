package com.selrario.classroom.model.question.activity

import com.selrario.classroom.model.question.ComputerTopicManager
import com.selrario.classroom.model.question.bean.ComputerGroupQuestionBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

internal class CompterPracticeDetailQuestionRealExamDetailCallBack(var activity: CompterPracticeDetailActivity) :
    MyCallBack<BaseListBean<ComputerGroupQuestionBean>?>(activity) {
    public override fun onSuccess(bean: BaseListBean<ComputerGroupQuestionBean>?) {
        if (bean != null) {
            // A null bean or null list keeps the previous page state.
            if (bean.list != null) {
                val data = bean.list as MutableList<ComputerGroupQuestionBean>
                // The whole list is replaced, with the index reset to the first item and the total
                // set to its size. An empty list leaves no page to show.
                ComputerTopicManager.pageList = data
                ComputerTopicManager.currentChapterIndex= 0
                ComputerTopicManager.pageTotalNum = data.size
                if (data.isEmpty()) return
                activity.refreshList(ComputerTopicManager.pageList.get(0))
                activity.changeCollectionStatus()
                activity.initBottom()
            }
        }
    }
}
