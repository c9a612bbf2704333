/*
 * Stores the shuffled question list in Realm as a JSON string tagged with the activity's
 * categoryId, without touching any view.
 */
package com.selrario.classroom.model.question.activity

import com.selrario.classroom.model.question.bean.QuestionSQLBean
import com.selrario.classroom.model.question.bean.TopicBean
import com.selrario.classroom.utils.GsonUtil
import io.realm.Realm
import unnamed.MyCallBack

/**
 * 乱序题目列表回调,只存入数据库;
 * */
class SpecialPracticeDetailActivityQuestionDisorderTotalListToCacheClosure (private val activity: SpecialPracticeDetailActivity):MyCallBack<TopicBean>(activity) {

    override fun onSuccess(response: TopicBean?) {
        //题目介绍内容存进数据库对象
        if (response!=null){
            val bean = QuestionSQLBean()
            bean.categoryId = activity.categoryId
            bean.topicBean = GsonUtil.GsonString(response)
            // Runs asynchronously; a null response or a null realm leaves the cache as it was.
            activity.realm?.executeTransactionAsync(Realm.Transaction { realm -> realm.copyToRealmOrUpdate(bean) })
        }
    }
}
