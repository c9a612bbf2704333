/*
 * Applies the result of a collect or uncollect request by flipping the current question's
 * is_collect flag, showing a toast and refreshing the collect status.
 */
package com.selrario.classroom.model.question.activity

import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

/**
 * 收藏或取消收藏问题;
 * */
class SpecialPracticeDetailActivityQuestionCollectClosure (private val activity: SpecialPracticeDetailActivity):MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {
        // A value of 1 becomes 0 and anything else becomes 1; with no current fragment or bean
        // nothing changes, but the collected toast still shows.
        if (activity.fragment?.topicInfoBean?.is_collect ==1){
            //取消收藏成功
            activity.fragment?.topicInfoBean?.is_collect = 0
            ToastUtils.showToastSafe("取消收藏")
        }else{
            //收藏成功
            activity.fragment?.topicInfoBean?.is_collect = 1
            ToastUtils.showToastSafe("收藏成功")
        }
        activity.changeCollectionStatus()

        if (activity.questionType == 6){
            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_QUESTION_COLLECTION_LIST))
        }
    }
}
