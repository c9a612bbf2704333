/*
 * Once the server accepts the submission, posts REFRESH_CET_WORD_LIST on the default EventBus and
 * closes the practice screen; the response carries no data.
 */
package com.selrario.classroom.model.cet.word.activity

import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

/**
 * 提交单词错题复习
 */
public class WordPricticeActivitySubmitWordWrongReviewFinishClosure(private val activity: WordPricticeActivity) : MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_CET_WORD_LIST))
        activity.finish()
    }

}
