/*
 * Network callback that hands a word-group list response back to the owning list activity.
 */
package com.selrario.classroom.model.cet.word.activity

import com.selrario.classroom.model.cet.word.bean.WordGroupBean
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class EnglishWordCollocationCallback(private val activity: WordGroupListActivity) : MyCallBack<BaseListBean<WordGroupBean>>(activity) {

    override fun onSuccess(response: BaseListBean<WordGroupBean>?) {
        // A null response passes null for both the list and the limit.
        activity.onSuccessProcessData(response?.list,response?.limit)
    }
}
