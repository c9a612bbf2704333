/*
 * Runs once the request it is attached to succeeds: it ignores the empty Void body and opens
 * QuestionCenterActivity using the context held by MyCallBack.
 */
package com.selrario.classroom.activity

import android.content.Intent
import com.selrario.classroom.model.question.activity.QuestionCenterActivity
import unnamed.MyCallBack

// Opens the question center once the category request succeeds
class CoursesDetailActivityQuestionCategoryClosure(activity: CoursesDetailActivity) :
    MyCallBack<Void>(activity) {
    override fun onSuccess(t: Void?) {
        val intent = Intent(mContext, QuestionCenterActivity::class.java)
        mContext?.startActivity(intent)
    }
}
