/*
 * On success, disregards the Void result and launches QuestionCenterActivity from the MyCallBack
 * context; the safe call skips the launch if that context is null.
 */
package com.selrario.classroom.activity

import android.content.Intent
import com.selrario.classroom.model.question.activity.QuestionCenterActivity
import unnamed.MyCallBack

// Opens the question center once the category request succeeds
class CoursesDetailActivityQuestionCategoryClosure2(activity: CoursesDetailActivity) :
    MyCallBack<Void>(activity) {
    override fun onSuccess(t: Void?) {
        val intent = Intent(mContext, QuestionCenterActivity::class.java)
        mContext?.startActivity(intent)
    }
}
