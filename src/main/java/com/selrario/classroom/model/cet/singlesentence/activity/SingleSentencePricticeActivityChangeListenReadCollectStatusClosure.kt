/*
 * Stores the collect flag returned by the server on the current fragment's first question, then
 * redraws the collection icon to match.
 */
package com.selrario.classroom.model.cet.singlesentence.activity

import com.selrario.classroom.model.cet.word.bean.CollectionBean
import unnamed.MyCallBack

/**
 * 修改当前单句题目的收藏状态回调
 * */
class SingleSentencePricticeActivityChangeListenReadCollectStatusClosure(private val activity: SingleSentencePricticeActivity) :
        MyCallBack<CollectionBean>(activity) {
    override fun onSuccess(response: CollectionBean?) {
        // A null response leaves both the stored flag and the UI unchanged.
        response?.let { bean ->
            activity.currentFragment?.bean?.question?.get(0)?.is_collect = bean.is_collect
            //修改收藏状态UI
            activity.changeCollectionStatusUi(bean.is_collect)
        }
    }

}
