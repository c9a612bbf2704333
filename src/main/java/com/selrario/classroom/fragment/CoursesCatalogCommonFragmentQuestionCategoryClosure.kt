/*
 * When the question category request succeeds, opens QuestionCenterActivity from the callback's
 * context; the response body is never read.
 */
package com.selrario.classroom.fragment

import android.content.Context
import android.content.Intent
import com.selrario.classroom.model.question.activity.QuestionCenterActivity
import unnamed.MyCallBack

class CoursesCatalogCommonFragmentQuestionCategoryClosure(context: Context) : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        val intent = Intent(mContext, QuestionCenterActivity::class.java)
        mContext?.startActivity(intent)
    }
}
