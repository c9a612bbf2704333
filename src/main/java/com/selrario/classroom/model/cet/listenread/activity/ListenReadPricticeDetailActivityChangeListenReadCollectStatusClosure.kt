/*
 * Handles a successful collect request for the current question: flips is_collect on the question
 * at CetTopicManager's current chapter and question indexes in the shared pageList, redraws the
 * collection state, and notifies list screens for cetType 5 or 6.
 */
package com.selrario.classroom.model.cet.listenread.activity

import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.word.bean.CollectionBean
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class ListenReadPricticeDetailActivityChangeListenReadCollectStatusClosure internal constructor(private val activity: ListenReadPricticeDetailActivity)
    : MyCallBack<CollectionBean>(activity) {

    override fun onSuccess(response: CollectionBean?) {
        response?.let {
            // true when the current question is not collected yet
            val isCollect = CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
                    .question?.get(CetTopicManager.currentQuestionIndex)?.is_collect == 0

            // The flag is toggled locally, not read from the response: 0 becomes 1 and any other
            // value becomes 0; when the question is null, neither branch changes anything.
            if (isCollect) {
                CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
                        .question?.get(CetTopicManager.currentQuestionIndex)?.is_collect = 1//收藏
            } else {
                CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
                        .question?.get(CetTopicManager.currentQuestionIndex)?.is_collect = 0//取消收藏
            }
            activity.changeCollectionStatusUi()

            if (activity.cetType == 5 || activity.cetType == 6) {
                EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_LISTEN_READ_LIST_COLLECTION))
            }
        }
    }
}
