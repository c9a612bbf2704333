/*
 * Handles the server reply to a collect request by flipping is_collect on ComputerTopicManager's
 * current group question between 0 and 1, showing a matching toast and redrawing the activity's
 * collection state.
 */
package com.selrario.classroom.model.question.activity

import com.selrario.classroom.model.question.ComputerTopicManager
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

internal class CompterPracticeDetailQuestionRealExamCollectCallBack(var activity: CompterPracticeDetailActivity) :
    MyCallBack<Void?>(activity) {
    public override fun onSuccess(bean: Void?) {
        // Any value other than 0 counts as collected and is reset to 0.
        if (ComputerTopicManager.getGroupQuestionBean().is_collect == 0) {
            ComputerTopicManager.getGroupQuestionBean().is_collect = 1
            ToastUtils.showToastSafe("收藏成功")
        } else {
            ComputerTopicManager.getGroupQuestionBean().is_collect = 0
            ToastUtils.showToastSafe("取消收藏")
        }
        activity.changeCollectionStatus()
        //type 为 2 时，收藏状态变化后通知刷新数据
        if (activity.type == 2) {
            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_QUESTION_COLLECTION_LIST_EXAM))
        }
    }
}
