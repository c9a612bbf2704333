/*
 * Caches the shuffled question list in Realm as JSON tagged with the activity's categoryId, then
 * hands the response to the activity for display.
 */
package com.selrario.classroom.model.question.activity

import com.selrario.classroom.model.question.bean.QuestionSQLBean
import com.selrario.classroom.model.question.bean.TopicBean
import com.selrario.classroom.utils.GsonUtil
import io.realm.Realm
import unnamed.MyCallBack

/**
 * 获取乱序题目列表回调;
 * */
class SpecialPracticeDetailActivityQuestionDisorderTotalListClosure(private val activity: SpecialPracticeDetailActivity):MyCallBack<TopicBean>(activity) {

    override fun onSuccess(response: TopicBean?) {
        //题目介绍内容存进数据库对象
        if (response!=null){
            val bean = QuestionSQLBean()
            bean.categoryId = activity.categoryId
            bean.topicBean = GsonUtil.GsonString(response)
            // The write is asynchronous and dealQuestionInfo does not wait for it; with no realm
            // nothing is cached, and a null response is still passed on.
            activity.realm?.executeTransactionAsync(Realm.Transaction { realm -> realm.copyToRealmOrUpdate(bean) })
        }
        activity.dealQuestionInfo(response)
    }
}
