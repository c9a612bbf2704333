/*
 * Hands a load-more word-list response straight to WordPricticeActivity.handleLazyLoadResponse,
 * passing null through as it is, with no processing of its own.
 */
package com.selrario.classroom.model.cet.word.activity

import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * 加载总列表更多
 */
public class WordPricticeActivityLoadMoreFromTotalListClosure(private val activity: WordPricticeActivity) : MyCallBack<BaseListBean<WordBean>>(activity) {

    override fun onSuccess(response: BaseListBean<WordBean>?) {
        activity.handleLazyLoadResponse(response)
    }

}
