/*
 * Passes the list and limit of a successful answer-record page to
 * WordRecordListActivity.onSuccessProcessData; a null response sends null for both.
 */
package com.selrario.classroom.model.cet.word.activity

import com.selrario.classroom.model.cet.word.bean.WordAnswerRecordBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * 背词记录
 */
public class EnglishWordAnswerRecordCallback(private val activity: WordRecordListActivity) : MyCallBack<BaseListBean<WordAnswerRecordBean>>(activity) {

    override fun onSuccess(response: BaseListBean<WordAnswerRecordBean>?) {
        activity.onSuccessProcessData(response?.list,response?.limit)
    }

}
