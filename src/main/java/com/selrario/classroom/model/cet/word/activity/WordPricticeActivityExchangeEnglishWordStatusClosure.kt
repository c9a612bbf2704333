/*
 * After a word's status changes on the server, updates the practice screen's learned display and,
 * in study mode 5, posts REFRESH_CET_WORD_LIST.
 */
package com.selrario.classroom.model.cet.word.activity

import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

/**
 * 更改单词状态
 */
public class WordPricticeActivityExchangeEnglishWordStatusClosure(private val activity: WordPricticeActivity) : MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {
        activity.showIsLearnedWord()
        if (activity.currentStudyMode==5){
            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_CET_WORD_LIST))
        }
    }

}
