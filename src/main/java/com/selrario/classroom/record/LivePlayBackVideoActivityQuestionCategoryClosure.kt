/*
 * When the question category request succeeds, opens QuestionCenterActivity from the callback's
 * context; nothing in the response is read.
 */
package com.selrario.classroom.record

import android.content.Intent
import com.selrario.classroom.model.question.activity.QuestionCenterActivity
import unnamed.MyCallBack

class LivePlayBackVideoActivityQuestionCategoryClosure(activity: LivePlayBackVideoActivity) : MyCallBack<Void>(activity) {
    override fun onSuccess(response: Void?) {
        val intent = Intent(mContext, QuestionCenterActivity::class.java)
        mContext?.startActivity(intent)
    }
}
