/*
 * Caches the question category response as JSON under question_category, and skips the write when
 * the response is null.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Context

import com.selrario.classroom.model.question.bean.QuestionListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class HomeRecordFragmentQuestionCategoryClosure(context: Context) : MyCallBack<QuestionListBean>(context) {

    override fun onSuccess(response: QuestionListBean?) {
        response?.let {
            SPUtil.put("question_category",GsonUtil.GsonString(it))
        }
    }
}
