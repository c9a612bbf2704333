/*
 * Copies the server's is_collect value from the collection response onto the current question in
 * CetTopicManager.pageList, redraws the collection state, and for cetType 5 or 6 posts
 * REFRESH_LISTEN_READ_LIST_COLLECTION.
 */
package com.selrario.classroom.model.cet.listenread.activity

import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.word.bean.CollectionBean
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class ListenReadPricticeDetailActivityListenCompanionStudyCollectQuestionClosure internal constructor(private val activity: ListenReadPricticeDetailActivity)
    : MyCallBack<CollectionBean>(activity) {

    override fun onSuccess(response: CollectionBean?) {
        response?.let {
            // Taking the server value instead of toggling keeps the local flag equal to the
            // server's; a null response leaves everything unchanged.
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question
                    ?.get(CetTopicManager.currentQuestionIndex)?.is_collect = it.is_collect
            activity.changeCollectionStatusUi()

            if (activity.cetType == 5 || activity.cetType == 6) {
                EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_LISTEN_READ_LIST_COLLECTION))
            }
        }
    }
}
