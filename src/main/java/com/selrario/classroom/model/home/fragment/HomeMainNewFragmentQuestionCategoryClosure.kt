/*
 * Caches a successful question-category response through SPUtil under the key question_category,
 * serialized with GsonUtil.GsonString.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Context

import com.selrario.classroom.model.question.bean.QuestionListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class HomeMainNewFragmentQuestionCategoryClosure (context: Context) : MyCallBack<QuestionListBean>(context) {
    override fun onSuccess(response: QuestionListBean?) {
        // Null responses are ignored, so an earlier cached value stays in place.
        if(response!=null)
            SPUtil.put("question_category",GsonUtil.GsonString(response))
    }

}
