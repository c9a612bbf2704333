/*
 * A predicate that treats an answer as empty when its text is null or zero-length, for checking
 * answers on submission.
 */
package com.selrario.classroom.model.cet.singlesentence.activity

import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerBean

/**
 * 提交单句精听题目时判断该作答是否为空
 * */
object SingleSentencePricticeActivitySubmitListenSentenceQuestionEmptyAnswerClosure : (SingleSentenceAnswerBean) -> Boolean {
    override fun invoke(it: SingleSentenceAnswerBean): Boolean {
        return it.text.isNullOrEmpty()
    }

}
